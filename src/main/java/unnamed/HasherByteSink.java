/*
 * Puts one byte into the hasher and returns the PrimitiveSink that putByte gives back.
 */
package unnamed;

import com.google.common.hash.Hasher;
import com.google.common.hash.PrimitiveSink;

public final class HasherByteSink {
    public static PrimitiveSink putByte(Hasher hasher, byte b) {
        return hasher.putByte(b);
    }
}
