/*
 * Base of the Robolectric tests. Each subclass runs against the app's real Application and drives
 * screens through these helpers. Every helper that triggers work then idles the main looper, so
 * posted work such as dialogs, toasts and activity starts has happened before the test checks it.
 * next() removes the next started activity from the shadow queue, so each call uses up one intent.
 */
package com.landaren.maket42.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.landaren.maket42.R;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    final Application app = RuntimeEnvironment.getApplication();

    static <T extends Activity> T start(Class<T> screen) {
        // setup() takes the activity through create, start, postCreate, resume and visible.
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    // ButterKnife's click listeners take the next click only after the main looper has run.
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void press(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    String string(int id) {
        return app.getString(id);
    }

    String next() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Null when nothing was started. Assumes an explicit intent, since getComponent() is null
        // for implicit ones.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Takes the latest dialog, checks its icon resource and title, and returns it for further
     * checks. It fails with a cast error unless that dialog is an androidx AlertDialog.
     */
    AlertDialog dialog(int icon, int title) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(icon, shadowOf(((ImageView) dialog.findViewById(android.R.id.icon)).getDrawable()).getCreatedFromResId());
        assertEquals(string(title), ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        return dialog;
    }
}
