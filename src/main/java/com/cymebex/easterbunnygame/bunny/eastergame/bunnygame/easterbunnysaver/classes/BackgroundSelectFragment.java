/*
 * Lets the user pick a background image from a two-column grid of four drawables chosen by the
 * view model's type, next to a small MAX native ad. The view model comes lazily from the
 * fragment's arguments through LazyArgs and ArgumentsProvider, so the arguments must be set before
 * it is first read. setupViews starts the ad load, fills imageIds and attaches the adapter with
 * this fragment as the click listener. A click maps the position back to a drawable ID and
 * navigates to the start screen with that ID and the type. onDestroyView destroys any held ad and
 * empties the view cache.
 */
package com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.classes;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.easterimages.EasterImageAdapter;

import androidx.activity.ComponentActivity;
import androidx.activity.ViewHelpers;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lang.NoResult;

import base.BaseFragment;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.R;

import binding.LayoutBinding;

import databinding.ActivityBackgroundSelectBinding;

import functions.UnaryFunction;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import nav.LazyArgs;

import runtime.BaseLambda;
import runtime.ClassReferences;

import app.ui.screens.ActionBackgroundSelectToStart;
import app.ui.screens.BackgroundSelectNativeAdListener;
import screens.BackgroundSelectViewModel;

public final class BackgroundSelectFragment extends BaseFragment implements EasterImageAdapter.OnImageClickListener {
    /**
     * Rebuilt on each setupViews call over the same imageIds list.
     */
    public EasterImageAdapter adapter;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;

    /**
     * Resolved from the fragment's arguments; ArgumentsProvider throws if the fragment has none
     * when that happens.
     */
    public final LazyArgs<BackgroundSelectViewModel> viewModel = new LazyArgs<>(ClassReferences.of(BackgroundSelectViewModel.class), new ArgumentsProvider(this));

    /**
     * onImageClick indexes this list by the clicked position, so its order must match the grid
     * order.
     */
    public ArrayList<Integer> imageIds = new ArrayList<Integer>();
    public Map<Integer, View> viewCache = new LinkedHashMap<>();


    @Override
    public void onImageClick(int position) {
        // For example, with type 2, position 1 gives R.drawable.image_6, which is sent on together
        // with type 2.
        int id = imageIds.get(position);
        int type = getViewModel().type;
        navigate(new ActionBackgroundSelectToStart(id, type));
    }


    @Override
    public void setupViews() {
        nativeAdLoader = new MaxNativeAdLoader(getString(R.string.native_small_id), AppLovinSdk.getInstance(requireActivity()), requireActivity());
        nativeAdLoader.setNativeAdListener(new BackgroundSelectNativeAdListener(this));
        if (nativeAdLoader != null) {
            nativeAdLoader.loadAd();
        }
        // Calls n with 0 on the inherited config only when one is present.
        x5.c_2 config = this.config;
        if (config != null) {
            config.n(0L);
        }


        // The list is cleared first so that repeated setupViews calls don't add a second set of
        // images.
        imageIds.clear();
        // Types 1 and 2 each pick their own set; any other type, 0 included, falls back to images
        // 9 to 12.
        if (getViewModel().type == 1) {
            imageIds.add(R.drawable.image_1);
            imageIds.add(R.drawable.image_2);
            imageIds.add(R.drawable.image_3);
            imageIds.add(R.drawable.image_4);
        } else if (getViewModel().type == 2) {
            imageIds.add(R.drawable.image_5);
            imageIds.add(R.drawable.image_6);
            imageIds.add(R.drawable.image_7);
            imageIds.add(R.drawable.image_8);
        } else {
            imageIds.add(R.drawable.image_9);
            imageIds.add(R.drawable.image_10);
            imageIds.add(R.drawable.image_11);
            imageIds.add(R.drawable.image_12);
        }
        adapter = new EasterImageAdapter(imageIds, this);
        RecyclerView recyclerView = ((ActivityBackgroundSelectBinding) getBinding()).rvEaster;

        recyclerView.setAdapter(adapter);
        // A span count of 2 gives two columns, so the four images form a 2 by 2 grid.
        recyclerView.setLayoutManager(
                new GridLayoutManager(recyclerView.getContext(), 2));
    }

    @Override
    public LayoutBinding createBinding() {
        View rootView = getLayoutInflater().inflate(R.layout.activity_background_select, null, false);
        // Required children are checked in the order adHolder, maxNativeAd, rvEaster, tvTop, and
        // the first one missing throws naming its resource.
        TextView adHolder = ViewBindings.findChildViewById(rootView, R.id.adHolder);
        if (adHolder != null) {
            FrameLayout maxNativeAd = ViewBindings.findChildViewById(rootView, R.id.maxNativeAd);
            if (maxNativeAd != null) {
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.rvEaster);
                if (recyclerView != null) {
                    TextView textView = ViewBindings.findChildViewById(rootView, R.id.tvTop);
                    if (textView != null) {
                        return new ActivityBackgroundSelectBinding((ConstraintLayout) rootView, adHolder, maxNativeAd, recyclerView, textView);
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvTop)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rvEaster)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.maxNativeAd)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.adHolder)));
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied only after the base class has run its own onDestroyView.
        viewCache.clear();
        // setupViews makes a new loader for each view, so the shown ad goes with this view.
        if (nativeAd != null && nativeAdLoader != null) {
            nativeAdLoader.destroy(nativeAd);
            // Setting the field to null stops a later onDestroyView from destroying the same ad
            // again.
            nativeAd = null;
        }
    }

    @Override
    public void setupListeners() {
        TextView tvTop = ((ActivityBackgroundSelectBinding) getBinding()).tvTop;
        Intrinsics.checkNotNullExpressionValue(tvTop, "binding.tvTop");
        // Tapping the top text runs the activity's back handling; a detached fragment ignores the
        // tap.
        class OnBackClick extends BaseLambda implements UnaryFunction {
            OnBackClick() {
                super(1);
            }

            @Override
            public Object invoke(final Object o) {
                Intrinsics.checkNotNullParameter((View) o, "it");
                ComponentActivity componentActivity = BackgroundSelectFragment.this.getActivity();
                if (componentActivity != null) {
                    componentActivity.onBackPressed();
                }
                return NoResult.INSTANCE;
            }
        }
        ViewHelpers.setOnClick(tvTop, new OnBackClick());
    }

    /**
     * Reads the view model through LazyArgs; setupViews and onImageClick use this method rather
     * than the field.
     */
    public final BackgroundSelectViewModel getViewModel() {
        return viewModel.getValue();
    }

}
