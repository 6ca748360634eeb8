package com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.classes;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.k_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import b6.h_2;

import base.BaseFragment;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import databinding.FragmentBackBinding;

import j6.l_2;

import java.util.LinkedHashMap;
import java.util.Map;

import k6.g_2;

import app.ui.screens.BackNativeAdListener;

/**
 * Confirmation screen. Yes finishes the activity and No calls onBackPressed on it; a medium native
 * ad is loaded into it.
 */
public final class BackFragment extends BaseFragment {
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void J() {
        // With no ad held there is nothing to release. Views leave cvBottom before the loader
        // destroys the ad.
        if (nativeAd != null) {
            ((FragmentBackBinding) getBinding()).cvBottom.removeAllViews();
            MaxNativeAdLoader loader = this.nativeAdLoader;
            // Guards the case where the loader was never created.
            if (loader != null) {
                loader.destroy(nativeAd);
            }
        }
        // Marks the lifecycle callback as handled.
        F = true;
    }

    @Override
    public void K() {
        super.K();
        // Cached views are dropped after the base class has run its own K.
        viewCache.clear();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void setupListeners() {
        MaterialButton materialButton = ((FragmentBackBinding) getBinding()).Yes;
        t.d_2.e(materialButton, "binding.Yes");
        class OnYesClick extends g_2 implements l_2 {
            OnYesClick() {
                super(1);
            }

            @Override
            public Object invoke(final Object o) {
                t.d_2.f((View) o, "it");
                Activity activity = BackFragment.this.k();
                // If no activity is returned, the click does nothing.
                if (activity != null) {
                    activity.finish();
                }
                return h_2.a;
            }
        }
        androidx.activity.l_2.g(materialButton, new OnYesClick());
        MaterialButton materialButton2 = ((FragmentBackBinding) getBinding()).No;
        t.d_2.e(materialButton2, "binding.No");
        class OnNoClick extends g_2 implements l_2 {
            OnNoClick() {
                super(1);
            }

            @Override
            public Object invoke(final Object o) {
                t.d_2.f((View) o, "it");
                ComponentActivity componentActivity = BackFragment.this.k();
                // As with Yes, a missing activity makes the click a no-op.
                if (componentActivity != null) {
                    componentActivity.onBackPressed();
                }
                return h_2.a;
            }
        }
        androidx.activity.l_2.g(materialButton2, new OnNoClick());
    }

    @Override
    public void setupViews() {
        // The ad unit id comes from the native_medium_id string resource.
        nativeAdLoader = new MaxNativeAdLoader(y(R.string.native_medium_id), AppLovinSdk.getInstance(X()), X());
        // The listener is given this fragment, so the ad callback can reach it.
        nativeAdLoader.setNativeAdListener(new BackNativeAdListener(this));
        if (nativeAdLoader != null) {
            nativeAdLoader.loadAd();
        }
    }

    @Override
    public h1.a_2 createBinding() {
        // Inflated with no parent and not attached; the binding's root is this view.
        View rootVIew = r().inflate(R.layout.fragment_back, null, false);
        // Required children are checked in a fixed order, No first. The first one missing throws
        // NullPointerException naming that view, even if later ones are also missing.
        MaterialButton buttonNo = (MaterialButton) k_2.g(rootVIew, R.id.No);
        if (buttonNo != null) {
            MaterialButton buttonYes = (MaterialButton) k_2.g(rootVIew, R.id.Yes);
            if (buttonYes != null) {
                TextView adHolder = (TextView) k_2.g(rootVIew, R.id.adHolder);
                if (adHolder != null) {
                    MaterialCardView cvBottom = (MaterialCardView) k_2.g(rootVIew, R.id.cvBottom);
                    if (cvBottom != null) {
                        FrameLayout maxNativeAd = (FrameLayout) k_2.g(rootVIew, R.id.maxNativeAd);
                        if (maxNativeAd != null) {
                            // The layout's root must be a ConstraintLayout or this cast fails.
                            final FragmentBackBinding fragmentBackBinding = new FragmentBackBinding((ConstraintLayout) rootVIew, buttonNo, buttonYes, adHolder, cvBottom, maxNativeAd);
                            return fragmentBackBinding;
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(rootVIew.getResources().getResourceName(R.id.maxNativeAd)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(rootVIew.getResources().getResourceName(R.id.cvBottom)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootVIew.getResources().getResourceName(R.id.adHolder)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootVIew.getResources().getResourceName(R.id.Yes)));
        } else
            throw new NullPointerException("Missing required view with ID: ".concat(rootVIew.getResources().getResourceName(R.id.No)));
    }
}
