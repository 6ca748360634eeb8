package app.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.R;

public class EggSprite { // each broken egg sprite
    public Bitmap[] frames; // 4 bitmaps
    public int frameIndex = 0, positionX, positionY; // each broken egg has a location and shows an image

    /**
     * All four frames decode the same egg_1 drawable. GameView shows each frame once and removes
     * the egg after the fourth draw.
     */
    public EggSprite(Context context) {
        frames = new Bitmap[4]; // 4 images of broken eggs
        // decode the image(s)
        frames[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.egg_1);
        frames[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.egg_1);
        frames[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.egg_1);
        frames[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.egg_1);
    }
}
