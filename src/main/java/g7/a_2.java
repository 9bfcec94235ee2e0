package g7;

/**
 * Provides an instance of T.
 */
public interface a_2<T> {
    T get();
}
