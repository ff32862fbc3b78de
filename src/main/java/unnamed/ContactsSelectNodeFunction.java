/*
 * Stateless adapter that lets SecondNode collections be mapped through the standard Function API.
 */
package unnamed;

import com.dalletor.im.chat.activity.ContactsSelectActivity;
import com.dalletor.imsdk.contact.bean.SecondNode;

import java.util.function.Function;

/**
 * Maps a SecondNode to its request body through ContactsSelectActivity.buildBody.
 */
public final class ContactsSelectNodeFunction implements Function {
    /**
     * andThen and compose use the java.util.function.Function defaults, so chaining wraps this
     * mapping unchanged.
     */
    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // A null element casts without error and reaches buildBody as null, while any other type
        // throws ClassCastException.
        return ContactsSelectActivity.buildBody((SecondNode) obj);
    }
}
