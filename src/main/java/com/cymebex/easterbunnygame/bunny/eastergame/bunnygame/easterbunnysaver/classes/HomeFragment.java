/*
 * Builds the home screen from its layout, starts loading a medium native ad that reports to
 * HomeNativeAdListener, and wires the three type buttons and the back key. BaseFragment calls
 * setupViews and then setupListeners after the view exists, so the binding is ready in both.
 */
package com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.classes;

import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.ViewHelpers;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.R;

import app.ui.screens.ActionHomeToBackgroundSelect;
import app.ui.screens.HomeNativeAdListener;
import base.BaseFragment;
import binding.LayoutBinding;
import databinding.FragmentHomeBinding;
import lang.NoResult;
import navigation.ActionOnlyDirections;

/**
 * Home screen: three choices, type 1, 2 and 3, each opening the background select screen with
 * its type. Back opens the exit screen.
 */
public final class HomeFragment extends BaseFragment {
    public MaxNativeAdLoader adLoader;
    public MaxAd ad;

    @Override
    public LayoutBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.fragment_home, null, false);
        return new FragmentHomeBinding((ConstraintLayout) root, root.findViewById(R.id.adHolder),
                root.findViewById(R.id.maxNativeAd), root.findViewById(R.id.typeOne),
                root.findViewById(R.id.typeTwo), root.findViewById(R.id.typeThree));
    }

    @Override
    public void setupViews() {
        adLoader = new MaxNativeAdLoader(getString(R.string.native_medium_id), AppLovinSdk.getInstance(requireActivity()), requireActivity());
        adLoader.setNativeAdListener(new HomeNativeAdListener(this));
        adLoader.loadAd();
    }

    @Override
    public void setupListeners() {
        FragmentHomeBinding binding = (FragmentHomeBinding) getBinding();
        View[] choices = {binding.typeOne, binding.typeTwo, binding.typeThree};
        for (int i = 0; i < choices.length; i++) {
            // A fresh variable on each pass gives the lambda a fixed value to capture, since i
            // keeps changing; for typeTwo, i is 1, so type 2 goes to the background select screen.
            int type = i + 1;
            ViewHelpers.setOnClick(choices[i], view -> {
                navigate(new ActionHomeToBackgroundSelect(type));
                // UnaryFunction must return an object, so the click returns the shared empty
                // result.
                return NoResult.INSTANCE;
            });
        }
        // Tied to the view's lifecycle owner, so the callback is removed when the view is
        // destroyed and a later home view adds its own; while it is registered and enabled it
        // takes the back press.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                navigate(new ActionOnlyDirections(R.id.action_homeFragment2_to_backFragment));
            }
        });
    }
}
