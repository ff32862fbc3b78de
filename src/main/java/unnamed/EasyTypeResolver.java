/*
 * Resolves a Type for an object through EasyUtils.j, and the handler argument is unused.
 */
package unnamed;

import com.hjq.http.EasyUtils;
import com.hjq.http.config.IRequestHandler;

import java.lang.reflect.Type;

public final class EasyTypeResolver {

    public static Type resolveType(IRequestHandler iRequestHandler, Object obj) {
        return EasyUtils.j(obj);
    }
}
