/*
 * Shows a bottom popup listing members that can be picked for an @-mention. The constructor or
 * updateMembers fills allMembers, and onCreate builds the adapter and shows that list. Text in the
 * search box filters allMembers by remarks, and when nothing matches it asks the OIM group member
 * manager to search the group on the server. Tapping a row reports the member to the
 * OnPickerListener and dismisses. Dismissal clears the keyword and search box, so the next opening
 * starts from the full list.
 */
package com.dalletor.im.chat.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalletor.base.utils.SpManager;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.adapter.MessageAtPickerPopupAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.owen.im.OIM;
import com.owen.im.callback.interfaces.SearchMemberCallback;
import com.owen.im.internal.connect.db.model.GroupMember;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessageAtPickerPopup extends BottomPopupView {
    public View closeBtn;
    public RecyclerView recyclerView;
    /**
     * Holds its own copy of the members supplied by the constructor or updateMembers; the adapter
     * shows it whenever the keyword is empty.
     */
    public List<AtPickerVO> allMembers = new CopyOnWriteArrayList<>();
    public String groupId;
    public EditText searchEdit;
    public MessageAtPickerPopupAdapter adapter;
    /**
     * The last non-empty search text. The server callback compares against it to discard results
     * for an outdated keyword.
     */
    public String searchKeyword;
    public List<AtPickerVO> filteredMembers = new CopyOnWriteArrayList<>();
    public int selectedIndex = 0;
    public int bottomOffset = 0;
    /**
     * Applied as the RecyclerView's bottom margin in onCreate.
     */
    public int bottomMargin;
    public OnPickerListener pickerListener;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_message_at_picker;
    }

    /**
     * Before onCreate the adapter is null, so this only stores the list and onCreate displays it
     * later. After onCreate, an active keyword is re-run against the new list instead of showing
     * it unfiltered.
     */
    public void updateMembers(List<AtPickerVO> membersList) {
        filteredMembers.clear();
        allMembers.clear();
        allMembers.addAll(membersList);
        if (TextUtils.isEmpty(searchKeyword)) {
            if (adapter != null) {
                adapter.setList(allMembers);
            }
        } else {
            if (adapter != null) {
                // Searching needs the adapter, because searchMembers always ends in
                // adapter.setList.
                searchMembers(searchKeyword);
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // After the base dismissal, the content view's size is reapplied from the max width and
        // height, the popup width and bottomOffset.
        XPopupUtils.applyPopupSize((ViewGroup) getPopupContentView(), getMaxWidth(), getMaxHeight(), getPopupWidth(), bottomOffset, null);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Clearing the box triggers afterTextChanged with length 0, which puts allMembers back in
        // the adapter.
        searchKeyword = "";
        searchEdit.setText("");
    }

    /**
     * Views do not exist yet, so the copied list is only displayed once onCreate runs.
     */
    public MessageAtPickerPopup(@NonNull Context context, List<AtPickerVO> allMembers, String groupId, int bottomMargin, OnPickerListener listener) {
        super(context);
        this.pickerListener = listener;
        this.filteredMembers.clear();
        this.allMembers.clear();
        this.groupId = groupId;
        this.bottomMargin = bottomMargin;
        this.allMembers.addAll(allMembers);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        closeBtn = findViewById(R.id.bt_close);
        searchEdit = findViewById(R.id.et_search);
        recyclerView = findViewById(R.id.rv);
        // The search box is hidden when groupId is null or empty.
        searchEdit.setVisibility(TextUtils.isEmpty(groupId) ? GONE : VISIBLE);
        // The cast requires the RecyclerView's parent in the layout to be a LinearLayout; any
        // other parent throws ClassCastException.
        LinearLayout.LayoutParams rvLayoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        rvLayoutParams.bottomMargin = bottomMargin;
        recyclerView.setLayoutParams(rvLayoutParams);
        // initList must run before the search watcher is added and before the final setList,
        // because both use the adapter it creates.
        initList();
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box restores the full list without any server call.
                if (s.length() == 0) {
                    searchKeyword = "";
                    adapter.setList(allMembers);
                } else {
                    searchKeyword = s.toString();
                    searchMembers(s.toString());
                }
            }
        });
        adapter.setList(allMembers);
    }

    /**
     * Matches only members whose remarks contain the keyword (case-sensitive). Each call clears
     * filteredMembers; a server result is dropped once the search box no longer holds its keyword.
     */
    public final void searchMembers(String keyword) {
        // Cleared first, so results from an earlier keyword never carry over.
        filteredMembers.clear();
        for (int i = 0; i < allMembers.size(); i++) {
            AtPickerVO member = allMembers.get(i);
            // Members with null or empty remarks never match locally.
            if (!TextUtils.isEmpty(member.getRemarks()) && member.getRemarks().contains(keyword)) {
                filteredMembers.add(member);
            }
        }
        // For example, keyword "Al" against a member with remarks "Alice" shows that member only,
        // and no server search is made.
        if (filteredMembers.size() > 0) {
            adapter.setList(filteredMembers);
        } else {
            // No local match by remarks: search the group's members on the server
            OIM.getInstance().getGroupMemberManager().searchGroupMember(groupId, keyword, new SearchMemberCallback() {
                @Override
                public void onResult(List<GroupMember> members) {
                    // For example, typing "a" and then "ab" starts two server searches; if the "a"
                    // result arrives after searchKeyword became "ab", it is dropped.
                    if (!TextUtils.equals(keyword, searchKeyword)) {
                        return;
                    }
                    // Cleared again so the server result replaces the list instead of adding to
                    // it.
                    filteredMembers.clear();
                    for (GroupMember member : members) {
                        // Members whose role is 3 are left out of the server results.
                        if (member.getRole() == 3) {
                            continue;
                        }
                        // Remarks are not set here, so these entries display nicknameInGroup or
                        // the nickname. The send-name argument comes from getRealSendName.
                        AtPickerVO atPickerVO = new AtPickerVO(member.getUserUid(), member.getUserAvatar(), member.getUserNickname(), member.getRealSendName(), member.getNicknameInGroup(), member.getRoleName(), member.getRoleNameEn(),
                                member.getHeadWearUrl());
                        filteredMembers.add(atPickerVO);
                    }
                    adapter.setList(filteredMembers);
                }
            });
        }
    }

    @Override
    public int getMaxHeight() {
        // Caps the popup at half the screen height.
        return (int) (ScreenUtils.getScreenHeight() * 0.5);
    }


    private void initList() {
        // The role-name setting is read once, when the adapter is built; a later change takes
        // effect only in a new popup.
        boolean showRoleName = SpManager.getInstance().isShowRoleName();
        adapter = new MessageAtPickerPopupAdapter(showRoleName);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads from this popup's adapter, whose data is either allMembers or
                // filteredMembers depending on the last setList.
                AtPickerVO member = MessageAtPickerPopup.this.adapter.getData().get(position);
                if (member == null) {
                    return;
                }
                // Without a listener a tap does nothing and the popup stays open.
                if (pickerListener != null) {
                    pickerListener.onPicked(member);
                    dismiss();
                }
            }
        });
    }

    public interface OnPickerListener {
        void onPicked(AtPickerVO member);
    }

    /**
     * One member row: identity, display names, role labels and head-wear URL, plus optional
     * remarks that local search matches against.
     */
    public static class AtPickerVO {
        public String userUid;
        public String userAvatar;
        public String userNickname;
        public String nicknameInGroup;

        public String userSendName;
        public String roleName;
        public String roleNameEn;
        public String headWearUrl;
        public String remarks;

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        /**
         * Order of preference is remarks, then nicknameInGroup, then userNickname. For example,
         * empty remarks with nicknameInGroup "Bob" give "Bob"; with both empty the nickname is
         * returned, even if null.
         */
        public String getDisplayName() {
            if (TextUtils.isEmpty(remarks)) {
                if (TextUtils.isEmpty(nicknameInGroup)) {
                    return userNickname;
                }
                return nicknameInGroup;
            }
            return remarks;
        }

        public AtPickerVO() {

        }

        public AtPickerVO(String userUid, String userAvatar, String userNickname, String userSendName, String nicknameInGroup, String roleName, String roleNameEn, String headWearUrl) {
            this.userUid = userUid;
            this.userAvatar = userAvatar;
            this.userNickname = userNickname;
            this.nicknameInGroup = nicknameInGroup;
            this.userSendName = userSendName;
            this.roleName = roleName;
            this.roleNameEn = roleNameEn;
            this.headWearUrl = headWearUrl;
        }

        /**
         * The nickname doubles as the send name, and nicknameInGroup stays null.
         */
        public AtPickerVO(String userUid, String userAvatar, String userNickname, String roleName, String roleNameEn, String headWearUrl) {
            this.userUid = userUid;
            this.userAvatar = userAvatar;
            this.userNickname = userNickname;
            this.userSendName = userNickname;
            this.roleName = roleName;
            this.roleNameEn = roleNameEn;
            this.headWearUrl = headWearUrl;
        }


        /**
         * Same as above, with the role and head-wear fields left null.
         */
        public AtPickerVO(String userUid, String userAvatar, String userNickname) {
            this.userUid = userUid;
            this.userAvatar = userAvatar;
            this.userNickname = userNickname;
            this.userSendName = userNickname;
        }


        public String getRoleNameEn() {
            return roleNameEn;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getUserUid() {
            return userUid;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserNickname() {
            return userNickname;
        }

        public String getNicknameInGroup() {
            return nicknameInGroup;
        }

        @Override
        public String toString() {
            return "AtPickerVO{" +
                    "userUid='" + userUid + '\'' +
                    ", userAvatar='" + userAvatar + '\'' +
                    ", userNickname='" + userNickname + '\'' +
                    ", nicknameInGroup='" + nicknameInGroup + '\'' +
                    ", userSendName='" + userSendName + '\'' +
                    ", roleName='" + roleName + '\'' +
                    ", roleNameEn='" + roleNameEn + '\'' +
                    ", headWearUrl='" + headWearUrl + '\'' +
                    ", remarks='" + remarks + '\'' +
                    '}';
        }
    }
}
