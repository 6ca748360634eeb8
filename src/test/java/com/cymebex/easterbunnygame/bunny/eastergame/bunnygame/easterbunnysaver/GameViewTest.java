/*
 * Drives a GameView frame by frame on a Robolectric activity by calling onDraw on an offscreen
 * canvas and onTouchEvent directly. Each test sets item or rabbit fields, runs a frame, then
 * checks the score, lives, saved score, sounds or navigation that follow. The ScoreStore built
 * over the activity is shared with every GameView made here, so a score one game saves is the
 * score the next game starts from.
 */
package com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.classes.GameOverFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.game.FallingItem;
import app.game.GameView;
import databinding.FragmentGameOverBinding;
import storage.ScoreStore;

/** The game's rules on a GameView built as the start screen builds it. */
@RunWith(RobolectricTestRunner.class)
public class GameViewTest {
    MainActivity activity;
    ScoreStore store;
    GameView game;
    final Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));

    @Before
    public void build() {
        // Robolectric's MediaPlayer shadow needs media info for a source before MediaPlayer.create
        // can succeed; each sound gets a 1000 ms duration and no preparation delay, so the players
        // are ready at once and isPlaying can be checked right after a sound starts.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        store = new ScoreStore(activity);
        game = newGame(1);
    }

    /**
     * A fresh GameView reads the store when it is built, so it starts from whatever score was
     * saved before it.
     */
    GameView newGame(int items) {
        return new GameView(R.drawable.image_1, items, R.drawable.egg_1, activity, store,
                MediaPlayer.create(activity, R.raw.out_sound), MediaPlayer.create(activity, R.raw.get_score));
    }

    /** Places the item so that the next frame moves its top to y. */
    void place(FallingItem item, int x, int y) {
        item.fallX = x;
        item.fallY = y - item.fallSpeed;
    }

    int groundTop() {
        // The y where the ground image begins: screen height minus the ground bitmap's height.
        return GameView.screenHeight - game.groundBitmap.getHeight();
    }

    @Test
    public void aLandingItemScoresTenSavesItLeavesABrokenEggAndFallsAgain() {
        FallingItem item = game.fallingItems.get(0);
        // Moving the rabbit to x 200 keeps it clear of the item placed at x 0, so the item lands
        // instead of meeting the rabbit.
        game.rabbitX = 200;
        // 41 px above the ground top is one pixel short of landing; this frame leaves the score at
        // 0 and the item where it was placed, so 40 px above is the threshold.
        place(item, 0, groundTop() - 41);
        game.onDraw(canvas);
        assertEquals(0, game.score);
        assertEquals(groundTop() - 41, item.fallY);
        place(item, 0, groundTop() - 40);
        game.onDraw(canvas);
        assertEquals(10, game.score);
        // Landing saves the new score through the store at once, not only at game over.
        assertEquals(10, store.preferences.getLong("IS_LOGGED_IN", 0));
        assertTrue(game.fallSound.isPlaying());
        assertEquals(1, game.brokenEggs.size());
        assertEquals(0, game.brokenEggs.get(0).positionX);
        // After landing the item restarts above the screen, so it falls again.
        assertTrue(item.fallY < 0);
        // The landing frame plus these three make four frames, after which the broken egg is gone.
        for (int frame = 0; frame < 3; frame++) {
            game.onDraw(canvas);
        }
        assertEquals("the broken egg shows four frames", 0, game.brokenEggs.size());
        GameView next = newGame(2);
        assertEquals("a new game starts from the saved score", 10, next.score);
        assertEquals(2, next.fallingItems.size());
    }

    @Test
    public void anItemMeetingTheRabbitCostsALifeAndTheLastOneEndsTheGameOnce() {
        FallingItem item = game.fallingItems.get(0);
        // The game's own score stays 0; the stored 70 is what the game-over screen shows, so that
        // screen reads the store rather than game.score.
        store.saveScore(70);
        int rabbitX = (int) game.rabbitX;
        // The item's right edge sits one pixel left of the rabbit's left edge, with its top one
        // frame width above the rabbit's top: beside the rabbit, not touching, so no life is lost.
        place(item, rabbitX - item.getFrameWidth() - 1, (int) game.rabbitY - item.getFrameWidth());
        game.onDraw(canvas);
        assertEquals("beside the rabbit", 3, game.lives);
        // Three hits at the rabbit's x take lives from 3 down to 0, each one sending the item back
        // above the screen.
        for (int lives = 2; lives >= 0; lives--) {
            place(item, rabbitX, (int) game.rabbitY - item.getFrameWidth());
            game.onDraw(canvas);
            assertEquals(lives, game.lives);
            assertTrue(item.fallY < 0);
        }
        assertTrue(game.catchSound.isPlaying());
        assertFalse(game.running);
        // Navigation to the game-over screen and the native ad load are posted to the main looper,
        // so it must run before either can be seen.
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager screens = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.navHostFragment)).getChildFragmentManager();
        GameOverFragment over = (GameOverFragment) screens.getPrimaryNavigationFragment();
        FragmentGameOverBinding binding = (FragmentGameOverBinding) over.getBinding();
        assertEquals("Score: 70", ((TextView) binding.tvScore).getText().toString());
        assertTrue(binding.nativeAdContainer.getChildAt(0) instanceof MaxNativeAdView);
        // A hit after the game ended must not navigate again: the back stack count taken here
        // stays the same and lives stay at 0.
        int entries = screens.getBackStackEntryCount();
        place(item, rabbitX, (int) game.rabbitY - item.getFrameWidth());
        game.onDraw(canvas);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, game.lives);
        assertEquals(entries, screens.getBackStackEntryCount());
    }

    /**
     * Sends a touch with no meta state and checks that the game consumes it, which it does even
     * for touches it ignores.
     */
    void touch(int action, float x, float y) {
        assertTrue(game.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0)));
    }

    @Test
    public void aDragOnTheGroundMovesTheRabbitByTheFingersTravelWithinTheScreen() {
        // Five pixels below the rabbit's top is accepted as a drag; one pixel above the top is
        // ignored.
        float y = game.rabbitY + 5;
        game.rabbitX = 100;
        touch(MotionEvent.ACTION_DOWN, 150, y);
        touch(MotionEvent.ACTION_MOVE, 180, y);
        // The finger moved 30 px right from the down point, so the rabbit moves from 100 to 130.
        assertEquals(130, game.rabbitX, 0);
        touch(MotionEvent.ACTION_MOVE, 0, y);
        // A drag that would take the rabbit past the left edge stops it at 0, and one past the
        // right edge stops it at screen width minus rabbit width.
        assertEquals(0, game.rabbitX, 0);
        touch(MotionEvent.ACTION_MOVE, 400, y);
        assertEquals(GameView.screenWidth - game.rabbitBitmap.getWidth(), game.rabbitX, 0);
        touch(MotionEvent.ACTION_DOWN, 50, game.rabbitY - 1);
        touch(MotionEvent.ACTION_MOVE, 10, game.rabbitY - 1);
        assertEquals("touches above the rabbit are ignored",
                GameView.screenWidth - game.rabbitBitmap.getWidth(), game.rabbitX, 0);
    }
}
