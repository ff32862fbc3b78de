/*
 * Adapts an androidx.core.util.Consumer to java.util.function.Consumer. Each value is cast to
 * Location and forwarded to the wrapped delegate.
 */
package unnamed;

import android.location.Location;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class LocationConsumer implements Consumer {
    /**
     * The delegate receives every accepted value.
     */
    public final androidx.core.util.Consumer delegate;

    public LocationConsumer(androidx.core.util.Consumer delegate) {
        this.delegate = delegate;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // A non-Location argument throws ClassCastException, and the delegate is not reached.
        this.delegate.accept((Location) obj);
    }

    @Override // java.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
