/*
 * Builds the game over screen by hand from its layout, shows the score last saved by ScoreStore
 * and starts loading a medium native ad. BaseFragment creates gameState before createBinding and
 * calls setupViews only after the view exists, so both are ready here. The ad loader reports to a
 * GameOverNativeAdListener that is built with this fragment.
 */
package com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.classes;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.R;

import app.ui.screens.GameOverNativeAdListener;
import base.BaseFragment;
import binding.LayoutBinding;
import databinding.FragmentGameOverBinding;

/** Game over screen: the saved score and a native ad. */
public final class GameOverFragment extends BaseFragment {
    public MaxNativeAdLoader adLoader;
    public MaxAd ad;

    @Override
    public LayoutBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.fragment_game_over, null, false);
        return new FragmentGameOverBinding((ConstraintLayout) root, root.findViewById(R.id.adHolder),
                root.findViewById(R.id.maxNativeAd), root.findViewById(R.id.tvScore));
    }

    @Override
    public void setupViews() {
        // Reads the long that ScoreStore.saveScore writes under this key; before any save it falls
        // back to 0, so the screen shows a score of 0.
        long score = gameState.preferences.getLong("IS_LOGGED_IN", 0);
        ((FragmentGameOverBinding) getBinding()).tvScore.setText(getString(R.string.score, score));
        adLoader = new MaxNativeAdLoader(getString(R.string.native_medium_id), AppLovinSdk.getInstance(requireActivity()), requireActivity());
        adLoader.setNativeAdListener(new GameOverNativeAdListener(this));
        adLoader.loadAd();
    }

    @Override
    public void setupListeners() {
    }
}
