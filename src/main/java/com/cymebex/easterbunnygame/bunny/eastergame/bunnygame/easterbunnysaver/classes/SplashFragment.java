package com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.classes;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.activity.k_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.R;
import com.google.android.material.card.MaterialCardView;

import binding.LayoutBinding;

import base.BaseFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import databinding.FragmentSplashBinding;
import app.ui.screens.SplashAdListener;
import app.ui.screens.SplashRunnable;

/**
 * Splash screen that starts loading an interstitial and bounces the top card. Once P runs, it
 * posts a SplashRunnable after a delay.
 */
public final class SplashFragment extends BaseFragment {
    public MaxInterstitialAd interstitialAd;
    public Handler handler;
    public Runnable splashTask;

    public static final int DEFAULT_VALUE = 0;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }
    @Override
    public void K() {
        super.K();
        clearViewCache();
    }

    @Override
    public void P() {
        F = true;
        // A fresh task is made on each call. If P runs twice without S, the earlier post stays
        // queued, because S removes only the latest instance. Nothing is posted while handler is
        // still null, that is, before setupViews.
        splashTask = new SplashRunnable(this, 1);
        if (handler != null) {
            // 6000 ms gives a 6-second splash.
            handler.postDelayed(splashTask, 6000L);
        }
    }

    @Override
    public void S() {
        F = true;
        if (splashTask != null && handler != null) {
            handler.removeCallbacks(splashTask);
        }
    }

    @Override
    public void setupViews() {
        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", X());
        interstitialAd.setListener(new SplashAdListener(this));
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
        // The main looper makes the posted task run on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        View view = ((FragmentSplashBinding) getBinding()).cvTop;
        Animation bounce_anim = AnimationUtils.loadAnimation(view.getContext(), R.anim.bounce_anim);
        view.startAnimation(bounce_anim);
    }

    @Override
    public LayoutBinding inflateBinding() {
        View inflate = r().inflate(R.layout.fragment_splash, null, false);
        // missingId always holds the id just looked up, so the exception names the first absent
        // view.
        int missingId = R.id.appName;
        TextView textView = (TextView) k_2.g(inflate, R.id.appName);
        if (textView != null) {
            missingId = R.id.cvTop;
            MaterialCardView materialCardView = (MaterialCardView) k_2.g(inflate, R.id.cvTop);
            if (materialCardView != null) {
                return new FragmentSplashBinding((ConstraintLayout) inflate, textView, materialCardView);
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void postSplashTask() {
        if (H != null) {
            H.post(new SplashRunnable(this, 0));
        }
    }

    @Override
    public void setupListeners() {}

}
