package com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.classes;

import android.os.Bundle;

import androidx.activity.f_2;
import androidx.fragment.app.Fragment;

import j6.a_2;

import k6.g_2;

/**
 * Supplies the fragment's arguments bundle, failing when the fragment has none.
 */
public final class ArgumentsProvider extends g_2 implements a_2 {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Throws IllegalStateException naming the fragment instead of returning null. A missing bundle
     * therefore fails where the arguments are first requested.
     */
    @Override
    public Object a() {
        Fragment fragment = this.fragment;
        Bundle bundle = fragment.h_3;
        if (bundle == null) {
            throw new IllegalStateException(f_2.a("Fragment ").append(fragment).append(" has null arguments").toString());
        }
        return bundle;
    }


}
