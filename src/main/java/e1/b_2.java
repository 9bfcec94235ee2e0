package e1;

/**
 * A factory; each one is also a provider of what it builds.
 */
public interface b_2<T> extends g7.a_2<T> {
}
