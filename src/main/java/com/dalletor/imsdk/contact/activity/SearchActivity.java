/*
 * A full-screen search page that looks up a keyword in local contacts, local groups and chat
 * messages, and lists the hits in grouped sections. A tap on the search icon runs `search`, which
 * sets `keyword` and starts a background task. That task runs the three queries in parallel and
 * stores their results in the `contacts`, `groups` and `messages` fields. It then posts the
 * keyword to `handler`, so `showResults` rebuilds the adapter list on the main thread. Each
 * section shows at most three rows plus a "more" row, and tapping that row expands the section in
 * place; tapping a result opens the matching chat or contact screen.
 */
package com.dalletor.imsdk.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.utils.IntentUtil;
import com.dalletor.base.utils.SpManager;
import com.dalletor.imsdk.contact.R;
import com.dalletor.imsdk.contact.adapter.SearchDataAdapter;
import com.dalletor.imsdk.contact.bean.SearchDataBean;
import com.dalletor.imsdk.contact.databinding.ActivitySearchBinding;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.jimsdk.db.entity.ContactEntity;
import com.dalletor.jimsdk.db.entity.GroupListEntity;
import com.dalletor.jimsdk.jetim.JIMSdk;
import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.dalletor.jimsdk.jetim.model.conversation.SearchMessageBean;
import com.dalletor.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.drasano.Logger;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.db.model.SearchMsgModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {
    /**
     * Backing list handed to the adapter; `clearResults` and `showResults` empty it through
     * `searchAdapter.getData()`.
     */
    public List<SearchDataBean> items = new ArrayList<>();
    public SearchDataAdapter searchAdapter;
    /**
     * Latest submitted search text; the background queries read this field through `getKeyword()`
     * when they run, not the text captured by the task.
     */
    public String keyword;
    /**
     * Full result lists from the last search, replaced wholesale by the background queries;
     * `showResults` and the "more" rows read them on the main thread.
     */
    public List<ContactEntity> contacts = new ArrayList<>();
    public List<GroupListEntity> groups = new ArrayList<>();
    public List<SearchMessageBean> messages = new ArrayList<>();
    /**
     * Only the most recent search task is kept so it can be cancelled by a new search or by
     * `onDestroy`.
     */
    public ThreadUtils.SimpleTask<Object> searchTask;
    /**
     * Created while the activity is constructed, so the no-argument `Handler` posts to that
     * thread's looper; each message carries the keyword a search finished with.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            refreshResults(msg.obj.toString());
        }
    };

    public int timeoutMillis = 5000;

    /**
     * Wires the input box, search icon, clear icon and back arrow to their actions.
     */
    @Override
    public void onEvent() {
        mBinding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is only visible while the box holds text; `INVISIBLE` keeps its
                // layout space so the row does not shift.
                mBinding.clearIv.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        // Debounced so repeated quick taps start only one search rather than cancelling and
        // restarting the task.
        ClickUtils.applySingleDebouncing(mBinding.searchIv, this::onSearchClick);
        click(mBinding.clearIv, this::onClearClick);
        click(mBinding.ivLeftBack, this::onBackClick);
    }

    @Override
    public void initView() {
        // Sizes the status-bar spacer view to the status bar height, sets up the list and requests
        // focus for the input box.
        int heightIsSet = getStatusBarHeight();
        mBinding.tvTitle.setText(getString(R.string.search));
        KeyboardUtils.showSoftInput(mBinding.search);
        mBinding.vStatus.getLayoutParams().height = heightIsSet;
        KeyboardUtils.hideSoftInput(this);
        mBinding.search.requestFocus();
        setViewNavigationHeight(mBinding.rvData);

        // The adapter shares the `items` list, so later clears and `setList` calls act on the rows
        // this adapter shows.
        searchAdapter = new SearchDataAdapter(items);
        mBinding.rvData.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvData.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(this::onItemClick);

    }

    /**
     * Dispatches on the row type assigned in `showResults`: 6, 7 and 8 are "more" rows, 3, 4 and 5
     * are result rows, and header rows 0, 1 and 2 fall through with no action.
     */
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SearchDataBean item = searchAdapter.getData().get(position);
        switch (item.getItemType()) {
            // Expands the contact section: the first three contacts are already shown, so only
            // indices 3 and above are added. With 5 contacts, rows for contacts 3 and 4 replace
            // the "more" row.
            case 6:
                //显示所有联系人
                List<SearchDataBean> contactList = new ArrayList<>();
                for (int i = 3; i < contacts.size(); i++) {
                    ContactEntity entity = contacts.get(i);
                    SearchDataBean bean = new SearchDataBean(3);
                    bean.setContactEntity(entity);
                    contactList.add(bean);
                }
                // The "more" row is removed first so the new rows are inserted at its old
                // position, directly under the three rows already shown.
                searchAdapter.remove(item);
                searchAdapter.addData(position, contactList);
                break;
            case 7:
                //显示所有群聊
                List<SearchDataBean> groupList = new ArrayList<>();
                for (int i = 3; i < groups.size(); i++) {
                    GroupListEntity entity = groups.get(i);
                    SearchDataBean bean = new SearchDataBean(4);
                    bean.setGroupListEntity(entity);
                    groupList.add(bean);
                }
                searchAdapter.remove(item);
                searchAdapter.addData(position, groupList);
                break;
            case 8:
                //显示所有消息
                List<SearchDataBean> messageList = new ArrayList<>();
                for (int i = 3; i < messages.size(); i++) {
                    SearchMessageBean entity = messages.get(i);
                    SearchDataBean bean = new SearchDataBean(5);
                    bean.setSearchMessageBean(entity);
                    messageList.add(bean);
                }
                searchAdapter.remove(item);
                searchAdapter.addData(position, messageList);
                break;
            // A tapped result opens its own target; the `open*` methods return early on a null
            // entity.
            case 3:
                openContact(item.getContactEntity());
                break;
            case 4:
                openGroup(item.getGroupListEntity());
                break;
            case 5:
                openMessage(item.getSearchMessageBean());
                break;
        }
    }

    /**
     * System-type users open the file-helper chat through an action intent carrying id, name and
     * avatar; every other contact opens the contact detail page instead.
     */
    public final void openContact(ContactEntity entity) {
        if (entity == null) {
            return;
        }

        if (entity.isUserTypeSystem()) {
            Intent intent = IntentUtil.buildActionIntent("com.dalletor.im.chat.activity.FileHelperChatActivity");
            intent.putExtra("chatId", entity.getFriendUserUID());
            intent.putExtra("chatName", entity.getNickNameOrRemark());
            intent.putExtra("chatAvatar", entity.getAvatar());
            startActivity(intent);
        } else {
            ContactDetailActivity.start(SearchActivity.this, entity.getFriendUserUID());
        }
    }

    public final void openGroup(GroupListEntity entity) {
        if (entity == null) {
            return;
        }
        Intent intent = IntentUtil.buildActionIntent("com.dalletor.im.chat.activity.GroupChatActivity");
        intent.putExtra("chatId", entity.getGroupId());
        intent.putExtra("chatName", entity.getGroupName());
        intent.putExtra("chatAvatar", entity.getGroupAvatar());
        startActivity(intent);
    }

    /**
     * Opens the chat a message belongs to and passes the message itself so the chat screen can
     * position on it.
     */
    public final void openMessage(SearchMessageBean entity) {
        if (entity == null) {
            return;
        }
        MessageModel messageModel = entity.getmMsgBean();
        String chatId = entity.getmMsgBean().getChatId();
        Intent intent;
        String chatIdParam;
        String chatName;
        String avatar;
        boolean isGroup = entity.isGroup();
        // Group hits take id, name and avatar from the bean, which `searchMessages` filled from
        // the local group table.
        if (isGroup) {
            intent = IntentUtil.buildActionIntent("com.dalletor.im.chat.activity.GroupChatActivity");
            chatIdParam = entity.getGroupId();
            chatName = entity.getGroupName();
            avatar = entity.getGroupAvatar();
        } else {
            // For one-to-one chats the partner is looked up by chat id to choose between the
            // file-helper chat and the ordinary single chat.
            ContactEntity contactEntity = DbManager.getInstance().getContactManager().getByUid(chatId);
            if (contactEntity != null && contactEntity.isUserTypeSystem()) {
                intent = IntentUtil.buildActionIntent("com.dalletor.im.chat.activity.FileHelperChatActivity");
            } else {
                intent = IntentUtil.buildActionIntent("com.dalletor.im.chat.activity.SingleChatActivity");
            }
            chatIdParam = messageModel.getChatId();
            // An unknown contact still opens the chat, with an empty name and avatar.
            chatName = contactEntity == null ? "" : contactEntity.getNickNameOrRemark();
            avatar = contactEntity == null ? "" : contactEntity.getAvatar();
        }
        intent.putExtra("chatId", chatIdParam);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatAvatar", avatar);
        // Both the flag and the serialized `MessageModel` under "jumpMessageModel" go to the chat
        // screen.
        intent.putExtra("isComeInWithPosition", true);
        Bundle bundle = new Bundle();
        bundle.putSerializable("jumpMessageModel", messageModel);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void onSearchClick(View v) {
        // 搜索本地数据
        KeyboardUtils.hideSoftInput(SearchActivity.this);
        // Leading and trailing spaces are trimmed, so a query of only spaces becomes empty and
        // ends in `clearResults` via `showResults`.
        String content = mBinding.search.getText().toString().trim();
        search(content);
    }

    private void onClearClick(View v) {
        mBinding.search.setText("");
        clearResults();
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Resets to an empty list with the empty-state view hidden, so a cleared search shows a blank
     * page rather than "no results".
     */
    public final void clearResults() {
        searchAdapter.getData().clear();
        searchAdapter.notifyDataSetChanged();
        mBinding.llEmpty.setVisibility(View.GONE);
        mBinding.rvData.setVisibility(View.VISIBLE);
    }

    /**
     * Starts a new background search for `text`, replacing any one still in flight.
     */
    private void search(String text) {
        // The previous task is cancelled before `keyword` changes, so an older run that checks
        // `isCanceled()` stops instead of posting its results.
        ThreadUtils.cancel(searchTask);
        keyword = text;
        searchTask = new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                long startSearch = System.currentTimeMillis();
                // An empty query skips all three lookups but still posts the keyword, so the page
                // is cleared on the main thread.
                if (!TextUtils.isEmpty(text)) {
                    if (isCanceled()) {
                        return null;
                    }
                    // One thread per query lets the contact, group and message searches run at the
                    // same time; each writes only its own field.
                    ExecutorService executor = Executors.newFixedThreadPool(3);
                    List<Future<?>> futures = new ArrayList<>();
                    try {
                        futures.add(executor.submit(this::searchFriends));
                        futures.add(executor.submit(this::searchGroups));
                        futures.add(executor.submit(this::searchMessagesTask));
                        for (Future<?> f : futures) {
                            try {
                                // Waits for each query in turn, so the results message is only
                                // sent after all three finish or are cancelled.
                                f.get();
                            } catch (Exception e) {
                                // 异常：取消其余任务，直接进入展示
                                for (Future<?> other : futures) {
                                    // When any query throws, all futures are cancelled and the
                                    // loop goes on; that query's field keeps its earlier value and
                                    // display proceeds.
                                    other.cancel(true);
                                }
                            }
                        }
                    } finally {
                        // Shutting down in `finally` releases the pool's threads even if waiting
                        // fails.
                        executor.shutdown();
                    }
                }
                // A search superseded while its queries ran ends here without touching the page.
                if (isCanceled()) {
                    return null;
                }
                Logger.logDiscarded("searchActivity search total, during= " +
                        (System.currentTimeMillis() - startSearch));
                // 主线程，刷新页面搜索结果
                Message message = new Message();
                // The message carries the keyword, and `showResults` passes it to the adapter for
                // highlighting and uses it to decide between clearing and showing.
                message.obj = getKeyword();
                // After `onDestroy` the handler is null, so a task that finishes late sends
                // nothing.
                if (getHandler() != null) {
                    getHandler().sendMessage(message);
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }

            public final void searchFriends() {
                long startSearch = System.currentTimeMillis();

                // Replaces the contact list with the local database matches for the current
                // keyword.
                contacts = DbManager.getInstance().getContactManager().searchContacts(getKeyword());

                Logger.logDiscarded("searchActivity search friend, during= " +
                        (System.currentTimeMillis() - startSearch) + ", size= " + contacts.size());
            }

            public final void searchGroups() {
                long startSearch = System.currentTimeMillis();

                groups = DbManager.getInstance().getGroupListManager().searchGroups(getKeyword());

                Logger.logDiscarded("searchActivity search group, during= " +
                        (System.currentTimeMillis() - startSearch) + ", size= " + groups.size());
            }

            public final void searchMessagesTask() {
                long startSearch = System.currentTimeMillis();

                // Message hits go through `searchMessages`, which also resolves display names and
                // avatars for each hit.
                messages = searchMessages(getKeyword());

                Logger.logDiscarded("searchActivity search message, during= " +
                        (System.currentTimeMillis() - startSearch) + ", size= " + messages.size());
            }
        };
        // Runs the task on ThreadUtils' single-thread executor, so search tasks run one at a time.
        ThreadUtils.executeBySingle(searchTask, 6);
    }

    private void refreshResults(String text) {
        showResults(text);
    }

    /**
     * Stops the running search and drops queued result messages before the handler is released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ThreadUtils.cancel(searchTask);
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    private String getKeyword() {
        return keyword;
    }

    private Handler getHandler() {
        return handler;
    }

    /**
     * Rebuilds the whole list from the three result fields; an empty keyword clears instead, and
     * no hits at all shows the empty view.
     */
    public final void showResults(String text) {
        if (TextUtils.isEmpty(text)) {
            clearResults();
            return;
        }
        long refreshUiStart = System.currentTimeMillis();

        // Caps each section at three rows; the full lists stay in the fields for the "more" rows.
        List<ContactEntity> tmpContactList = limitToThree(contacts);
        List<GroupListEntity> tmpGroupList = limitToThree(groups);
        List<SearchMessageBean> tmpMessageList = limitToThree(messages);
        // Emptied before the empty check so old rows are gone in both branches.
        searchAdapter.getData().clear();
        if (tmpContactList.isEmpty() && tmpGroupList.isEmpty() && tmpMessageList.isEmpty()) {
            mBinding.llEmpty.setVisibility(View.VISIBLE);
            mBinding.rvData.setVisibility(View.GONE);
        } else {
            List<SearchDataBean> allDisplayList = new ArrayList<>();
            // Each call passes header type, row type and "more" type; contacts use 0, 3 and 6,
            // groups 1, 4 and 7, messages 2, 5 and 8, matching the cases in `onItemClick`.
            addSection(allDisplayList, tmpContactList, 0, 3, 6, contacts);
            addSection(allDisplayList, tmpGroupList, 1, 4, 7, groups);
            addSection(allDisplayList, tmpMessageList, 2, 5, 8, messages);
            searchAdapter.setKeyword(text);
            searchAdapter.setList(allDisplayList);
            mBinding.llEmpty.setVisibility(View.GONE);
            mBinding.rvData.setVisibility(View.VISIBLE);
        }

        Logger.logDiscarded("searchActivity show result, during= " +
                (System.currentTimeMillis() - refreshUiStart) +
                ", size= " + searchAdapter.getData().size());
    }

    /**
     * Appends a header, one row per shown entry and, when needed, a "more" row; an empty section
     * adds nothing at all, not even its header.
     */
    public final <T> void addSection(List<SearchDataBean> list, List<T> limitList, int type, int itemType, int moreType, List<T> allList) {
        if (!limitList.isEmpty()) {
            list.add(new SearchDataBean(type));
            for (T t : limitList) {
                SearchDataBean item = new SearchDataBean(itemType);
                if (t instanceof ContactEntity) {
                    item.setContactEntity((ContactEntity) t);
                } else if (t instanceof GroupListEntity) {
                    item.setGroupListEntity((GroupListEntity) t);
                } else if (t instanceof SearchMessageBean) {
                    item.setSearchMessageBean((SearchMessageBean) t);
                }
                list.add(item);
            }
            // The "more" row depends on the full list; 4 hits give three rows plus "more", and
            // exactly 3 give no "more" row.
            if (allList.size() > 3) list.add(new SearchDataBean(moreType));
        }
    }

    /**
     * Returns a `subList` view of the first three items when longer, otherwise the list itself.
     */
    public final <T> List<T> limitToThree(List<T> list) {
        return list.size() > 3 ? list.subList(0, 3) : list;
    }

    /**
     * Runs the message search and turns each hit into a `SearchMessageBean` with a display name,
     * avatar and converted message model.
     */
    public final List<SearchMessageBean> searchMessages(String text) {
        List<SearchMessageBean> list = new ArrayList<>();
        List<SearchMsgModel> messageList = OIM.getInstance().getMessageManager().searchMessages(text);
        // No hits return an empty list that the caller can still size and display.
        if (messageList.isEmpty()) {
            return list;
        }
        for (int i = 0; i < messageList.size(); i++) {
            SearchMsgModel msg = messageList.get(i);
            String groupId = msg.getGroupId();
            // A non-empty group id marks a group message; name and avatar come from the local
            // group table, or empty strings when the group is not stored.
            if (!TextUtils.isEmpty(groupId)) {
                //群聊
                GroupListEntity entity = DbManager.getInstance().getGroupListManager().getByGroupId(groupId);
                msg.setGroupName(entity == null ? "" : entity.getGroupName());
                msg.setGroupAvatar(entity == null ? "" : entity.getGroupAvatar());
            } else {
                // 单聊
                MsgBean msgBean = msg.getMsgBean();
                // For one-to-one messages the `groupName` and `groupAvatar` fields hold the
                // sender's name and avatar.
                String myUserId = JIMSdk.getInstance().getConfigManager().getUserId();
                // Messages sent by the logged-in user take the name and avatar from the saved
                // login info and are never flagged as from a disabled contact.
                if (myUserId.equals(msgBean.getFromRealUid())) {
                    // 当前用户信息
                    msg.setGroupName(SpManager.getInstance().getLoginInfo().getNickname());
                    msg.setGroupAvatar(SpManager.getInstance().getLoginInfo().getAvatar());
                    msg.setContactDisabled(false);
                } else {
                    // 好友
                    ContactEntity entity = DbManager.getInstance().getContactManager().getByUid(msgBean.getFromRealUid());
                    msg.setGroupName(entity == null ? "" : entity.getNickNameOrRemark());
                    msg.setGroupAvatar(entity == null ? "" : entity.getAvatar());
                    // Messages from others are flagged only when a matching contact exists and its
                    // status is disabled; an unknown sender gets empty name and avatar and no
                    // flag.
                    msg.setContactDisabled(entity != null && entity.isStatusDisabled());
                }
            }

            // Copies the enriched fields into the bean the adapter and `openMessage` read.
            SearchMessageBean messageBean = new SearchMessageBean();
            messageBean.setGroup(msg.isGroup());
            messageBean.setGroupId(msg.getGroupId());
            messageBean.setGroupName(msg.getGroupName());
            messageBean.setGroupAvatar(msg.getGroupAvatar());
            messageBean.setSendTime(msg.getSendTime());
            messageBean.setContactDisabled(msg.isContactDisabled());
            messageBean.setRoleName(msg.getRoleName());
            messageBean.setRoleNameEn(msg.getRoleNameEn());
            messageBean.setHeadWearUrl(msg.getHeadWearUrl());

            // `openMessage` later passes this converted model to the chat screen as the message to
            // jump to.
            messageBean.setmMsgBean(OIMMsgBeanConverterUtils.toMessageModel(msg.getMsgBean()));
            list.add(messageBean);
        }
        return list;
    }

    /**
     * Plain launcher; the page needs no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SearchActivity.class);
        context.startActivity(starter);
    }

}
