/*
 * Declares a decoder that turns a source of type T into a resource of type Z at a requested size,
 * and can report whether it handles a source.
 */
package com.bumptech.glide.load;

import java.io.IOException;

import app.cache.option.Options;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceDecoder<T, Z> {
    Resource<Z> decode(T source, int width, int height, Options options) throws IOException;

    boolean handles(T source, Options options) throws IOException;
}
