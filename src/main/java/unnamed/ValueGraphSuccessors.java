/*
 * Returns the result of graph.a_4 for the given node, unchanged.
 */
package unnamed;

import com.google.common.graph.ValueGraph;

public final class ValueGraphSuccessors {

    public static Iterable successors(ValueGraph graph, Object node) {
        return graph.a_4(node);
    }
}
