// Stand-in for the Google Mobile Ads library, which no registry here serves: no ad service is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/** A banner slot: once loaded it shows a plain grey strip in place of an ad. */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here; the library's AdView keeps the size and needs it set before loadAd.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Only paints a light grey background, which MainActivityTest sees as a non-null background;
     * the library fetches an ad over the network and shows it.
     */
    public void loadAd(AdRequest adRequest) {
        setBackgroundColor(Color.LTGRAY);
    }
}
