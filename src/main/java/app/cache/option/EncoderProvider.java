package app.cache.option;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.engine.Resource;

/**
 * Encoder for {@link Resource}s.
 *
 * @param <T> The type of data that will be encoded.
 */
public interface EncoderProvider<T> extends Encoder<Resource<T>> {

  /**
   * Returns the {@link com.bumptech.glide.load.EncodeStrategy} to use for the given options.
   */
  com.bumptech.glide.load.EncodeStrategy getEncoder(Options options);
}
