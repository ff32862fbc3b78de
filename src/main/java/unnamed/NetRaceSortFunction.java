/*
 * Maps a NetRaceEntity to its sort value, for use as a key extractor.
 */
package unnamed;

import com.welnetia.network.entity.NetRaceEntity;

import java.util.function.Function;

public final class NetRaceSortFunction implements Function {
    public Function compose(Function function) {
        return Function.super.compose(function);
    }

    @Override
    public final Object apply(Object object) {
        // A non-NetRaceEntity argument throws ClassCastException, and null throws
        // NullPointerException.
        return ((NetRaceEntity) object).getSort();
    }

    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }
}
