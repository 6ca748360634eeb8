/*
 * Native-ad callback for the home screen. A load with a view destroys the fragment's previous ad
 * when both that ad and the loader exist, records the new ad, hides the placeholder and places the
 * view in the cleared container. Failed loads log the error message through the fragment; clicks
 * do nothing.
 */
package app.ui.screens;

import android.view.View;

import androidx.activity.ViewHelpers;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.classes.HomeFragment;

import databinding.FragmentHomeBinding;

public final class HomeNativeAdListener extends MaxNativeAdListener {

    public final HomeFragment fragment;

    public HomeNativeAdListener(HomeFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        // A null view changes nothing: the current ad and views stay as they are.
        if (nativeAdView == null) {
            return;
        }
        MaxAd nativeAd = fragment.ad;
        if (nativeAd != null) {
            MaxNativeAdLoader nativeAdLoader = fragment.adLoader;
            if (nativeAdLoader != null) {
                nativeAdLoader.destroy(nativeAd);
            }
        }
        // Stored so the next successful load can release this ad through the fragment's loader
        // before replacing it.
        fragment.ad = ad;
        View view = ((FragmentHomeBinding)fragment.getBinding()).adHolder;
        view.setVisibility(View.GONE);
        ((FragmentHomeBinding)fragment.getBinding()).nativeAdContainer.removeAllViews();
        ((FragmentHomeBinding)fragment.getBinding()).nativeAdContainer.addView(nativeAdView);
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        // Only the error message is logged, not the code or the failure info.
        ViewHelpers.log(fragment, error.getMessage());
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {
    }

}
