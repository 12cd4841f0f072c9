/*
 * Shows an entry screen with one button while an interstitial ad loads in the background. If the
 * ad has not finished loading, pressing the button opens MainActivity directly. If the ad has
 * loaded, the button shows it instead, and the ad listener opens MainActivity once the ad is
 * closed. Both routes use the same slide animations and finish this screen.
 */
package com.application.rashidalee.animalsoundsforkids;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class splash_screen extends AppCompatActivity {
    Button b;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        b=findViewById(R.id.Cbtn);

        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

          AdRequest adRequest=new AdRequest.Builder().build();
          mInterstitialAd.loadAd(adRequest);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad is shown only when fully loaded; a pending or failed load falls through
                // to going straight on, so a press is never lost waiting for the ad.
                if(mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else {
                    Intent i = new Intent(splash_screen.this, MainActivity.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.from_top,R.anim.from_top_exit);
                    // finish removes this screen from the back stack, so pressing back in
                    // MainActivity does not return here.
                    finish();
                }
            }

        });
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            // Continues to MainActivity after the user dismisses the ad, taking the same route as
            // the button's fallback.
            @Override
            public void onAdClosed() {
                Intent i = new Intent(splash_screen.this, MainActivity.class);
                startActivity(i);
                overridePendingTransition(R.anim.from_top,R.anim.from_top_exit);
                finish();
            }
        });

    }

}
