/*
 * Consumer that captures an activity and a search keyword. For every FirstNode it receives, it
 * calls ContactInviteNewActivity.filterContacts with that activity, keyword and node, so one
 * keyword can be applied across a whole node collection.
 */
package unnamed;

import com.dalletor.imsdk.contact.activity.ContactInviteNewActivity;
import com.dalletor.imsdk.contact.bean.FirstNode;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ContactInviteFirstNodeConsumer implements Consumer {
    public final ContactInviteNewActivity activity;
    /**
     * The keyword is fixed at construction, so a new consumer is needed for each new search term.
     */
    public final String keyword;

    @Override // java.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    public ContactInviteFirstNodeConsumer(ContactInviteNewActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // A non-FirstNode argument throws ClassCastException here.
        ContactInviteNewActivity.filterContacts(this.activity, this.keyword, (FirstNode) obj);
    }
}
