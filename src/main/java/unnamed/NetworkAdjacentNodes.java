/*
 * Has the same shape as GraphAdjacentNodes but for a Network, returning network.a_4 for the
 * object.
 */
package unnamed;

import com.google.common.graph.Network;

public final class NetworkAdjacentNodes {
    public static Iterable adjacentNodes(Network network, Object obj) {
        return network.a_4(obj);
    }
}
