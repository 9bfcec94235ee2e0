package m1;

/**
 * A dependency handed to ServiceComponent twice, as arg1 and arg2.
 */
public class a_2 {
}
