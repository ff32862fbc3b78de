/*
 * Returns Collections.emptyMap() for any DataSource, never reading the argument; the map is
 * immutable, so callers cannot add entries.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;

import java.util.Collections;
import java.util.Map;

public final class DataSourceHelpers {
    public static Map emptyMap(DataSource dataSource) {
        return Collections.emptyMap();
    }
}
