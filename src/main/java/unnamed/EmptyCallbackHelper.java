/*
 * Static no-argument action whose empty body has no effect.
 */
package unnamed;

public final class EmptyCallbackHelper {

    public static void noOpAction() {
    }
}
