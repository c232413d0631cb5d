/*
 * Covers view-binding teardown for each screen and the click debounce. The first test starts each
 * screen and binds it a second time. It then unbinds and expects the @BindView fields to be null,
 * the listed buttons to have no click listener, and a second unbind to throw
 * IllegalStateException. The second test drives SingleClickListener on real time.
 */
package com.landaren.maket42.Activity;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.landaren.maket42.R;
import com.mobvista.msdk.widget.SingleClickListener;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;

public class BindingTest extends AppTest {

    @Test
    public void eachBindingUnbindsOnceAndLetsGoOfItsViews() throws Exception {
        for (Class<? extends Activity> screen : Arrays.asList(GDPRActivity.class, MainActivity.class,
                DetailActivity.class, GuideActivity.class, InstallActivity.class)) {
            Activity activity = start(screen);
            Unbinder binding = ButterKnife.bind(activity);
            // ButterKnife generates one binding class per screen, named after the screen with
            // "_ViewBinding" appended.
            assertEquals(screen.getName() + "_ViewBinding", binding.getClass().getName());
            binding.unbind();
            for (Field field : screen.getDeclaredFields()) {
                // field.get works without setAccessible only because the bound fields are not
                // private and the test shares the screens' package.
                if (field.isAnnotationPresent(BindView.class)) assertNull(field.get(activity));
            }
            // Not every screen has every id. findViewById gives null for the others, which is why
            // the next line checks for null.
            for (int clickable : new int[]{R.id.btn_gdpr_accept, R.id.btn_gdpr_decline, R.id.fab, R.id.btn_understand, R.id.btn_install}) {
                View view = activity.findViewById(clickable);
                if (view != null) assertFalse(view.hasOnClickListeners());
            }
            assertThrows(IllegalStateException.class, binding::unbind);
        }
    }

    @Test
    public void singleClickListenerPassesOnlyClicksMoreThanTwoSecondsApart() throws Exception {
        int[] clicks = {0};
        SingleClickListener listener = new SingleClickListener() {
            @Override
            protected void onSingleClick() {
                clicks[0]++;
            }
        };
        // The listener never reads the view, so null is enough.
        listener.onClick(null);
        listener.onClick(null);
        assertEquals(1, clicks[0]);
        // 2100 ms clears the 2000 ms gap with margin, so this test takes over two seconds.
        Thread.sleep(2100);
        listener.onClick(null);
        assertEquals(2, clicks[0]);
    }
}
