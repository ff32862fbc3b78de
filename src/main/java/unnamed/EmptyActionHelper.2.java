package unnamed;

public final class EmptyActionHelper {

    /**
     * Intentionally empty; calling it has no effect.
     */
    public static void noOp() {
    }
}
