/*
 * Starts app-wide analytics when the application is created. YandexMetrica is activated with the
 * app id taken from string resources, and then activity tracking is switched on.
 */
package com.landaren.maket42.Activity;

import android.app.Application;
import android.content.Context;

import com.landaren.maket42.R;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        YandexMetricaConfig.Builder builder = YandexMetricaConfig.newConfigBuilder(getString(R.string.yandex_metrica_app_id));
        YandexMetrica.activate(getApplicationContext(), builder.build());
        YandexMetrica.enableActivityAutoTracking(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}
