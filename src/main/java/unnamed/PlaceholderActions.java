/*
 * Holds one static method that does nothing when called.
 */
package unnamed;

public final class PlaceholderActions {

    public static void noOp() {
    }
}
