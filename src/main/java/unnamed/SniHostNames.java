/*
 * Builds an SNIHostName from a string; the constructor rejects null or invalid host names.
 */
package unnamed;

import javax.net.ssl.SNIHostName;

public final class SniHostNames {
    public static SNIHostName create(String str) {
        return new SNIHostName(str);
    }
}
