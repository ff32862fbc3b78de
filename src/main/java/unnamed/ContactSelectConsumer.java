package unnamed;

import com.dalletor.im.chat.activity.ContactsSelectActivity;
import com.dalletor.imsdk.contact.bean.FirstNode;

import java.util.function.Consumer;

/**
 * Runs ContactsSelectActivity.filterUsers on each FirstNode, with the activity and query fixed
 * at construction. The activity is held for as long as this consumer lives.
 */
public final class ContactSelectConsumer implements Consumer {
    public final ContactsSelectActivity activity;
    public final String query;

    public ContactSelectConsumer(ContactsSelectActivity activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    @Override
    public final void accept(Object obj) {
        this.activity.filterUsers(this.query, (FirstNode) obj);
    }
}
