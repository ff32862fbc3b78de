/*
 * Lets the signed-in user look up other users by user name, list the matches with a flag for those
 * already in the local friend list, and send a friend request or open a match's detail page.
 * initView wires the text field, the list adapter and the row taps, and onEvent wires the icon
 * buttons. The searchResults list backs the adapter, so each path that changes it (emptying the
 * field, clearing, a search reply) calls notifyDataSetChanged afterwards. The user-name label and
 * the QR entry use the stored userInfo, which is reread whenever an "updateUserInfo" event is
 * posted.
 */
package com.dalletor.imsdk.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.activity.QrCodeActivity;
import com.dalletor.base.http.api.SendApplyApi;
import com.dalletor.base.http.api.UserInfoApi;
import com.dalletor.base.utils.ClipboardUtils;
import com.dalletor.base.utils.LiveDataBus;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.imsdk.contact.R;
import com.dalletor.imsdk.contact.adapter.SearchFriendAdapter;
import com.dalletor.imsdk.contact.api.SearchFriendApi;
import com.dalletor.imsdk.contact.databinding.ActivityContactSearchFriendBinding;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.jetim.JIMSdk;

import java.util.ArrayList;
import java.util.List;

public class SearchFriendActivity extends BaseActivity<ActivityContactSearchFriendBinding> {

    public SearchFriendAdapter adapter;

    /**
     * The adapter is given this same list object in initView, and the list is only cleared and
     * refilled in place, never reassigned.
     */
    public List<SearchFriendApi.SearchResult> searchResults = new ArrayList();

    @Override
    public void initView() {

        setViewNavigationHeight(mBinding.getRoot());

        setTitle(getString(R.string.contact_search_add_friend));
        // The stored user may be null, in which case the label shows an empty string and the copy
        // and QR actions do nothing.
        userInfo = SpManager.getInstance().getUserInfo();
        mBinding.tvUserId.setText(userInfo != null ? userInfo.getUserName() : "");

        adapter = new SearchFriendAdapter(R.layout.item_contact_friend_search, searchResults);
        mBinding.contactSearchFriendRv.setAdapter(adapter);
        // Gives the keyboard a search key, whose action is handled by the editor listener below.
        mBinding.contactSearchFriendEdt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        mBinding.contactSearchFriendEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String keyword = editable.toString();
                // Typing alone never searches; it only swaps the QR block for the delete icon.
                // INVISIBLE keeps the icon's space in the layout, while GONE on the QR block
                // removes it.
                if (keyword.length() > 0) {
                    mBinding.llCode.setVisibility(View.GONE);
                    mBinding.contactSearchFriendDeleteIv.setVisibility(View.VISIBLE);
                } else {
                    mBinding.contactSearchFriendDeleteIv.setVisibility(View.INVISIBLE);
                    mBinding.contactSearchFriendUserIsMeTv.setVisibility(View.GONE);
                    mBinding.llCode.setVisibility(View.VISIBLE);
                    // Emptying the field, by hand or through clearSearch, drops the previous
                    // results so stale matches do not stay under the restored QR block.
                    searchResults.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });

        mBinding.contactSearchFriendEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // IME_NULL covers the Enter key of a hardware keyboard. The event is consumed only
                // when a search actually starts, and a blank keyword returns false so default
                // handling goes on.
                if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_NULL) {
                    String keyword = mBinding.contactSearchFriendEdt.getText().toString().trim();
                    if (!StringUtils.isEmpty(keyword)) {
                        searchUser(keyword);
                        return true;
                    }
                }
                return false;
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The item is looked up by the tapped position, so it is the SearchResult shown in
                // that row.
                SearchFriendApi.SearchResult result = (SearchFriendApi.SearchResult) adapter.getItem(i);
                if (view.getId() == R.id.item_contact_friend_search_add_tv) {
                    sendFriendApply(result);
                } else if (view.getId() == R.id.contact_root) {
                    ContactDetailActivity.start(SearchFriendActivity.this, result.getUserUID());
                }
            }
        });

        // The observer is bound to this activity's lifecycle, so it stops getting updates once the
        // screen is destroyed.
        LiveDataBus.get().with("updateUserInfo").observe(this, this::refreshCurrentUser);

    }

    /**
     * Sends the logged-in user's UID as the sender and the tapped result's UID as the target, then
     * reports the outcome with a toast.
     */
    public final void sendFriendApply(SearchFriendApi.SearchResult result) {
        HttpEngine.postWithOwner(this, new SendApplyApi()
                .setUserUid(SpManager.getInstance().getLoginUser().getUserUID())
                .setFriendUserUid(result.getUserUID())
        , new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> booleanHttpData) {
                // The Boolean is checked for null before unboxing, so a reply without data is
                // shown as a failure instead of throwing.
                if (booleanHttpData.getData() != null && booleanHttpData.getData()) {
                    ToastUtil.showUpperToast(R.string.contact_apply_sent);
                } else {
                    ToastUtil.showUpperToast(R.string.contact_send_add_friend_apply_fail);
                }
            }
        });

    }

    public UserInfoApi.UserInfo userInfo;

    /**
     * The event payload is ignored; the user is reread from storage, so the label always matches
     * what SpManager holds.
     */
    private void refreshCurrentUser(Object object) {
        userInfo = SpManager.getInstance().getUserInfo();
        mBinding.tvUserId.setText(userInfo != null ? userInfo.getUserName() : "");
    }

    @Override
    public void onEvent() {
        click(mBinding.searchIv, this::onSearchClick);
        click(mBinding.contactSearchFriendDeleteIv, this::clearSearch);
        click(mBinding.tvUserId, this::copyUserName);
        click(mBinding.imgCode, this::showQrCode);
    }

    private void showQrCode(View view) {
        if (userInfo == null) return;

        String userId = userInfo.getUserUid();
        String nickname = userInfo.getNickname();
        String avatar = userInfo.getAvatar();
        String userName = userInfo.getUserName();
        QrCodeActivity.startForPerson(this, userId, nickname, avatar, userName);
    }

    private void copyUserName(View view) {
        if (userInfo == null) return;

        ClipboardUtils.copyToClipboard(this, userInfo.getUserName());
        ToastUtil.showUpperToast(R.string.copy_success);
    }

    /**
     * Hides the keyboard for the whole activity, then runs the same trimmed, non-empty check as
     * the keyboard search key.
     */
    private void onSearchClick(View view) {
        KeyboardUtils.hideSoftInput(this);
        String keyword = mBinding.contactSearchFriendEdt.getText().toString().trim();
        if (!StringUtils.isEmpty(keyword)) {
            searchUser(keyword);
        }
    }

    private void searchUser(String keyword) {
        // Hiding the keyboard here covers both the search button and the keyboard search key.
        KeyboardUtils.hideSoftInput(mBinding.contactSearchFriendEdt);
        // Searching for one's own user name shows a hint instead of querying the server
        if (keyword.equalsIgnoreCase(JIMSdk.getInstance().getConfigManager().getUser().getUserName())) {
            // The check ignores case, so "Alice" and "alice" both count as oneself, and the result
            // list is emptied before the hint is shown.
            searchResults.clear();
            adapter.notifyDataSetChanged();
            mBinding.contactSearchFriendUserNotExistTv.setVisibility(View.GONE);
            mBinding.contactSearchFriendUserIsMeTv.setVisibility(View.VISIBLE);
            return;
        }
        HttpEngine.getWithOwner(this, new SearchFriendApi().setUserName(keyword)
                , new SimpleHttpCallback<HttpData<List<SearchFriendApi.SearchResult>>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<List<SearchFriendApi.SearchResult>> listHttpData) {
                        // Each successful reply replaces the earlier results rather than adding to
                        // them.
                        searchResults.clear();
                        mBinding.contactSearchFriendUserIsMeTv.setVisibility(View.GONE);
                        if (listHttpData.getData() != null) {
                            for (SearchFriendApi.SearchResult result : listHttpData.getData()) {
                                // The friend flag comes from the local database, not from the
                                // server reply, so the row reflects contacts stored on this
                                // device.
                                boolean isAdded = DbManager.getInstance().getContactManager().isFriend(result.getUserUID());
                                result.setAdded(isAdded);

                                searchResults.add(result);
                            }
                            // Null data and an empty list both end with the "user does not exist"
                            // label visible.
                            if (!searchResults.isEmpty()) {
                                mBinding.contactSearchFriendUserNotExistTv.setVisibility(View.GONE);
                            } else {
                                mBinding.contactSearchFriendUserNotExistTv.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mBinding.contactSearchFriendUserNotExistTv.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Exception e) {
                        // The list is left as it was on failure, so earlier matches stay visible
                        // and the "does not exist" label appears only if there were none.
                        super.onFail(e);
                        mBinding.contactSearchFriendUserIsMeTv.setVisibility(View.GONE);
                        if (!searchResults.isEmpty()) {
                            mBinding.contactSearchFriendUserNotExistTv.setVisibility(View.GONE);
                        } else {
                            mBinding.contactSearchFriendUserNotExistTv.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void clearSearch(View view) {
        // Setting empty text fires afterTextChanged, which already clears the list and restores
        // the QR block; the lines below also hide the two hint labels, which that watcher does not
        // fully reset.
        mBinding.contactSearchFriendEdt.setText("");
        mBinding.contactSearchFriendUserNotExistTv.setVisibility(View.GONE);
        mBinding.contactSearchFriendUserIsMeTv.setVisibility(View.GONE);
        searchResults.clear();
        adapter.notifyDataSetChanged();

        // Reopens the keyboard so a new name can be typed right away.
        KeyboardUtils.showSoftInput();
    }

    /**
     * Opens the screen with no extras; all data is read from storage or fetched after launch.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SearchFriendActivity.class);
        context.startActivity(intent);
    }

}
