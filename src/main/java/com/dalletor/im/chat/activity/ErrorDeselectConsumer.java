package com.dalletor.im.chat.activity;

import java.util.List;
import java.util.function.IntConsumer;

/**
 * Deselects the forward target of each failed precheck response, by index into the error list.
 */
public final class ErrorDeselectConsumer implements IntConsumer {
    public final ContactsSelectActivity$14 listener;
    public final List errorList;

    public ErrorDeselectConsumer(ContactsSelectActivity$14 listener, List errorList) {
        this.listener = listener;
        this.errorList = errorList;
    }

    @Override
    public void accept(int index) {
        ContactsSelectActivity$14.deselectResponseAt(listener, errorList, index);
    }
}
