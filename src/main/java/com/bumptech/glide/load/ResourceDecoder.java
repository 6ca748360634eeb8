package com.bumptech.glide.load;

import java.io.IOException;

import m1.u_2;

public interface ResourceDecoder<T, Z> {
    /**
     * Decodes a source of type T into a resource of type Z for the given width and height.
     */
    u_2<Z> decode(T source, int width, int height, k1.e_2 options) throws IOException;

    boolean handles(T source, k1.e_2 options) throws IOException;
}
