// Stand-in for the Google Mobile Ads SDK's banner, which is not rebuilt here: only what the app
// calls. Once it has its request it shows a plain placeholder where the banner would be: "Ad", or
// "Non-personalized ad" when the request's AdMob extras ask for one with "npa" set to "1".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void loadAd(AdRequest adRequest) {
        Bundle extras = adRequest.getNetworkExtrasBundle(AdMobAdapter.class);
        setText(extras != null && "1".equals(extras.getString("npa")) ? "Non-personalized ad" : "Ad");
    }
}
