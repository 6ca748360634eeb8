package app.cache.option;

import engine.Resource;

/**
 * Encoder for {@link Resource}s.
 *
 * @param <T> The type of data that will be encoded.
 */
public interface EncoderProvider<T> extends Encoder<Resource<T>> {

  /**
   * Returns the {@link com.bumptech.glide.load.c_2} to use for the given options.
   */
  com.bumptech.glide.load.c_2 getEncoder(Options options);
}
