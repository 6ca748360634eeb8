/*
 * Runs the splash screen. setupViews starts an interstitial load with a SplashAdListener attached,
 * creates a main-thread Handler and bounces the cvTop card. onResume schedules a SplashRunnable
 * built with argument 1 six seconds out, and onPause withdraws it. postSplashTask instead posts a
 * SplashRunnable built with argument 0 straight onto the view's queue. handler and splashTask are
 * the state shared between these lifecycle calls.
 */
package com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.classes;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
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
 * Splash screen that starts loading an interstitial and bounces the top card. Once onResume runs, it
 * posts a SplashRunnable after a delay.
 */
public final class SplashFragment extends BaseFragment {
    /**
     * Replaced on each setupViews call; the listener is set before loadAd so load callbacks reach
     * SplashAdListener.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Bound to the main looper, so the delayed task runs on the UI thread.
     */
    public Handler handler;
    /**
     * Holds only the newest task from onResume, the one onPause can cancel.
     */
    public Runnable splashTask;

    public static final int DEFAULT_VALUE = 0;
    /**
     * Emptied by clearViewCache when the view is destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh task is made on each call. If onResume runs twice without onPause, the earlier post
        // stays queued, because onPause removes only the latest instance. Nothing is posted while handler is
        // still null, that is, before setupViews.
        splashTask = new SplashRunnable(this, 1);
        if (handler != null) {
            // The delay is in milliseconds: the task fires 6 s after resume unless onPause removes
            // it first.
            handler.postDelayed(splashTask, 6000L);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (splashTask != null && handler != null) {
            // removeCallbacks matches by instance, so only the task in splashTask is cancelled.
            handler.removeCallbacks(splashTask);
        }
    }

    @Override
    public void setupViews() {
        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", requireActivity());
        interstitialAd.setListener(new SplashAdListener(this));
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
        handler = new Handler(Looper.getMainLooper());
        // getBinding returns what createBinding built, so the cast to FragmentSplashBinding holds.
        View view = ((FragmentSplashBinding) getBinding()).cvTop;
        Animation bounce_anim = AnimationUtils.loadAnimation(view.getContext(), R.anim.bounce_anim);
        view.startAnimation(bounce_anim);
    }

    @Override
    public LayoutBinding createBinding() {
        // Inflated with no parent and not attached; the fragment attaches the returned root
        // itself.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_splash, null, false);
        // missingId always holds the id being looked up, so the exception names the first absent
        // view; e.g. appName found but cvTop absent gives a message naming cvTop.
        int missingId = R.id.appName;
        TextView textView = ViewBindings.findChildViewById(inflate, R.id.appName);
        if (textView != null) {
            missingId = R.id.cvTop;
            MaterialCardView materialCardView = ViewBindings.findChildViewById(inflate, R.id.cvTop);
            if (materialCardView != null) {
                return new FragmentSplashBinding((ConstraintLayout) inflate, textView, materialCardView);
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void postSplashTask() {
        // getView is null once the view is destroyed, and then nothing is posted.
        if (getView() != null) {
            getView().post(new SplashRunnable(this, 0));
        }
    }

    @Override
    public void setupListeners() {}

}
