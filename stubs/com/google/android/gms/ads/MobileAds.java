// Stand-in for the Google Mobile Ads library, which no registry here serves: no ad service is reached.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Initialization does nothing here; the library starts its ads SDK with the given application id.
 */
public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
