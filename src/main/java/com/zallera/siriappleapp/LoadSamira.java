/*
 * Shows a splash layout for a fixed delay while an interstitial ad loads, then opens
 * SamiramisActivity and finishes itself. onCreate posts the timed step first and creates the ad
 * afterwards; both run on the main thread, so the ad field is already set when the posted step
 * runs. When the timer fires, a loaded ad is shown and the move happens once the ad is closed. If
 * the ad has not loaded, it is skipped and the move happens at once.
 */
package com.zallera.siriappleapp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class LoadSamira extends AppCompatActivity {

    /**
     * Delay in milliseconds before the timed step runs: 6000 means six seconds after onCreate.
     */
    private static int SPLASH_TIME_OUT = 6000;
    InterstitialAd mInterstitialAd;
    private void requestNewInterstitial() {
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.load_samira_page);

        // After the splash delay, unless the splash was left by then, show the interstitial if
        // ready, otherwise go straight on
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the activity is already finishing, for example because the user backed out
                // during the splash, nothing is shown or started.
                if (isFinishing()) return;

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                    // Sets a listener after show, replacing the one set at the end of onCreate
                    // with one that does the same navigation.
                    mInterstitialAd.setAdListener(new AdListener(){

                        @Override
                        public void onAdClosed() {
                            Intent intent=new Intent(LoadSamira.this,SamiramisActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    });
                }
                else{
                    Intent newIntent=new Intent(LoadSamira.this,SamiramisActivity.class);
                    startActivity(newIntent);
                    finish();
                }

            }
        },SPLASH_TIME_OUT);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial));
        requestNewInterstitial();

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent=new Intent(LoadSamira.this,SamiramisActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
