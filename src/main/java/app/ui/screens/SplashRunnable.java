/*
 * Task posted by the splash screen, whose id picks the step. Id 0 navigates to the home screen.
 * Any other id shows the fragment's interstitial if it exists and is ready, and otherwise calls
 * postSplashTask again.
 */
package app.ui.screens;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.R;
import com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.classes.SplashFragment;

import navigation.ActionOnlyDirections;

public final class SplashRunnable implements Runnable {

    public final SplashFragment fragment;

    @Override
    public final void run() {
        switch (this.id) {
            case 0 -> fragment.navigate(new ActionOnlyDirections(R.id.action_splashFragment_to_homeFragment2));
            default -> {
                MaxInterstitialAd interstitialAd = fragment.interstitialAd;
                if (interstitialAd != null && interstitialAd.isReady()) {
                    interstitialAd.showAd("YOUR_AD_UNIT_ID");
                } else {
                    // Because no ad is shown in this branch, the listener's hidden or
                    // display-failed callbacks cannot resume the flow, so the splash task is
                    // posted again here.
                    fragment.postSplashTask();
                }
            }
        }
    }

    public SplashRunnable(SplashFragment fragment, int id){
        this.fragment = fragment;
        this.id = id;
    }

    public final int id;
}
