package app.game;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;

import com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.R;

import java.util.ArrayList;

import fonts.FontLoader;
import storage.ScoreStore;

/**
 * Game loop view. Each onDraw moves the items, checks ground and rabbit hits, draws the broken
 * eggs and posts the next redraw.
 */
public class GameView extends View {

    public Context context;
    public interface GameOverListener { void onGameOver(); } // a listener to watch for a game over
    public GameOverListener gameOverListener; // calls the gameOverListener when lives variable reaches 0 to end game
    public Handler handler; // used to redraw the screen in intervals
    public Runnable redrawRunnable; // our redraw runnable
    public int score, lives = 3, itemCount; // bunny is given a default of 3 lives
    public ArrayList<FallingItem> fallingItems; // keeps track of each item which falls from the sky
    public static int screenWidth, screenHeight; // the screen width and height of device
    public float textSize = 120, rabbitX, rabbitY, paddleAtDown, downX; // text size, position of the rabbit and touch state
    public ArrayList<EggSprite> brokenEggs; // keeps track of each egg that lands on the ground
    public Paint textPaint = new Paint(), lifePaint = new Paint(); // paint for text and life bar
    public Bitmap backgroundBitmap, groundBitmap, rabbitBitmap; // the background, the ground, the rabbit image declared
    public MediaPlayer fallSound, catchSound; // sound for when an item falls and when caught
    public ScoreStore scoreListener; // stores the score
    public Rect screenRect, groundRect; // the screen border and the ground
    public Boolean running = true; // keeps track of if the gameoverlistener is called and if the game is over

    /**
     * The context must be an Activity that implements GameOverListener, or the casts below throw
     * ClassCastException.
     */
    public GameView(int background, int items, int item, Context context, ScoreStore scoreListener, MediaPlayer mediaPlayer1, MediaPlayer mediaPlayer2) {
        super(context); // sets starting values and images for the falling items, bunny, background, and ground
        this.context = context;
        itemCount = items; // the number of falling items
        this.scoreListener = scoreListener;
        // The stored long is cast to int, so values outside int range get truncated.
        score = (int) scoreListener.preferences.getLong("IS_LOGGED_IN", 0); //sets starting score
        catchSound = mediaPlayer1; // sets starting catching sound for when lives are lost
        fallSound = mediaPlayer2; // sets faling sound for when an item falls and the egg is broken
        gameOverListener = (GameOverListener) context;
        backgroundBitmap = BitmapFactory.decodeResource(getResources(), background);
        groundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ground);
        rabbitBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.rabbit);
        Display display = ((Activity) getContext()).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size); // code gets the screen width and height
        // These statics must be set before the FallingItems below are built, because
        // FallingItem.reset reads screenWidth.
        screenWidth = size.x;
        screenHeight = size.y;
        screenRect = new Rect(0, 0, screenWidth, screenHeight); // sets scren border
        groundRect = new Rect(0, screenHeight - groundBitmap.getHeight(), screenWidth, screenHeight); // sets ground location
        handler = new Handler();
        redrawRunnable = () -> invalidate(); // redraws the game screen
        textPaint.setColor(Color.rgb(255, 165, 0));
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTypeface(FontLoader.getFont(this.context, R.font.my_font));
        lifePaint.setColor(Color.GREEN);
        // Centres the rabbit and stands it on the ground strip. For example, width 1080 with a 200
        // px rabbit gives x = 440.
        rabbitX = (screenWidth / 2) - (rabbitBitmap.getWidth() / 2);
        rabbitY = screenHeight - groundBitmap.getHeight() - rabbitBitmap.getHeight();
        fallingItems = new ArrayList<>();
        brokenEggs = new ArrayList<>();
        for (int i = 0; i < items; i++) { // for each item, code makes a new falling item which matches randomly generated starting location
            FallingItem fallingItem = new FallingItem(this.context, item);
            fallingItems.add(fallingItem); // adds the falling item to the list
        }
    }

    @Override
    public void onDraw(Canvas canvas) { // code to draw the game screen
        super.onDraw(canvas); // draws the array of falling items using fall locations in FallingItem as coordinates
        if (running) {
            canvas.drawBitmap(backgroundBitmap, null, screenRect, null);
            canvas.drawBitmap(groundBitmap, null, groundRect, null);
            canvas.drawBitmap(rabbitBitmap, rabbitX, rabbitY, null);
            for (int i = 0; i < fallingItems.size(); i++) {
                FallingItem fallingItem = fallingItems.get(i);
                // frameIndex wraps at itemCount, not at the frame count, so the modulo keeps the
                // index inside the three frames.
                int currentFrame = fallingItems.get(i).frameIndex % fallingItem.frames.length;
                canvas.drawBitmap(fallingItem.frames[currentFrame], fallingItems.get(i).fallX, fallingItems.get(i).fallY, null);
                fallingItems.get(i).frameIndex++;
                if (fallingItems.get(i).frameIndex > itemCount - 1) fallingItems.get(i).frameIndex = 0;
                fallingItems.get(i).fallY += fallingItems.get(i).fallSpeed; // makes falling item descend at certain speed and slowly resets frameIndex

                // An item lands when its bottom edge reaches the top of the ground. It scores 10,
                // leaves a broken egg where it was, and respawns above the screen.
                if (fallingItems.get(i).fallY + fallingItems.get(i).frames[0].getHeight() >= screenHeight - groundBitmap.getHeight()) {
                    // if falling item hits the ground make the egg break sound and add to score to refresh dynamic
                    fallSound.start();
                    score += 10;
                    scoreListener.saveScore(score);
                    EggSprite brokeEgg = new EggSprite(context);
                    brokeEgg.positionX = fallingItems.get(i).fallX;
                    brokeEgg.positionY = fallingItems.get(i).fallY;
                    brokenEggs.add(brokeEgg);
                    fallingItems.get(i).reset();
                }
            }
            // if the rabbit collides with an item and vice versa a lifeloss will happen and the rabbit catch sound will play
            for (int i = 0; i < fallingItems.size(); i++) {
                // Horizontal overlap test with inclusive edges against the rabbit's width.
                if (fallingItems.get(i).fallX  + fallingItems.get(i).getFrameWidth() >= rabbitX && fallingItems.get(i).fallX <= rabbitX + rabbitBitmap.getWidth()) {
                    // The item's bottom is taken as fallY plus the frame width, and it must lie
                    // within the rabbit's height.
                    if (fallingItems.get(i).fallY + fallingItems.get(i).getFrameWidth() >= rabbitY && fallingItems.get(i).fallY + fallingItems.get(i).getFrameWidth() <= rabbitY + rabbitBitmap.getHeight()) {
                        catchSound.start();
                        lives--;
                        fallingItems.get(i).reset();
                        // Setting running to false stops further checks, so onGameOver fires once.
                        if (lives == 0) {
                            running = false;
                            gameOverListener.onGameOver();
                        }
                    }
                }
            }
            // Eggs draw frames 0 to 3. Once frameIndex passes 3 the egg is removed from the list.
            for (int i = 0; i < brokenEggs.size(); i++) {
                EggSprite eggSprite = brokenEggs.get(i);
                int currentFrame = brokenEggs.get(i).frameIndex;
                canvas.drawBitmap(eggSprite.frames[currentFrame], brokenEggs.get(i).positionX, brokenEggs.get(i).positionY, null);
                brokenEggs.get(i).frameIndex++;
                if (brokenEggs.get(i).frameIndex > 3) brokenEggs.remove(i--);
            }
            // draws rabbit lifebar and text score
            if (lives == 2) lifePaint.setColor(Color.YELLOW);
            else if (lives == 1) lifePaint.setColor(Color.RED);
            // The bar is 60 px per life, drawn from screenWidth - 200. With 3 lives it ends at
            // screenWidth - 20.
            canvas.drawRect(screenWidth - 200, 30f, screenWidth - 200 + 60 * lives, 80f, lifePaint);
            canvas.drawText(String.valueOf(score), 20, textSize, textPaint);
        }
        // A 30 ms delay gives roughly 33 redraws per second.
        handler.postDelayed(redrawRunnable, 30); // delay between falling item frames
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // if the rabbit touches the screen below the sprite the rabbit will follow the finger
        float touchX = event.getX();
        float touchY = event.getY();
        // Only touches at or below the rabbit's top edge move it.
        if (touchY >= rabbitY) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                paddleAtDown = rabbitX;
            }
            // The drag is relative: the rabbit moves as far as the finger has moved since
            // ACTION_DOWN, clamped to the screen. With down at 500, rabbit at 300 and the finger
            // at 560, the rabbit goes to 360.
            if (action == MotionEvent.ACTION_MOVE) {
                float currentX = downX - touchX;
                float newX = paddleAtDown - currentX;
                if (newX <= 0) rabbitX = 0;
                else if (newX >= screenWidth - rabbitBitmap.getWidth())
                    rabbitX = screenWidth - rabbitBitmap.getWidth();
                else rabbitX = newX;
            }
        }
        // Always returning true consumes the gesture, so the following MOVE events keep arriving.
        return true;
    }
}
