/*
 * Splash screen that loops a progress animation, initializes Appodeal on a separate thread and
 * opens MainActivity after a fixed delay. onCreate blocks until the Appodeal initialization thread
 * has finished, so all ad setup is done before onCreate returns. Both timed paths respect the
 * activity's lifetime. onDestroy removes pending handler posts, and the delayed thread starts
 * MainActivity only if the splash is not destroyed.
 */
package com.landaren.maket42.Activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;
import com.landaren.maket42.R;
import com.landaren.maket42.util.AppUtils;

public class SplashActivity extends AppCompatActivity {

    AnimationSet animationSet;
    View progressView;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AppUtils.applyFont(this, findViewById(android.R.id.content));
        progressView = findViewById(R.id.view_progress);


        // With a screen 1080 pixels wide and a view width w, the first translation runs from x =
        // -540 + w/2 to 540 + w/2 + w over one second.
        int localProgrWidth = progressView.getWidth();
        /*Attach Animations*/
        TranslateAnimation transAnim = new TranslateAnimation(-(getScreenWidth() / 2) + (localProgrWidth / 2)
                , (getScreenWidth() / 2) + (localProgrWidth / 2) + localProgrWidth, 0, 0);
        transAnim.setDuration(1000);

        TranslateAnimation transAnim2 = new TranslateAnimation(-localProgrWidth, 0, 0, 0);
        transAnim2.setDuration(500);

        ScaleAnimation scaleAnim = new ScaleAnimation(0, 1, 1, 1);
        scaleAnim.setDuration(500);

        // Passing true makes all four animations share the set's interpolator.
        animationSet = new AnimationSet(true);
        animationSet.addAnimation(transAnim);
        animationSet.addAnimation(transAnim2);
        animationSet.addAnimation(scaleAnim);
        animationSet.addAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slideout));
        startProgressAnimation();


        Thread advIniThread = new Thread(this::initAppodeal);
        // The init thread gets maximum priority and the delayed opener minimum, since the opener
        // only sleeps.
        advIniThread.setPriority(Thread.MAX_PRIORITY);
        advIniThread.start();


        // Opens the main screen after 20 seconds, unless the splash has been closed by then.
        Thread openMainThread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    sleep(20000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // isDestroyed is checked after the sleep, so a splash closed earlier does not
                    // launch MainActivity. The check also runs if the sleep is interrupted.
                    if (!isDestroyed()) startActivity(new Intent(SplashActivity.this, MainActivity.class));

                }


            }
        };
        openMainThread.setPriority(Thread.MIN_PRIORITY);
        openMainThread.start();


        try {
            // onCreate waits here for initAppodeal to return, so the UI thread is held for the
            // whole initialization.
            advIniThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


    }


    private void initAppodeal() {

        Appodeal.setTesting(true);
        Appodeal.setSmartBanners(true);

        Appodeal.setAutoCache(Appodeal.INTERSTITIAL, true);
        // The raw ad type 64 is set up alongside the named types and is passed again, OR-ed in, to
        // initialize.
        Appodeal.setAutoCache(64, true);
        Appodeal.setAutoCache(Appodeal.MREC, true);

        Appodeal.setMrecViewId(R.id.appodealMrecView);
        Appodeal.setBannerViewId(R.id.appodealBannerView);

        Appodeal.initialize(this, getString(R.string.appodeal_app_id), Appodeal.INTERSTITIAL | 64 | Appodeal.MREC, true);

    }

    // Restarts the progress animation every second until the splash is destroyed.
    private void startProgressAnimation() {
        progressView.startAnimation(animationSet);
        // Reschedules itself on the UI thread handler; the chain stops only when onDestroy removes
        // pending posts.
        handler.postDelayed(() -> startProgressAnimation(), 1000);

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending post, which ends the animation loop.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    public static int getScreenWidth() {
        // Uses system resources rather than the activity's, so no context is needed and the method
        // can be static.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
