/*
 * Maps two motion-scene keys to ids and those ids to type codes. getId gives 600 for
 * defaultDuration and 601 for layoutDuringTransition.
 */
package unnamed;

import androidx.constraintlayout.core.motion.utils.TypedValues;

public final class MotionKeys {
    static {
        String name = TypedValues.MotionScene.NAME;
    }

    public static int getId(String str) {
        // A null str throws NullPointerException here. Unknown names fall through to -1.
        str.hashCode();
        if (!str.equals("defaultDuration")) {
            return !str.equals("layoutDuringTransition") ? -1 : 601;
        }
        return 600;
    }

    public static int getType(int i) {
        if (i != 600) {
            // 601 gives 1 and 600 gives 2; any other id, including -1, gives -1.
            return i != 601 ? -1 : 1;
        }
        return 2;
    }
}
