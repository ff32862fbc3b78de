package com.dalletor.imsdk.contact.fragment;

import java.util.ArrayList;

/**
 * Body of the grouping step of the friend list: a new, empty group for an initial.
 */
public final class ContactTabFriendFragment$2 {
    public static Object createWordList(String initial) {
        return new ArrayList<>();
    }
}
