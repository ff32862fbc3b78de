/*
 * Holds a static method with an empty body, for callbacks that must do nothing.
 */
package unnamed;

public final class NoOps {
    public static void noOp() {
    }
}
