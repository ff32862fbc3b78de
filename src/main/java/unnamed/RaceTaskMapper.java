/*
 * Maps each RaceTask to whatever RaceExecutor.createPriorityFuture returns for it, handing that
 * call the executor and shared race state captured at construction. Every task mapped by one
 * instance therefore sees the same results map, cancel flag, winner reference, latch and task
 * list.
 */
package unnamed;

import com.welnetia.network.race.base.RaceExecutor;
import com.welnetia.network.race.base.RaceTask;

import j$.util.function.Function$_CC;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

public final class RaceTaskMapper implements Function {
    /**
     * These fields hold references to objects the creator also holds, so changes made through
     * them, such as a latch countdown or a flag set, are seen by every task and by the creator.
     */
    public final CountDownLatch latch;
    public final AtomicBoolean cancelled;
    public final RaceExecutor executor;
    public final List tasks;
    public final Map results;
    public final AtomicReference winner;

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    public RaceTaskMapper(RaceExecutor raceExecutor, Map map, AtomicBoolean atomicBoolean, AtomicReference atomicReference, CountDownLatch countDownLatch, List list) {
        this.executor = raceExecutor;
        this.results = map;
        this.cancelled = atomicBoolean;
        this.winner = atomicReference;
        this.latch = countDownLatch;
        this.tasks = list;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-RaceTask input fails the cast with ClassCastException before the executor is
        // called.
        return RaceExecutor.createPriorityFuture(this.executor, this.results, this.cancelled, this.winner, this.latch, this.tasks, (RaceTask) obj);
    }

    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }
}
