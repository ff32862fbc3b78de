/*
 * Forwards each ContactSelectVO given to accept, together with one set fixed when it is built, to
 * GroupSendActivity.collectSelection.
 */
package unnamed;

import com.dalletor.im.chat.activity.GroupSendActivity;
import com.dalletor.im.chat.bean.ContactSelectVO;

import j$.util.function.Consumer$_CC;

import java.util.Set;
import java.util.function.Consumer;

public final class GroupSendSelectionConsumer implements Consumer {
    /**
     * Stored as given, not copied, so every accept call passes the same set instance.
     */
    public final Set selectedContacts;

    public GroupSendSelectionConsumer(Set set) {
        selectedContacts = set;
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(
            this,
            consumer
        );
    }

    @Override
    public final void accept(Object object) {
        // A non-ContactSelectVO argument throws ClassCastException before the activity method
        // runs.
        GroupSendActivity.collectSelection(
            selectedContacts,
            (ContactSelectVO) object
        );
    }
}
