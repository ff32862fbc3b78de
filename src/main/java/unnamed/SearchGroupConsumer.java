/*
 * Consumer that runs a group search: each FirstNode it receives goes to the stored activity's
 * filterGroups together with the fixed keyword.
 */
package unnamed;

import com.dalletor.im.chat.activity.ContactsSelectActivity;
import com.dalletor.imsdk.contact.bean.FirstNode;

import java.util.function.Consumer;

/**
 * Binds an activity and search keyword so each FirstNode can be handed to filterGroups.
 */
public final class SearchGroupConsumer implements Consumer {
    public final ContactsSelectActivity activity;

    public final String keyword;

    public SearchGroupConsumer(ContactsSelectActivity contactsSelectActivity, String str) {
        this.activity = contactsSelectActivity;
        this.keyword = str;
    }

    @Override
    public final void accept(Object obj) {
        // The keyword comes first and the node second; any element that is not a FirstNode throws
        // ClassCastException.
        this.activity.filterGroups(this.keyword, (FirstNode) obj);
    }

    public Consumer andThen(Consumer consumer) {
        // Unlike the sibling consumers, chaining uses the interface's own default andThen.
        return Consumer.super.andThen(consumer);
    }
}
