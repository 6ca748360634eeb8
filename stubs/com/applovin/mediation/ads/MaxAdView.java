/* Stand-in for the AppLovin MAX ad SDK, which cannot be had here: only the members the app calls. */
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.applovin.sdk.AppLovinSdk;

/** A banner: a plain view that shows it is an ad. */
public class MaxAdView extends TextView {
    public MaxAdView(String adUnitId, AppLovinSdk sdk, Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.LTGRAY);
    }

    public void loadAd() {
        setText("Ad");
    }
}
