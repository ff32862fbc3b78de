/*
 * Rebuilds the friend list on a background thread and then refreshes the screen. doInBackground
 * reads every contact from the database and sorts it. It collects the section letters into the
 * fragment's wordList and rewrites the fragment's contacts list in place: enabled contacts are
 * grouped by letter, and disabled accounts are tagged # and placed at the very end. onSuccess
 * notifies the adapter and reveals the list. When wordList is not empty, it also pushes a
 * re-sorted letter list to the sidebar and scrolls back to the top only if the letters changed.
 */
package com.dalletor.imsdk.contact.fragment;

import com.blankj.utilcode.util.ThreadUtils;
import com.dalletor.imsdk.contact.databinding.FragmentContactTabFriendBinding;
import com.dalletor.imsdk.contact.util.SortComparator;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.jimsdk.db.entity.ContactEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ContactTabFriendFragmentLoadTask extends ThreadUtils.SimpleTask<Void> {
    public final ContactTabFriendFragment fragment;

    public ContactTabFriendFragmentLoadTask(ContactTabFriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Void doInBackground() throws Throwable {
        // Cleared here and refilled below, so a reload never keeps letters left over from earlier
        // data.
        ContactTabFriendFragment.getWordList(this.fragment).clear();
        List<ContactEntity> allFriend = DbManager.getInstance().getContactManager().getAllContacts();
        if (ContactTabFriendFragment.getComparator(this.fragment) == null) {
            ContactTabFriendFragment.setComparator(this.fragment, new SortComparator());
        }
        // Sorting first keeps each letter group in comparator order, because the grouping below
        // appends contacts in iteration order.
        Collections.sort(allFriend, ContactTabFriendFragment.getComparator(this.fragment));
        Map<String, List<ContactEntity>> groupedContacts = new HashMap<>();
        List<ContactEntity> disabledAccounts = new ArrayList<>(); // 专门存放已注销的列表
        for (ContactEntity contact : allFriend) {
            // 如果该联系人被禁用，直接收集并跳过，不参与分组
            if (contact.isStatusDisabled()) {
                // Disabled contacts are tagged # but not added to wordList, so # appears on the
                // sidebar only when an enabled contact's word is also #.
                contact.setWord("#"); // 设定一个特定标记码
                disabledAccounts.add(contact);
            } else {
                String initial = contact.getWord();
                if (!ContactTabFriendFragment.getWordList(this.fragment).contains(initial)) {
                    ContactTabFriendFragment.getWordList(this.fragment).add(initial);
                }
                // HashMap keeps no key order, so the keys are sorted again below.
                groupedContacts.computeIfAbsent(initial, k -> new ArrayList<>()).add(contact);
            }
        }
        List<String> sortedInitials = new ArrayList<>(groupedContacts.keySet());
        Collections.sort(sortedInitials);
        // # sorts before letters as a plain string, so it is moved to the end; for example, [#, A,
        // B] becomes [A, B, #].
        if (sortedInitials.contains("#")) {
            sortedInitials.remove("#");
            sortedInitials.add("#");
        }
        // Cleared in place, so the adapter keeps the same list reference.
        ContactTabFriendFragment.getContacts(this.fragment).clear();
        // 将普通好友添加到列表
        for (String key : sortedInitials) {
            ContactTabFriendFragment.getContacts(this.fragment).addAll(groupedContacts.get(key));
        }
        // 如果有已注销好友，整体追加到列表底部
        if (!disabledAccounts.isEmpty()) {
            // Disabled accounts come after everything else, even after an enabled # group.
            ContactTabFriendFragment.getContacts(this.fragment).addAll(disabledAccounts);
        }
        return null;
    }

    @Override
    public void onSuccess(Void unused) {
        ContactTabFriendFragment.getAdapter(this.fragment).notifyDataSetChanged();
        ContactTabFriendFragment.refreshContentVisibility(this.fragment, true);
        if (!ContactTabFriendFragment.getWordList(this.fragment).isEmpty()) {
            // "#" luôn xếp cuối cùng
            Collections.sort(ContactTabFriendFragment.getWordList(this.fragment), (a, b) -> {
                if (a.equals("#")) {
                    return 1;
                }
                if (b.equals("#")) {
                    return -1;
                }
                return a.compareTo(b);
            });
            String[] arr = ContactTabFriendFragment.getWordList(this.fragment).toArray(new String[0]);
            String[] oldArr = ((FragmentContactTabFriendBinding) ContactTabFriendFragment.getSidebarBinding(this.fragment)).sbvFriend.getSidebarList();
            // The sidebar is reset only when the letters differ, and then the list jumps back to
            // row 0 so the position matches the new index.
            if (!Arrays.equals(arr, oldArr)) {
                ((FragmentContactTabFriendBinding) ContactTabFriendFragment.getSidebarUpdateBinding(this.fragment)).sbvFriend.setSidebarList(arr);
                if (!ContactTabFriendFragment.getContacts(this.fragment).isEmpty()) {
                    ((FragmentContactTabFriendBinding) ContactTabFriendFragment.getListBinding(this.fragment)).rvFriend.scrollToPosition(0);
                }
            }
        }
    }
}
