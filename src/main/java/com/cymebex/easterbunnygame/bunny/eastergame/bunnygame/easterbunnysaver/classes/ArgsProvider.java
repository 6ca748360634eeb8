package com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.classes;

import android.os.Bundle;

import androidx.activity.f_2;
import androidx.fragment.app.n_2;

import functions.NullaryFunction;

import runtime.BaseLambda;

/**
 * Supplies the fragment's arguments Bundle to LazyArgs and never returns null.
 */
public final class ArgsProvider extends BaseLambda implements NullaryFunction {
    public final n_2 fragment;

    public ArgsProvider(n_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object provideArguments() {
        Bundle bundle = fragment.h_3;
        if (bundle != null) {
            return bundle;
        }
        // Fails with the fragment's description in the message rather than handing on null.
        throw new IllegalStateException(f_2.a("Fragment ").append(fragment).append(" has null arguments").toString());
    }
}
