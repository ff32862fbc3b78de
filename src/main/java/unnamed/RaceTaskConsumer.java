/*
 * Consumer that keeps one RaceTask from construction and, for each RaceTask it receives, passes
 * both to RaceExecutor.cancelOtherTask.
 */
package unnamed;

import com.welnetia.network.race.base.RaceExecutor;
import com.welnetia.network.race.base.RaceTask;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class RaceTaskConsumer implements Consumer {
    /**
     * Kept from construction and passed first on every accept, so one consumer always pairs with
     * this same task.
     */
    public final RaceTask task;

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    public RaceTaskConsumer(RaceTask raceTask) {
        this.task = raceTask;
    }

    @Override
    public final void accept(Object obj) {
        RaceExecutor.cancelOtherTask(this.task, (RaceTask) obj);
    }
}
