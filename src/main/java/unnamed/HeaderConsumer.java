/*
 * A BiConsumer that adds each name and value it receives as a header on one OkHttp
 * Request.Builder. Both arguments are cast to String, so keys and values of any other type throw
 * ClassCastException.
 */
package unnamed;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

import okhttp3.Request;

public final class HeaderConsumer implements BiConsumer {
    public final Request.Builder builder;

    public HeaderConsumer(Request.Builder builder) {
        this.builder = builder;
    }

    public BiConsumer andThen(BiConsumer biConsumer) {
        return BiConsumer$_CC.$default$andThen(this, biConsumer);
    }

    @Override
    public final void accept(Object name, Object value) {
        // addHeader keeps earlier values under the same name rather than replacing them.
        this.builder.addHeader((String) name, (String) value);
    }
}
