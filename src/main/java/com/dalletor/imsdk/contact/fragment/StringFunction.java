/*
 * Adapts java.util.Function by casting each argument to String and passing it to
 * ContactTabFriendFragment$2.createWordList.
 */
package com.dalletor.imsdk.contact.fragment;

import java.util.function.Function;

public final class StringFunction implements Function {
    public StringFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return ContactTabFriendFragment$2.createWordList((String) obj);
    }
}
