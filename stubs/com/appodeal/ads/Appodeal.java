/*
 * Stand-in for the Appodeal ads SDK, which no registry here serves. It shows no ad: show answers
 * true for the types given to initialize, and an interstitial "closes" at once.
 */
package com.appodeal.ads;

import android.app.Activity;
import android.app.Application;

public class Appodeal {
    public static final int INTERSTITIAL = 1;
    public static final int MREC = 256;

    // Like the SDK's, the state belongs to the app's process, that is to its Application.
    private static Application initializedApp;
    private static int initializedTypes;
    private static InterstitialCallbacks interstitialCallbacks;

    public static void initialize(Activity activity, String appKey, int adTypes, boolean consent) {
        initializedApp = activity.getApplication();
        initializedTypes = adTypes;
    }

    public static boolean show(Activity activity, int adType) {
        if (activity.getApplication() != initializedApp || (initializedTypes & adType) == 0) {
            return false;
        }
        if (adType == INTERSTITIAL && interstitialCallbacks != null) {
            interstitialCallbacks.onInterstitialShown();
            interstitialCallbacks.onInterstitialClosed();
        }
        return true;
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    /**
     * These calls do nothing in this stub, whereas the SDK acts on them; setTesting(true), for
     * one, makes it serve test ads.
     */
    public static void onResume(Activity activity, int adTypes) {
    }

    public static void setTesting(boolean testing) {
    }

    public static void setSmartBanners(boolean smartBanners) {
    }

    public static void setAutoCache(int adTypes, boolean autoCache) {
    }

    public static void setMrecViewId(int viewId) {
    }

    public static void setBannerViewId(int viewId) {
    }
}
