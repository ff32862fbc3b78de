/*
 * Static hook with an empty body, so calling it changes nothing.
 */
package unnamed;

public final class EmptyHookHelper {

    public static void noOpAction() {
    }
}
