/*
 * Creates a RenderNode, using the string argument as its name for debugging.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeFactory {
    public static RenderNode createRenderNode(String str) {
        return new RenderNode(str);
    }
}
