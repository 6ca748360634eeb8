package androidx.activity;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import functions.UnaryFunction;

/** The app's view helpers. */
public final class l_2 {
    /** Calls the function with the clicked view on each click. */
    public static void g(View view, UnaryFunction onClick) {
        view.setOnClickListener(onClick::invoke);
    }

    /** Logs a message under the fragment's class name. */
    public static void h(Fragment fragment, String message) {
        Log.d(fragment.getClass().getSimpleName(), message);
    }

    public static void i(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void c(View view) {
        view.setVisibility(View.INVISIBLE);
    }
}
