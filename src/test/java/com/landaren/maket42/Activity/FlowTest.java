/*
 * Walks the main path of the app on Robolectric. It covers the splash (its animation, ads and
 * 20-second hand-off), the tabbed main screen, the Home list with its ad rows, the detail and
 * guide screens, and the install screen handing assets to Minecraft. Later screens read the chosen
 * entry from the preference that HomeFragment writes, so their tests seed it with saveRow and a
 * list row (row 7 shows entry_6, row 11 entry_9). The Appodeal stub keeps its state in statics
 * tied to one Application, so only a test that initializes it for its own Application sees ads
 * shown.
 */
package com.landaren.maket42.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.appodeal.ads.Appodeal;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.landaren.maket42.Fragment.AboutFragment;
import com.landaren.maket42.Fragment.HomeFragment;
import com.landaren.maket42.R;
import com.landaren.maket42.util.MapConstants;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;

public class FlowTest extends AppTest {

    // FileProvider keeps each authority's folders for the process, while each test has its own.
    @Before
    public void forgetFileProviderFolders() {
        // Without this, getUriForFile would check files against an earlier test's cache folder and
        // throw IllegalArgumentException.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    // How long the progress animation takes to start again.
    private static long restart(View progress) {
        // Runs main-looper tasks one at a time, at most 500, until the view has an animation
        // again. On a paused looper each task moves the clock to its due time, so the elapsed
        // uptime is the restart delay. If nothing restarts it, the loop just gives up.
        progress.clearAnimation();
        long cleared = SystemClock.uptimeMillis();
        for (int i = 0; i < 500 && progress.getAnimation() == null; i++) shadowOf(Looper.getMainLooper()).runOneTask();
        return SystemClock.uptimeMillis() - cleared;
    }

    @Test
    public void splashAnimatesSetsUpAdsAndOpensMainAfter20Seconds() throws Exception {
        // Created only: drawing the endless animation would keep the looper busy for ever.
        ActivityController<SplashActivity> closed = Robolectric.buildActivity(SplashActivity.class).create();
        SplashActivity splash = closed.get();
        assertSame(splash.animationSet, splash.progressView.getAnimation());
        // Expects about 1000 ms, give or take 20.
        assertEquals(1000, restart(splash.progressView), 20);
        assertSame(splash.animationSet, splash.progressView.getAnimation());
        // Null callbacks, so the stub's instant interstitial calls back into nothing.
        Appodeal.setInterstitialCallbacks(null);
        // The stub answers true only for types given to initialize for this same Application, so
        // this checks what the splash set up: interstitial, 64 and MREC.
        for (int type : new int[]{Appodeal.INTERSTITIAL, 64, Appodeal.MREC}) assertTrue(Appodeal.show(splash, type));
        closed.destroy();
        restart(splash.progressView);
        // Once destroyed, the splash no longer brings the cleared animation back.
        assertNull(splash.progressView.getAnimation());
        Robolectric.buildActivity(SplashActivity.class).create();
        String next = null;
        int waited = 0;
        // Waits on real time, at most 300 tries of 100 ms, without running the main looper.
        for (; next == null && waited < 300; waited++, next = next()) Thread.sleep(100);
        assertEquals(MainActivity.class.getName(), next);
        // More than 180 tries means at least about 18 s passed, which allows slack under the 20 s.
        assertTrue(waited > 180);
        Thread.sleep(500);
        // Both splashes were created moments apart. A second MainActivity here would mean the
        // destroyed one still handed off.
        assertNull(next());
    }

    private static Fragment shown(MainActivity main) {
        return main.getFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void mainShowsHomeAndTabsPushBackStackEntries() {
        MainActivity main = start(MainActivity.class);
        assertTrue(shown(main) instanceof HomeFragment);
        // Each tab change swaps the fragment in the container and, as checked below, pushes a
        // back-stack entry.
        main.navigation.setSelectedItemId(R.id.menu_about);
        idle();
        assertTrue(shown(main) instanceof AboutFragment);
        main.navigation.setSelectedItemId(R.id.menu_home);
        idle();
        assertTrue(shown(main) instanceof HomeFragment);
        // One entry per tab change. The Home fragment shown at start is not on the back stack.
        assertEquals(2, main.getFragmentManager().getBackStackEntryCount());
        main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        // After recreate the container holds a single view, so the restored fragment is not
        // stacked under a new one.
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.fragment_container)).getChildCount());
        BottomNavigationView.OnNavigationItemSelectedListener listener = ReflectionHelpers.getField(main, "navListener");
        // An id the tabs do not use is not handled, so the listener returns false.
        assertFalse(listener.onNavigationItemSelected(new RoboMenuItem(R.id.name)));
    }

    @Test
    public void homeListsEntriesAroundAdRowsAndOpensTheTappedOne() {
        ListView list = (ListView) shown(start(MainActivity.class)).getView();
        ListAdapter rows = list.getAdapter();
        // 10 entries and 3 ad rows.
        assertEquals(13, rows.getCount());
        View fifth = rows.getView(5, null, list);
        assertEquals(string(R.string.entry_5_desc), ((TextView) fifth.findViewById(R.id.entry_description)).getText().toString());
        assertEquals(R.drawable.entry_5, shadowOf(((ImageView) fifth.findViewById(R.id.entry_picture)).getDrawable()).getCreatedFromResId());
        for (int adRow : new int[]{2, 6, 10}) {
            assertFalse(rows.isEnabled(adRow));
            // An ad row is a bare View, so finding the entry's description inside it gives null.
            assertNull(rows.getView(adRow, null, list).findViewById(R.id.entry_description));
        }
        shadowOf(list).performItemClick(5);
        // The stored value is the list row 5, not its entry index 4.
        assertEquals(5, app.getSharedPreferences(MapConstants.prefsName, 0).getInt(MapConstants.prefsKey, -1));
        assertEquals(DetailActivity.class.getName(), next());
    }

    @Test
    public void aboutTabShowsTheAboutText() {
        MainActivity main = start(MainActivity.class);
        main.navigation.setSelectedItemId(R.id.menu_about);
        idle();
        assertEquals(string(R.string.aboutText), ((TextView) shown(main).getView()).getText().toString());
    }

    private void saveRow(int row) {
        // commit() writes synchronously, so the row is saved before the screen under test starts.
        app.getSharedPreferences(MapConstants.prefsName, 0).edit().putInt(MapConstants.prefsKey, row).commit();
    }

    @Test
    public void detailShowsTheSavedRowsEntryAndLeadsToTheGuide() {
        saveRow(7);
        // Row 7 maps to entry index 5, so the screen should show entry_6.
        DetailActivity detail = start(DetailActivity.class);
        assertEquals(string(R.string.entry_6_desc), detail.name.getText().toString());
        assertEquals(R.drawable.entry_6, shadowOf(detail.img.getDrawable()).getCreatedFromResId());
        click(detail, R.id.fab);
        assertEquals(GuideActivity.class.getName(), next());
    }

    @Test
    public void guideShowsHowToAndLeadsToInstall() {
        GuideActivity guide = start(GuideActivity.class);
        assertTrue(ShadowView.innerText(guide.findViewById(android.R.id.content)).contains(string(R.string.guideText)));
        click(guide, R.id.btn_understand);
        assertEquals(InstallActivity.class.getName(), next());
    }

    private void assertHandedToMinecraft(String file) throws Exception {
        // Checks the view intent aimed at Minecraft, then checks that the cached copy matches the
        // asset byte for byte.
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("com.mojang.minecraftpe", view.getPackage());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals("content://com.landaren.maket42.fileprovider/installs/" + file, view.getDataString());
        try (InputStream asset = app.getAssets().open(file)) {
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(new File(app.getCacheDir(), file).toPath()));
        }
    }

    @Test
    public void installHandsOverTheShownPacksThenAdAndRateDialog() throws Exception {
        saveRow(7);
        InstallActivity install = start(InstallActivity.class);
        // Initializing for this Application with INTERSTITIAL lets the stub report an interstitial
        // as shown; the key is ignored.
        Appodeal.initialize(install, "key", Appodeal.INTERSTITIAL, true);
        click(install, R.id.btn_install);
        assertHandedToMinecraft("pets_resources.mcpack"); // the latest first
        assertHandedToMinecraft("pets_behavior.mcpack");
        AlertDialog rate = dialog(R.drawable.ic_info, R.string.alert_dialog_tittle);
        assertTrue(shadowOf(rate).isCancelable());
        press(rate);
        // Pressing the dialog's positive button opens this package's store page.
        assertEquals("market://details?id=com.landaren.maket42", shadowOf(app).getNextStartedActivity().getDataString());
        assertEquals(string(R.string.install_successfull), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void installOfAMapAfterTheAdRowsWithoutAdsSetUp() throws Exception {
        // Row 11 maps to entry index 8, which is a map.
        saveRow(11);
        click(start(InstallActivity.class), R.id.btn_install);
        assertHandedToMinecraft("prison_escape.mcworld");
        // Appodeal was not initialized for this test's Application, so the stub's show answers
        // false. Nothing is started after Minecraft, and no dialog appears.
        assertNull(next());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
