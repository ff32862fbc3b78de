package unnamed;

import com.dalletor.im.chat.activity.ContactsSelectActivity;
import com.dalletor.imsdk.contact.bean.SecondNode;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps a SecondNode to its request body through ContactsSelectActivity.nodeToBody.
 */
public final class ContactsSelectNodeFunction implements Function {
    @Override
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return ContactsSelectActivity.nodeToBody((SecondNode) obj);
    }
}
