/*
 * Robolectric tests that launch MainActivity and walk the screens as a player would: splash, home,
 * background select, start, the game and the exit screen. Each test begins from the fresh activity
 * that start() builds and advances the main looper's clock by hand. screen() idles briefly and
 * then reads the nav host's primary fragment, so each click or tap helper returns the screen it
 * leads to.
 */
package com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.classes.BackFragment;
import com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.classes.BackgroundSelectFragment;
import com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.classes.HomeFragment;
import com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.classes.SplashFragment;
import com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.classes.StartFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.game.GameView;
import app.ui.screens.HomeNativeAdListener;
import app.ui.screens.StartFragmentArgs;
import databinding.ActivityMainBinding;
import databinding.FragmentBackBinding;
import databinding.FragmentHomeBinding;
import databinding.FragmentStartBinding;

/** The app's screens, each reached from the start as a player reaches it. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void start() {
        // Gives every media source a 1000 ms length and no preparation delay, so the app's sounds
        // can be prepared under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // setup() drives the activity through create, start and resume, and the controller is kept
        // so tests can pause and resume it later.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    Fragment screen() {
        // The 100 ms idle lets pending navigation and fragment transactions run, so the primary
        // fragment is the screen just navigated to.
        idle(100);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    Fragment click(int id) {
        activity.findViewById(id).performClick();
        return screen();
    }

    HomeFragment home() {
        // The splash leaves for home at about 6000 ms of the clock, as the splash test shows, so
        // 6100 ms lands on the home screen.
        idle(6100);
        return (HomeFragment) screen();
    }

    Fragment tapImage(int position) {
        RecyclerView images = activity.findViewById(R.id.rvEaster);
        // This is null, and so throws a NullPointerException, if the row at that position is not
        // laid out; the grids here have 4 rows, positions 0 to 3.
        images.findViewHolderForAdapterPosition(position).itemView.performClick();
        return screen();
    }

    static List<Integer> ids(int... ids) {
        // A plain list of ids to compare, element by element, with the fragment's imageIds.
        List<Integer> list = new ArrayList<>();
        Arrays.stream(ids).forEach(list::add);
        return list;
    }

    @Test
    public void startShowsTheSplashThroughTheDataBoundLayout() {
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // DataBindingUtil.setContentView tags the content root with the binding it creates, and
        // MainActivity keeps that same object.
        assertTrue(DataBindingUtil.getBinding(root) instanceof ActivityMainBinding);
        assertSame(activity.binding, DataBindingUtil.getBinding(root));
        assertTrue(screen() instanceof SplashFragment);
    }

    @Test
    public void splashShowsTheLoadedInterstitialThenGoesHome() {
        SplashFragment splash = (SplashFragment) screen();
        // Exactly one animation runs on the splash card, and the interstitial has already loaded
        // by the time the splash shows.
        assertEquals(1, shadowOf((View) activity.findViewById(R.id.cvTop)).getAnimations().size());
        assertTrue(splash.interstitialAd.isReady());
        // The splash resumed at about 100 ms of the clock; the card's animation moved it on since.
        idle(5900 - SystemClock.uptimeMillis());
        assertTrue(screen() instanceof SplashFragment);
        idle(200);
        assertTrue(screen() instanceof HomeFragment);
        // isReady turning false shows that the interstitial was shown when the splash left.
        assertFalse("the ad was shown", splash.interstitialAd.isReady());
    }

    @Test
    public void splashGoesHomeWithoutAReadyAdAndLeavingEarlyCancelsTheStep() {
        SplashFragment splash = (SplashFragment) screen();
        // An ad unit that never loads, so the splash must go home without showing an ad.
        splash.interstitialAd = new MaxInterstitialAd("unloaded", activity);
        idle(3000);
        // Paused at 3000 ms, the splash stays put for 10 more seconds because leaving cancels its
        // pending step; resuming starts a new wait that ends within 6000 ms.
        controller.pause();
        idle(10000);
        assertTrue(screen() instanceof SplashFragment);
        controller.resume();
        idle(6000);
        assertTrue(screen() instanceof HomeFragment);
    }

    @Test
    public void homeShowsItsAdAndEachChoiceOpensItsBackgrounds() {
        HomeFragment home = home();
        FragmentHomeBinding binding = (FragmentHomeBinding) home.getBinding();
        // Once the native ad loads, the placeholder is gone and the ad view sits first in the
        // container.
        assertEquals(View.GONE, binding.adHolder.getVisibility());
        assertTrue(binding.nativeAdContainer.getChildAt(0) instanceof MaxNativeAdView);
        MaxAd shown = home.ad;
        // A second load that brings no ad view must not replace the ad already shown.
        new HomeNativeAdListener(home).onNativeAdLoaded(null, new MaxAd() { });
        assertSame("a load without a view keeps the shown ad", shown, home.ad);
        assertTrue(binding.nativeAdContainer.getChildAt(0) instanceof MaxNativeAdView);
        int[] choices = {R.id.typeOne, R.id.typeTwo, R.id.typeThree};
        List<List<Integer>> images = List.of(
                ids(R.drawable.image_1, R.drawable.image_2, R.drawable.image_3, R.drawable.image_4),
                ids(R.drawable.image_5, R.drawable.image_6, R.drawable.image_7, R.drawable.image_8),
                ids(R.drawable.image_9, R.drawable.image_10, R.drawable.image_11, R.drawable.image_12));
        // Type i+1 shows four images in a two-column grid, so i = 2 opens type 3 with image_9 to
        // image_12; the title then leads back home for the next pass.
        for (int i = 0; i < 3; i++) {
            BackgroundSelectFragment select = (BackgroundSelectFragment) click(choices[i]);
            assertEquals(i + 1, select.getViewModel().type);
            assertEquals(images.get(i), select.imageIds);
            RecyclerView grid = activity.findViewById(R.id.rvEaster);
            assertEquals(4, grid.getAdapter().getItemCount());
            assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
            assertTrue(click(R.id.tvTop) instanceof HomeFragment);
        }
    }

    @Test
    public void aTappedBackgroundOpensTheStartScreenWithItsImageAndType() {
        home();
        click(R.id.typeTwo);
        // Type two holds image_5 to image_8, so position 2 is image_7, and the start screen gets
        // that image and type 2 as its arguments.
        StartFragment start = (StartFragment) tapImage(2);
        assertEquals(new StartFragmentArgs(R.drawable.image_7, 2), start.navArgs.getValue());
    }

    StartFragment startScreen() {
        home();
        click(R.id.typeThree);
        // Position 1 of type three is image_10, which the game test expects as the background.
        return (StartFragment) tapImage(1);
    }

    @Test
    public void eggCardsSetTheEggAndMoveTheMark() {
        StartFragment start = startScreen();
        FragmentStartBinding binding = (FragmentStartBinding) start.getBinding();
        View[] marks = {binding.ivOne, binding.ivTwo, binding.ivThree};
        int[] cards = {R.id.cvOneEgg, R.id.cvTwoEgg, R.id.cvThreeEgg};
        int[] eggs = {R.drawable.egg_1, R.drawable.egg_2, R.drawable.egg_3};
        for (int chosen : new int[] {0, 2, 1, 0}) {
            // Clicks unless card one is already the selection. The first pass therefore checks a
            // starting egg_1 without a click, and the last pass must click because egg_2 is
            // selected by then.
            if (chosen != 0 || start.selectedEgg != eggs[0]) {
                click(cards[chosen]);
            }
            assertEquals(eggs[chosen], (int) start.selectedEgg);
            for (int i = 0; i < 3; i++) {
                // Only the chosen card's mark is visible; the other two are hidden.
                assertEquals(i == chosen, marks[i].getVisibility() == View.VISIBLE);
            }
        }
    }

    @Test
    public void startBuildsTheGameFromTheArgumentsAndTheChosenEgg() {
        StartFragment start = startScreen();
        FragmentStartBinding binding = (FragmentStartBinding) start.getBinding();
        click(R.id.cvTwoEgg);
        click(R.id.startGame);
        // Starting the game hides the choice UI, shows the game area and puts a banner ad in its
        // slot.
        assertEquals(View.GONE, binding.llUi.getVisibility());
        assertEquals(View.VISIBLE, binding.cons.getVisibility());
        assertTrue(binding.maxBanner.getChildAt(0) instanceof MaxAdView);
        GameView game = (GameView) binding.gameView.getChildAt(0);
        // The game holds three falling items over the image_10 background from startScreen, and
        // the first item's frame comes from the chosen egg_2.
        assertEquals(3, game.fallingItems.size());
        assertEquals(R.drawable.image_10, shadowOf(game.backgroundBitmap).getCreatedFromResId());
        assertEquals(R.drawable.egg_2, shadowOf(game.fallingItems.get(0).frames[0]).getCreatedFromResId());
        // The game reports scores to the fragment's ScoreStore and plays the fragment's own sound
        // object on a catch.
        assertSame(start.gameState, game.scoreListener);
        assertSame(start.outSound, game.catchSound);
        start.outSound.start();
        controller.pause();
        // Pausing while the sound plays releases it and clears the field.
        assertNull("a playing sound is released on pause", start.outSound);
    }

    @Test
    public void storeButtonsOpenTheirPagesAndTheTitleGoesBack() {
        startScreen();
        click(R.id.callEaster);
        Intent call = shadowOf(activity).getNextStartedActivity();
        // Each store button starts a view intent whose data ends with its store id.
        assertEquals(Intent.ACTION_VIEW, call.getAction());
        assertTrue(call.getDataString().endsWith("id=cymeBex.easter.easterCall.eggCall.easterEggCall.bunnyCall"));
        click(R.id.chatEaster);
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString()
                .endsWith("id=cymebex.easters.easterchat.eggchat.eastereggchat.easterbunnychatspeakeaster"));
        assertTrue(click(R.id.tvTop) instanceof BackgroundSelectFragment);
    }

    @Test
    public void backOnHomeAsksBeforeExiting() {
        home();
        activity.getOnBackPressedDispatcher().onBackPressed();
        BackFragment back = (BackFragment) screen();
        FragmentBackBinding binding = (FragmentBackBinding) back.getBinding();
        assertEquals(View.GONE, binding.adHolder.getVisibility());
        assertTrue(binding.nativeAdContainer.getChildAt(0) instanceof MaxNativeAdView);
        List<MaxAd> released = new ArrayList<>();
        // A loader that only records what it destroys, so the test sees which ad the exit screen
        // releases.
        back.nativeAdLoader = new MaxNativeAdLoader("recording", null, activity) {
            @Override
            public void destroy(MaxAd ad) {
                released.add(ad);
            }
        };
        MaxAd shown = back.nativeAd;
        assertTrue(click(R.id.No) instanceof HomeFragment);
        // No returns home and releases exactly the ad that was shown, once, without finishing the
        // activity.
        assertEquals(List.of(shown), released);
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Lets the navigation back to the exit screen finish before Yes is looked up and clicked.
        screen();
        click(R.id.Yes);
        // Yes finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
