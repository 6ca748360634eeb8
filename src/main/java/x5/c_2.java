package x5;

/** A setting the background select screen passes a value to when one is set; the app makes none. */
public interface c_2 {
    void n(long value);
}
