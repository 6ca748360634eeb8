/*
 * Supplies a fragment's arguments Bundle on demand as a no-argument function, so the Bundle is
 * only read when a caller asks for it.
 */
package com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.classes;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import functions.NullaryFunction;

import runtime.BaseLambda;

public final class ArgsProvider extends BaseLambda implements NullaryFunction {
    public final Fragment fragment;

    public ArgsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object provideArguments() {
        Bundle bundle = fragment.getArguments();
        // A missing Bundle raises IllegalStateException naming the fragment, so callers never
        // receive null.
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
}
