/*
 * Holds one static method that does nothing when called.
 */
package unnamed;

public final class NoOpActions {

    public static void noOp() {
    }
}
