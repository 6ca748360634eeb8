package androidx.activity;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import functions.UnaryFunction;

/** The app's view helpers. */
public final class ViewHelpers {
    /** Calls the function with the clicked view on each click. */
    public static void setOnClick(View view, UnaryFunction onClick) {
        view.setOnClickListener(onClick::invoke);
    }

    /** Logs a message under the fragment's class name. */
    public static void log(Fragment fragment, String message) {
        Log.d(fragment.getClass().getSimpleName(), message);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.INVISIBLE);
    }
}
