// Stand-in for the Google Mobile Ads library, which no registry here serves: no ad service is reached.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * A full-screen ad. loadAd completes a second later on the main thread, as a load over the network
 * would; show() opens a plain dark screen that closes on back or on a tap.
 */
public class InterstitialAd {
    /**
     * Tests advance the main looper by this amount to make the ad count as loaded; the library has
     * no such constant.
     */
    public static final long LOAD_MILLIS = 1000;
    private final Context context;
    private AdListener listener = new AdListener();
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /**
     * Ignored here, while the library needs an ad unit id before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Never fails and never calls onAdFailedToLoad, unlike a library load; each call posts another
     * load, and the request is ignored.
     */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The flag is set before the callback, so a listener checking isLoaded inside
                // onAdLoaded sees true.
                loaded = true;
                listener.onAdLoaded();
            }
        }, LOAD_MILLIS);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        // Opens even if no load has finished and leaves loaded set afterwards, whereas the
        // library's show does nothing until an ad is loaded.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View placeholder = new View(context);
        placeholder.setBackgroundColor(Color.DKGRAY);
        placeholder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(placeholder);
        // A tap, back or cancel all dismiss the dialog, so each of them reaches onAdClosed.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                listener.onAdClosed();
            }
        });
        dialog.show();
        // Called only after the dialog is showing, so a listener sees the ad already on screen.
        listener.onAdOpened();
    }
}
