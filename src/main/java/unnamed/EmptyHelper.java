/*
 * Holds one static reset method with an empty body, so calling it does nothing.
 */
package unnamed;

public final class EmptyHelper {
    public static void reset() {}
}
