package app.cache.option;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Something that writes itself into a cache key digest. */
public interface CacheKey {
    Charset CHARSET = StandardCharsets.UTF_8;

    void update(MessageDigest messageDigest);
}
