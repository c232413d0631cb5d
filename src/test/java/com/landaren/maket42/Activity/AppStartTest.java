/*
 * Checks that starting the app switches on the AppMetrica library. It polls up to 100 times, 50 ms
 * apart, running the main looper after each try. It stops once the library's client database
 * exists and a lifecycle callback from its package is registered on the Application.
 */
package com.landaren.maket42.Activity;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;

// Metrica's state lasts as long as its classes: a sandbox of its own makes this start its first.
@Config(instrumentedPackages = "com.landaren.maket42.Activity.App")
public class AppStartTest extends AppTest {

    @Test
    public void appStartActivatesMetricaWithActivityTracking() throws Exception {
        // The Application's list of registered lifecycle callbacks. Its toString names the
        // callback classes.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        File database = new File(app.getDataDir(), "no_backup/metrica_client_data.db");
        for (int i = 0; i < 100 && !(database.exists() && callbacks.toString().contains("yandex")); i++, idle()) {
            Thread.sleep(50);
        }
        // Asserting after the loop, rather than failing inside it, shows which of the two
        // conditions was never met.
        assertTrue(database.exists());
        assertTrue(callbacks.toString().contains("com.yandex.metrica"));
    }
}
