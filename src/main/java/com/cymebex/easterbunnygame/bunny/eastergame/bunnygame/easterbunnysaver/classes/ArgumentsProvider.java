/*
 * Holds a fragment and acts as a no-argument function over it. BackgroundSelectFragment passes one
 * to LazyArgs, together with its view-model class, as the source of the arguments.
 */
package com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.classes;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import functions.NullaryFunction;

import runtime.BaseLambda;

/**
 * Supplies the fragment's arguments bundle, failing when the fragment has none.
 */
public final class ArgumentsProvider extends BaseLambda implements NullaryFunction {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object provideArguments() {
        // The bundle is read on each call rather than stored, so arguments set after construction
        // are still seen.
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return bundle;
    }


}
