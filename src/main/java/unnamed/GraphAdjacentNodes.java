/*
 * Returns whatever graph.a_4 gives for the object, as a raw Iterable.
 */
package unnamed;

import com.google.common.graph.Graph;

public final class GraphAdjacentNodes {
    public static Iterable adjacentNodes(Graph graph, Object obj) {
        return graph.a_4(obj);
    }
}
