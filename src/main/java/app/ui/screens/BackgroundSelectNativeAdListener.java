/*
 * Native-ad callback for the background-select screen that replaces the displayed ad. On a load
 * with a view, it destroys the fragment's earlier ad through its loader, stores the new ad, hides
 * the placeholder and puts the view into the container. Failed loads, clicks and loads without a
 * view leave the screen unchanged and log nothing.
 */
package app.ui.screens;

import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.classes.BackgroundSelectFragment;

import databinding.ActivityBackgroundSelectBinding;

public final class BackgroundSelectNativeAdListener extends MaxNativeAdListener {

    public final BackgroundSelectFragment fragment;
    public BackgroundSelectNativeAdListener(BackgroundSelectFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        if (nativeAdView != null){
            MaxAd mNativeAd = fragment.nativeAd;
            if (mNativeAd != null) {
                MaxNativeAdLoader nativeAdLoader = fragment.nativeAdLoader;
                if (nativeAdLoader != null) {
                    nativeAdLoader.destroy(mNativeAd);
                }
            }
            fragment.nativeAd = ad;
            View view = ((ActivityBackgroundSelectBinding)fragment.getBinding()).adHolder;
            // removeAllViews runs before addView, so the container holds only the newest ad view
            // rather than one view per load.
            view.setVisibility(View.GONE);
            ((ActivityBackgroundSelectBinding)fragment.getBinding()).nativeAdContainer.removeAllViews();
            ((ActivityBackgroundSelectBinding)fragment.getBinding()).nativeAdContainer.addView(nativeAdView);
        }
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {
    }

}
