/*
 * Offers a static no-argument method with an empty body; calling it does nothing.
 */
package unnamed;

public final class EmptyActionHelper {
   public static void run() {
   }
}
