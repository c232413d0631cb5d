/*
 * Stand-in for the Appodeal ads SDK's native ad (see Appodeal in this folder). The stand-in loads
 * no native ads, so the app only keeps a list of this type.
 */
package com.appodeal.ads;

public interface NativeAd {
}
