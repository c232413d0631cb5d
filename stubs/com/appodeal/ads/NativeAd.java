/*
 * Stand-in for the Appodeal ads SDK's native ad (see Appodeal in this folder).
 */
package com.appodeal.ads;

public interface NativeAd {
}
