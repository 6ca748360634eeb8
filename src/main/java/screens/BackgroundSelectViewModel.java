/*
 * Carries the background select screen's type. LazyArgs finds fromBundle by reflection, and a
 * bundle without "type" yields 0.
 */
package screens;

import android.os.Bundle;

import navigation.FragmentArgs;

/** Navigation arguments of the background select screen. */
public final class BackgroundSelectViewModel implements FragmentArgs {
    public final int type;

    public BackgroundSelectViewModel(int type) {
        this.type = type;
    }

    public static BackgroundSelectViewModel fromBundle(Bundle bundle) {
        return new BackgroundSelectViewModel(bundle.getInt("type"));
    }
}
