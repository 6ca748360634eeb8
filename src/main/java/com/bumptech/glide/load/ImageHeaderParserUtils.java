/*
 * Asks an ordered list of header parsers, one at a time, for an image's orientation or type, and
 * returns the first answer that is not the "no answer" value. The two stream methods wrap a stream
 * that cannot mark in a pooled buffered stream and mark it once. They reset it after each parser
 * so that every parser reads from the same start. The buffer method hands the same buffer to each
 * parser and does not reposition it.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class ImageHeaderParserUtils {
    /**
     * Returns -1 for a null stream or when every parser gives -1. For example, if the first of two
     * parsers gives -1 and the second gives 6, the stream is reset after each parser and 6 is
     * returned.
     */
    public static int getOrientation(List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // Lets each parser read up to 5 MB before the stream is reset for the next one.
        is.mark(5242880);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                int curOrientation = parser.getOrientation(is, byteArrayPool);
                if (curOrientation != -1) {
                    return curOrientation;
                }
            } finally {
                // This is in a finally block, so it runs even when a parser throws or has just
                // returned a value, and the stream is back at the mark either way.
                is.reset();
            }
        }
        return -1;
    }

    /**
     * Uses the same mark-and-reset loop as getOrientation but asks each parser for a type, with
     * UNKNOWN meaning the parser has no answer.
     */
    public static ImageType b(List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        is.mark(5242880);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                ImageType type = parser.getType(is);
                if (type != ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                is.reset();
            }
        }
        return ImageType.UNKNOWN;
    }

    /**
     * Nothing here resets the buffer between parsers, so each parser sees whatever position the
     * previous one left.
     */
    public static ImageType c(List<ImageHeaderParser> imageHeaderParsers, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageType.UNKNOWN;
        }
        int size = imageHeaderParsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = imageHeaderParsers.get(i);
            ImageType type = parser.getType(byteBuffer);
            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageType.UNKNOWN;
    }
}
