/*
 * Parameterless static action that returns immediately and does no work.
 */
package unnamed;

public final class NoOpActionHelper {

    public static void noOpAction() {
    }
}
