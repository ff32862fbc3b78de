/*
 * Builds an SNIHostName from raw bytes; the constructor throws on null or invalid input.
 */
package unnamed;

import javax.net.ssl.SNIHostName;

public final class SniHostNameBytes {
    public static SNIHostName create(byte[] bytes) {
        return new SNIHostName(bytes);
    }
}
