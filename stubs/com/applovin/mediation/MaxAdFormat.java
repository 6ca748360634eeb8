/* Stand-in for the AppLovin MAX ad SDK, which cannot be had here: only the members the app calls. */
package com.applovin.mediation;

import android.content.Context;
import android.util.Size;

public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat(50);

    private final int heightDp;

    private MaxAdFormat(int heightDp) {
        this.heightDp = heightDp;
    }

    /** The ad's size in dp for the screen: full width, the format's height. */
    public Size getAdaptiveSize(Context context) {
        return new Size(-1, heightDp);
    }
}
