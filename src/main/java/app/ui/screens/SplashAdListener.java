/*
 * Interstitial-ad callback for the splash screen. It hands control back to the fragment's splash
 * task when the ad fails to load, fails to display or is closed, so the flow continues in each of
 * those cases. A successful load, display or click does nothing here.
 */
package app.ui.screens;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.classes.SplashFragment;

public final class SplashAdListener implements MaxAdListener  {

    public final SplashFragment fragment;

    public SplashAdListener(SplashFragment fragment){
        this.fragment = fragment;
    }


    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        fragment.postSplashTask();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }
    @Override
    public void onAdHidden(MaxAd ad) {
        fragment.postSplashTask();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        fragment.postSplashTask();
    }

}
