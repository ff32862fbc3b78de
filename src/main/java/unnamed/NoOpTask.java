/*
 * run has an empty body, so calling it reads and changes nothing.
 */
package unnamed;

public final class NoOpTask {
    public static void run() {
    }
}
