/*
 * Shows an exit prompt with Yes and No buttons and a medium AppLovin MAX native ad. createBinding
 * inflates the layout and checks each required child. setupViews starts the ad load with a
 * listener that holds this fragment, and setupListeners wires Yes to finish the activity and No to
 * run the activity's back handling. When nativeAd is set, onDestroy empties the ad card and
 * destroys the ad through the loader.
 */
package com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.classes;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.ViewHelpers;
import androidx.viewbinding.ViewBindings;

import binding.LayoutBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import lang.NoResult;

import base.BaseFragment;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import databinding.FragmentBackBinding;

import functions.UnaryFunction;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import runtime.BaseLambda;

import app.ui.screens.BackNativeAdListener;

public final class BackFragment extends BaseFragment {
    /**
     * A new loader is created in each setupViews call; onDestroy needs it to destroy the ad it
     * produced.
     */
    public MaxNativeAdLoader nativeAdLoader;
    /**
     * onDestroy does its ad cleanup only when this is non-null.
     */
    public MaxAd nativeAd;
    /**
     * Keyed by view ID and emptied by both onDestroyView and clearViewCache.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onDestroy() {
        // The card is emptied before the loader destroys the ad, and both steps run before
        // super.onDestroy.
        if (nativeAd != null) {
            ((FragmentBackBinding) getBinding()).cvBottom.removeAllViews();
            MaxNativeAdLoader loader = this.nativeAdLoader;
            if (loader != null) {
                loader.destroy(nativeAd);
            }
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views are dropped after the base class has run its own onDestroyView.
        viewCache.clear();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void setupListeners() {
        MaterialButton materialButton = ((FragmentBackBinding) getBinding()).Yes;
        // Throws NullPointerException with the given name if the binding field is null.
        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.Yes");
        class OnYesClick extends BaseLambda implements UnaryFunction {
            OnYesClick() {
                super(1);
            }

            @Override
            public Object invoke(final Object o) {
                // The argument is the clicked view, and NoResult is returned as the empty result
                // of the function.
                Intrinsics.checkNotNullParameter((View) o, "it");
                Activity activity = BackFragment.this.getActivity();
                if (activity != null) {
                    // finish closes the whole activity, not just this fragment. A detached
                    // fragment gets a null activity, so the tap does nothing.
                    activity.finish();
                }
                return NoResult.INSTANCE;
            }
        }
        ViewHelpers.setOnClick(materialButton, new OnYesClick());
        MaterialButton materialButton2 = ((FragmentBackBinding) getBinding()).No;
        Intrinsics.checkNotNullExpressionValue(materialButton2, "binding.No");
        class OnNoClick extends BaseLambda implements UnaryFunction {
            OnNoClick() {
                super(1);
            }

            @Override
            public Object invoke(final Object o) {
                Intrinsics.checkNotNullParameter((View) o, "it");
                ComponentActivity componentActivity = BackFragment.this.getActivity();
                if (componentActivity != null) {
                    // Uses the activity's back handling rather than finishing the activity;
                    // nothing happens if the fragment is detached.
                    componentActivity.onBackPressed();
                }
                return NoResult.INSTANCE;
            }
        }
        ViewHelpers.setOnClick(materialButton2, new OnNoClick());
    }

    @Override
    public void setupViews() {
        // Uses the medium native ad unit ID from string resources. requireActivity throws if the
        // fragment is not attached.
        nativeAdLoader = new MaxNativeAdLoader(getString(R.string.native_medium_id), AppLovinSdk.getInstance(requireActivity()), requireActivity());
        nativeAdLoader.setNativeAdListener(new BackNativeAdListener(this));
        if (nativeAdLoader != null) {
            nativeAdLoader.loadAd();
        }
    }

    @Override
    public LayoutBinding createBinding() {
        View rootVIew = getLayoutInflater().inflate(R.layout.fragment_back, null, false);
        // Each required child is looked up in turn, and the first one missing throws
        // NullPointerException naming its resource. For example, a layout without cvBottom fails
        // before maxNativeAd is checked.
        MaterialButton buttonNo = ViewBindings.findChildViewById(rootVIew, R.id.No);
        if (buttonNo != null) {
            MaterialButton buttonYes = ViewBindings.findChildViewById(rootVIew, R.id.Yes);
            if (buttonYes != null) {
                TextView adHolder = ViewBindings.findChildViewById(rootVIew, R.id.adHolder);
                if (adHolder != null) {
                    MaterialCardView cvBottom = ViewBindings.findChildViewById(rootVIew, R.id.cvBottom);
                    if (cvBottom != null) {
                        FrameLayout maxNativeAd = ViewBindings.findChildViewById(rootVIew, R.id.maxNativeAd);
                        if (maxNativeAd != null) {
                            // The root is cast to ConstraintLayout, so the layout's root must be
                            // that type or a ClassCastException follows.
                            return new FragmentBackBinding((ConstraintLayout) rootVIew, buttonNo, buttonYes, adHolder, cvBottom, maxNativeAd);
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
