package app.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.Random;

public class FallingItem { // each falling item sprite
    public Bitmap[] frames; // 3 images for each animation
    public int frameIndex = 0, fallX, fallY, fallSpeed; // keeps track of the animation frame, the location and the falling speed
    public Random random;

    public FallingItem(Context context, int item) {
        frames = new Bitmap[3]; // 3 bitmaps
        // decode the image(s)
        frames[0] = BitmapFactory.decodeResource(context.getResources(), item);
        frames[1] = BitmapFactory.decodeResource(context.getResources(), item);
        frames[2] = BitmapFactory.decodeResource(context.getResources(), item);
        random = new Random();
        reset(); // sets the initial location and falling speed
    }

    // returns width of each item frame
    public int getFrameWidth() {
        return frames[0].getWidth();
    }

    // defines starting coordinates and starting falling speed of each sprite
    public void reset() {
        // nextInt needs a positive bound, so GameView.screenWidth must be set and wider than the
        // frame before any item is built or reset.
        fallX  = random.nextInt(GameView.screenWidth - getFrameWidth()); // defines starting x-location
        // Items start above the top edge, with y from -200 to -799, so they enter at staggered
        // times.
        fallY = -200 + (-1 * random.nextInt(600)); // defines starting y-location
        // Speed is 35 to 50 pixels per redraw.
        fallSpeed = 35+ random.nextInt(16);
    }
}
