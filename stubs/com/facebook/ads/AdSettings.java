// Stand-in for com.facebook.ads.AdSettings of Meta Audience Network
// (com.facebook.android:audience-network-sdk, not served by the registry here): the one member the
// app calls. Without that SDK no ads come from Audience Network, so there is nothing to restrict.
package com.facebook.ads;

/** Audience Network's global settings. */
public final class AdSettings {
    /** Sets the data processing options (Limited Data Use) sent with ad requests. */
    public static void setDataProcessingOptions(String[] options) {
    }
}
