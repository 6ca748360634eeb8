package x5;

public interface c_2 {
    void n(long value);
}
