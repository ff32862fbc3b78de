/*
 * Turns a TemperatureCache into a Function over Hct values: apply passes the stored cache and the
 * cast Hct to TemperatureCache.a and returns the result.
 */
package unnamed;

import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class TemperatureCacheFunction implements Function {
    /**
     * Fixed at construction, so every apply call shares this one cache instance.
     */
    public final TemperatureCache cache;

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public TemperatureCacheFunction(TemperatureCache cache) {
        this.cache = cache;
    }

    @Override
    public final Object apply(Object hct) {
        return TemperatureCache.a(this.cache, (Hct)hct);
    }
}
