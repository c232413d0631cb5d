/*
 * Drives the consent screen through each outcome: its text and font, accept, decline, no network,
 * and the menu's privacy-policy link. Each test starts a fresh screen. The no-network test removes
 * the active network before the start, so the check runs during startup. Toasts, dialogs and
 * started activities are read from Robolectric's shadow state after the looper has idled.
 */
package com.landaren.maket42.Activity;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.landaren.maket42.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;


public class ConsentTest extends AppTest {

    @Test
    public void consentScreenShowsTitleTextAndButtonsInTheAppFont() {
        GDPRActivity screen = start(GDPRActivity.class);
        // gdprTittle is the resource's own name.
        assertEquals(string(R.string.gdprTittle), screen.getSupportActionBar().getTitle());
        // innerText gathers the text of the visible views under the content view.
        String text = ShadowView.innerText(screen.findViewById(android.R.id.content));
        for (int shown : new int[]{R.string.gdprBody, R.string.gdprAccept, R.string.gdprDecline}) {
            assertTrue(text.contains(string(shown)));
        }
        TextView accept = screen.findViewById(R.id.btn_gdpr_accept);
        assertEquals("fonts/DejaVuSansCondensed.ttf", shadowOf(accept.getTypeface()).getFontDescription().getFamilyName());
        // Robolectric's default connectivity reports a connected network, so startup shows no
        // dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void acceptThanksAndOpensSplash() {
        GDPRActivity screen = start(GDPRActivity.class);
        click(screen, R.id.btn_gdpr_accept);
        assertEquals(string(R.string.gdprGoodJob), ShadowToast.getTextOfLatestToast());
        assertEquals(SplashActivity.class.getName(), next());
        // Accepting starts the splash but leaves the consent screen unfinished.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void declineAsksToAcceptAndStays() {
        GDPRActivity screen = start(GDPRActivity.class);
        click(screen, R.id.btn_gdpr_decline);
        AlertDialog dialog = dialog(R.drawable.ic_require_accepting, R.string.gdprRequireAccepting);
        // Not cancelable, so back or an outside tap cannot dismiss it without a choice.
        assertFalse(shadowOf(dialog).isCancelable());
        press(dialog);
        assertEquals(string(R.string.gdprRestart), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // Declining starts nothing, and the screen stays open for another choice.
        assertNull(next());
    }

    @Test
    public void withoutNetworkRestartFinishes() {
        // With no active network, AppUtils.isNetworkAvailable returns false when the screen
        // starts.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        GDPRActivity screen = start(GDPRActivity.class);
        AlertDialog dialog = dialog(R.drawable.ic_require_inet, R.string.requireInternetTittle);
        assertEquals(string(R.string.requireInternetBody), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(string(R.string.restart), dialog.getButton(BUTTON_POSITIVE).getText().toString());
        press(dialog);
        assertEquals(string(R.string.gdprRestart), ShadowToast.getTextOfLatestToast());
        // Here pressing Restart finishes the screen, unlike pressing OK after a decline.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void menuOpensThePrivacyPolicy() {
        GDPRActivity screen = start(GDPRActivity.class);
        // performIdentifierAction returns true only when the item was handled.
        assertTrue(screen.toolbar.getMenu().performIdentifierAction(R.id.menu_about, 0));
        // Read directly rather than through next(): this implicit intent has no component, and
        // next() would fail on getComponent().
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(string(R.string.privacy_policy_url), intent.getDataString());
    }
}
