/*
 * Offers a static no-argument method with an empty body; calling it does nothing.
 */
package unnamed;

public final class EmptyActionStub {
   public static void doNothing() {
   }
}
