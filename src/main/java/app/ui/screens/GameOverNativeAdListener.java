/*
 * Native-ad callback for the game-over screen, using that fragment's ad and adLoader fields. A
 * load with a view destroys any ad held earlier, keeps the new one, hides the placeholder and
 * shows the view in the container. A load without a view is logged, while failures and clicks are
 * ignored.
 */
package app.ui.screens;

import android.view.View;

import androidx.activity.ViewHelpers;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.classes.GameOverFragment;

import databinding.FragmentGameOverBinding;

public final class GameOverNativeAdListener extends MaxNativeAdListener {

    public final GameOverFragment fragment;

    public GameOverNativeAdListener(GameOverFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        if (nativeAdView != null){
            MaxAd nativeAd = fragment.ad;
            if (nativeAd != null) {
                MaxNativeAdLoader nativeAdLoader = fragment.adLoader;
                if (nativeAdLoader != null) {
                    nativeAdLoader.destroy(nativeAd);
                }
            }
            // The new ad is stored on the fragment so the next load can destroy it through the
            // same loader.
            fragment.ad = ad;
            View view = ((FragmentGameOverBinding)fragment.getBinding()).adHolder;
            // adHolder is hidden only on a load that brings a view, so it stays visible until such
            // a load arrives.
            view.setVisibility(View.GONE);
            ((FragmentGameOverBinding)fragment.getBinding()).nativeAdContainer.removeAllViews();
            ((FragmentGameOverBinding)fragment.getBinding()).nativeAdContainer.addView(nativeAdView);
        }else {
            ViewHelpers.log(fragment,"else Null");
        }
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {
    }

}
