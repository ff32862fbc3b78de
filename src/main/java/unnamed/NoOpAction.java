/*
 * execute has an empty body, so calling it reads and changes nothing.
 */
package unnamed;

public final class NoOpAction {
    public static void execute() {
    }
}
