/*
 * Ad loader callback for the back screen's native ad. When a loaded view arrives, it releases the
 * fragment's previous ad through the fragment's loader, records the new ad on the fragment, hides
 * the placeholder and swaps the new view into the container. A load with no view and a failed load
 * are only logged.
 */
package app.ui.screens;

import android.view.View;

import androidx.activity.ViewHelpers;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.classes.BackFragment;

import databinding.FragmentBackBinding;

public final class BackNativeAdListener extends MaxNativeAdListener {
    public final BackFragment fragment;

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        if (nativeAdView != null){
            // The old ad is destroyed before the field is overwritten, because afterwards the
            // reference to it would be gone. Nothing is destroyed if either the old ad or the
            // loader is null.
            MaxAd nativeAd = fragment.nativeAd;
            if (nativeAd != null) {
                MaxNativeAdLoader nativeAdLoader = fragment.nativeAdLoader;
                if (nativeAdLoader != null) {
                    nativeAdLoader.destroy(nativeAd);
                }
            }
            fragment.nativeAd = ad;
            View view = ((FragmentBackBinding)fragment.getBinding()).adHolder;
            view.setVisibility(View.GONE);
            ((FragmentBackBinding)fragment.getBinding()).nativeAdContainer.removeAllViews();
            ((FragmentBackBinding)fragment.getBinding()).nativeAdContainer.addView(nativeAdView);
        }else {
            ViewHelpers.log(fragment,"else Null");
        }
    }

    public BackNativeAdListener(BackFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {

    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        ViewHelpers.log(fragment, error.getMessage() + "code: " + error.getCode() + "info: " + error.getAdLoadFailureInfo());
    }

}
