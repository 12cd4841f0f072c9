// Stand-in for the Google Mobile Ads library, which no registry here serves: no ad service is reached.
package com.google.android.gms.ads;

public class AdSize {
    /**
     * Has no width or height here, unlike the library's BANNER, which is 320 by 50 dp.
     */
    public static final AdSize BANNER = new AdSize();
}
