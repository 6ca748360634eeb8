/*
 * Hosts the game screen. setupViews creates two sound players, defaults the egg to egg_1 and wires
 * the start and two store-link buttons, while setupListeners wires the three egg cards and the top
 * text. Tapping a card records its drawable in selectedEgg and shows only that card's image.
 * Starting the game hides the menu, loads a banner into maxBanner and puts a new GameView into the
 * gameView frame with the nav args' image and type, the chosen egg and both players. onPause and
 * onDestroyView release players and set those fields to null.
 */
package com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.classes;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ViewHelpers;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import lang.NoResult;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import binding.LayoutBinding;

import base.BaseFragment;

import functions.UnaryFunction;

import java.util.LinkedHashMap;
import java.util.Map;

import app.game.GameView;
import app.ui.screens.StartFragmentArgs;

import runtime.BaseLambda;
import runtime.ClassReferences;

import databinding.FragmentStartBinding;

import nav.LazyArgs;

public final class StartFragment extends BaseFragment {

    /**
     * Handed to GameView by startGame; null once released.
     */
    public MediaPlayer outSound;
    public MediaPlayer scoreSound;
    /**
     * Drawable resource id of the chosen egg, egg_1 until a card is tapped; read only when
     * startGame builds the GameView.
     */
    public Integer selectedEgg;

    /**
     * Reads StartFragmentArgs lazily from the arguments Bundle supplied by ArgumentsProvider, which
     * throws if the fragment has none.
     */
    public final LazyArgs<StartFragmentArgs> navArgs = new LazyArgs<>(ClassReferences.of(StartFragmentArgs.class), new ArgumentsProvider(this));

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
        // setupViews makes new players for each view, so the ones still held go with this view.
        if (outSound != null) {
            outSound.release();
            outSound = null;
        }
        if (scoreSound != null) {
            scoreSound.release();
            scoreSound = null;
        }
    }

    @Override
    public void onPause() {
        // Only a player that is playing at pause time is stopped, released and nulled here; an
        // idle one stays held until onDestroyView.
        if (outSound != null && outSound.isPlaying()) {
            outSound.stop();
            outSound.release();
            outSound = null;
        }
        if (scoreSound != null && scoreSound.isPlaying()) {
            scoreSound.stop();
            scoreSound.release();
            scoreSound = null;
        }
        super.onPause();
    }

    @Override
    public LayoutBinding createBinding() {
        // Inflated with no parent and not attached; the fragment attaches the returned root
        // itself.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_start, null, false);
        // Fourteen views are looked up in order, callEaster through tvTop, with missingId tracking
        // the current one. If, say, chatEaster is absent, the exception names chatEaster, and
        // later views are never looked up.
        int missingId = R.id.callEaster;
        MaterialButton callEaster = ViewBindings.findChildViewById(inflate, R.id.callEaster);
        if (callEaster != null) {
            missingId = R.id.chatEaster;
            MaterialButton chatEaster = ViewBindings.findChildViewById(inflate, R.id.chatEaster);
            if (chatEaster != null) {
                missingId = R.id.cons;
                LinearLayout cons = ViewBindings.findChildViewById(inflate, R.id.cons);
                if (cons != null) {
                    missingId = R.id.cvOneEgg;
                    MaterialCardView cvOneEgg = ViewBindings.findChildViewById(inflate, R.id.cvOneEgg);
                    if (cvOneEgg != null) {
                        missingId = R.id.cvThreeEgg;
                        MaterialCardView cvThreeEgg = ViewBindings.findChildViewById(inflate, R.id.cvThreeEgg);
                        if (cvThreeEgg != null) {
                            missingId = R.id.cvTwoEgg;
                            MaterialCardView cvTwoEgg = ViewBindings.findChildViewById(inflate, R.id.cvTwoEgg);
                            if (cvTwoEgg != null) {
                                missingId = R.id.gameView;
                                FrameLayout gameView = ViewBindings.findChildViewById(inflate, R.id.gameView);
                                if (gameView != null) {
                                    missingId = R.id.ivOne;
                                    ImageView ivOne = ViewBindings.findChildViewById(inflate, R.id.ivOne);
                                    if (ivOne != null) {
                                        missingId = R.id.ivThree;
                                        ImageView ivThree = ViewBindings.findChildViewById(inflate, R.id.ivThree);
                                        if (ivThree != null) {
                                            missingId = R.id.ivTwo;
                                            ImageView ivTwo = ViewBindings.findChildViewById(inflate, R.id.ivTwo);
                                            if (ivTwo != null) {
                                                missingId = R.id.llUi;
                                                LinearLayout llUi = ViewBindings.findChildViewById(inflate, R.id.llUi);
                                                if (llUi != null) {
                                                    missingId = R.id.maxBanner;
                                                    FrameLayout maxBanner = ViewBindings.findChildViewById(inflate, R.id.maxBanner);
                                                    if (maxBanner != null) {
                                                        missingId = R.id.startGame;
                                                        MaterialButton startGame = ViewBindings.findChildViewById(inflate, R.id.startGame);
                                                        if (startGame != null) {
                                                            missingId = R.id.tvTop;
                                                            TextView tvTop = ViewBindings.findChildViewById(inflate, R.id.tvTop);
                                                            if (tvTop != null) {
                                                                // The layout root must be a LinearLayout, otherwise
                                                                // this cast throws ClassCastException.
                                                                return new FragmentStartBinding((LinearLayout) inflate,
                                                                        callEaster, chatEaster, cons, cvOneEgg, cvThreeEgg,
                                                                        cvTwoEgg, gameView, ivOne, ivThree, ivTwo, llUi,
                                                                        maxBanner, startGame, tvTop);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setupViews() {
        // MediaPlayer.create returns null when the resource can't be prepared, so these fields may
        // be null even right after setup.
        outSound = MediaPlayer.create(requireContext(), R.raw.out_sound);
        scoreSound = MediaPlayer.create(requireContext(), R.raw.get_score);
        selectedEgg = R.drawable.egg_1;
        // startGame, callEaster and chatEaster are wired here; the egg cards and tvTop are wired
        // in setupListeners.
        ViewHelpers.setOnClick(((FragmentStartBinding) getBinding()).startGame, new StartGameClick());
        ViewHelpers.setOnClick(((FragmentStartBinding) getBinding()).callEaster, new CallEasterClick());
        ViewHelpers.setOnClick(((FragmentStartBinding) getBinding()).chatEaster, new ChatEasterClick());
    }
    @Override
    public void setupListeners() {
        ViewHelpers.setOnClick(((FragmentStartBinding) getBinding()).cvOneEgg, new ChooseOneEgg());
        ViewHelpers.setOnClick(((FragmentStartBinding) getBinding()).cvTwoEgg, new ChooseTwoEgg());
        ViewHelpers.setOnClick(((FragmentStartBinding) getBinding()).cvThreeEgg, new ChooseThreeEgg());
        ViewHelpers.setOnClick(((FragmentStartBinding) getBinding()).tvTop, new GoBack());
    }

    /**
     * The clicked view passed to invoke is ignored; NoResult.INSTANCE stands for the empty return.
     */
    private final class StartGameClick extends BaseLambda implements UnaryFunction {
        public StartGameClick() {
            super(1);
        }
        @Override
        public Object invoke(Object obj) {
            startGame();
            return NoResult.INSTANCE;
        }
    }

    /**
     * Each call builds a new banner and a new GameView and empties both frames first, so repeated
     * starts replace views rather than stacking them.
     */
    public final void startGame() {
        ((FragmentStartBinding) getBinding()).llUi.setVisibility(View.GONE);
        ((FragmentStartBinding) getBinding()).cons.setVisibility(View.VISIBLE);
        FrameLayout bannerContainer = ((FragmentStartBinding) getBinding()).maxBanner;
        String bannerId = getString(R.string.banner_id);
        AppLovinSdk sdk = AppLovinSdk.getInstance(requireContext());
        Context context = requireContext();
        bannerAdView = new MaxAdView(bannerId, sdk, context);
        // The adaptive banner height is in dp and is converted to pixels, e.g. 50 dp at density
        // 2.0 gives 100 px.
        int height = MaxAdFormat.BANNER.getAdaptiveSize(requireActivity()).getHeight();
        int heightPx = AppLovinSdkUtils.dpToPx(requireActivity(), height);
        if (bannerAdView != null) {
            bannerAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));
        }
        // Clears any banner from an earlier start before adding the new one.
        bannerContainer.removeAllViews();
        bannerContainer.addView(bannerAdView);
        if (bannerAdView != null) {
            bannerAdView.loadAd();
        }
        // Missing navigation arguments first surface here, after the banner has already been added
        // and told to load.
        StartFragmentArgs args = navArgs.getValue();
        // The players passed here are whatever the fields hold at this moment, which may be null
        // if onPause released them or create failed.
        GameView gameView = new GameView(args.image, args.type, selectedEgg, requireActivity(), gameState, outSound, scoreSound);
        ((FragmentStartBinding) getBinding()).gameView.removeAllViews();
        ((FragmentStartBinding) getBinding()).gameView.addView(gameView);
    }

    /**
     * Opens a fixed store listing through openUrl; the click argument is ignored.
     */
    private final class CallEasterClick extends BaseLambda implements UnaryFunction {
        public CallEasterClick() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            openUrl("https://play.google.com/store/apps/details?id=cymeBex.easter.easterCall.eggCall.easterEggCall.bunnyCall");
            return NoResult.INSTANCE;
        }
    }

    /**
     * Opens a second fixed store listing through openUrl; the click argument is ignored.
     */
    private final class ChatEasterClick extends BaseLambda implements UnaryFunction {
        public ChatEasterClick() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            openUrl("https://play.google.com/store/apps/details?id=cymebex.easters.easterchat.eggchat.eastereggchat.easterbunnychatspeakeaster");
            return NoResult.INSTANCE;
        }
    }

    /**
     * Egg card handlers. Each one sets selectedEgg, passes its own image to ViewHelpers.show and
     * the other two to ViewHelpers.hide. Drawable, card and image must stay paired: egg_1/ivOne,
     * egg_2/ivTwo, egg_3/ivThree.
     */
    private final class ChooseOneEgg extends BaseLambda implements UnaryFunction {
        public ChooseOneEgg() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            // Only the id is stored; no GameView is rebuilt, so a game already on screen keeps its
            // egg.
            StartFragment.this.selectedEgg = R.drawable.egg_1;

            // Exactly one image is shown after the tap, whatever was visible before.
            ViewHelpers.show(((FragmentStartBinding) StartFragment.this.getBinding()).ivOne);
            ViewHelpers.hide(((FragmentStartBinding) StartFragment.this.getBinding()).ivTwo);
            ViewHelpers.hide(((FragmentStartBinding) StartFragment.this.getBinding()).ivThree);
            return NoResult.INSTANCE;
        }
    }

    /**
     * Same pattern as ChooseOneEgg, pairing egg_2 with ivTwo.
     */
    private final class ChooseTwoEgg extends BaseLambda implements UnaryFunction {
        public ChooseTwoEgg() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            StartFragment.this.selectedEgg = R.drawable.egg_2;

            ViewHelpers.hide(((FragmentStartBinding) StartFragment.this.getBinding()).ivOne);
            ViewHelpers.show(((FragmentStartBinding) StartFragment.this.getBinding()).ivTwo);
            ViewHelpers.hide(((FragmentStartBinding) StartFragment.this.getBinding()).ivThree);
            return NoResult.INSTANCE;
        }
    }

    /**
     * Same pattern as ChooseOneEgg, pairing egg_3 with ivThree.
     */
    private final class ChooseThreeEgg extends BaseLambda implements UnaryFunction {
        public ChooseThreeEgg() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            StartFragment.this.selectedEgg = R.drawable.egg_3;
            ViewHelpers.hide(((FragmentStartBinding) StartFragment.this.getBinding()).ivOne);
            ViewHelpers.hide(((FragmentStartBinding) StartFragment.this.getBinding()).ivTwo);
            ViewHelpers.show(((FragmentStartBinding) StartFragment.this.getBinding()).ivThree);
            return NoResult.INSTANCE;
        }
    }

    /**
     * Bound to tvTop, so tapping the top text leaves the screen.
     */
    private final class GoBack extends BaseLambda implements UnaryFunction {
        public GoBack() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            // navigateUp returns to the previous destination; its boolean result, false when there
            // is nowhere to go, is ignored.
            NavHostFragment.findNavController(StartFragment.this).navigateUp();
            return NoResult.INSTANCE;
        }
    }

}
