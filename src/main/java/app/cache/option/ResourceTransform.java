package app.cache.option;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

/**
 * A resource transformation that can produce a new {@link Resource} from an existing {@link Resource}.
 *
 * @param <T> The type of data contained in the {@link Resource}.
 */
public interface ResourceTransform<T> extends CacheKey {

  /**
   * Transforms the given {@link Resource} and returns the result.
   *
   * @param resource The {@link Resource} to be transformed.
   */
  Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);
}
