/*
 * Starts a KeyGenParameterSpec.Builder for a keystore alias and a bit set of KeyProperties purpose
 * flags.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;

public final class KeyGenSpecBuilders {
    public static KeyGenParameterSpec.Builder newBuilder(String alias, int purposes) {
        return new KeyGenParameterSpec.Builder(alias, purposes);
    }
}
