/*
 * Shows the contacts tab as a RecyclerView whose adapter carries a header with entries for new
 * friends, group requests and the file helper chat, plus title buttons that open friend search and
 * general search. initHeaderAndList creates the header views and the adapter, and the
 * showFileHelper observer registered in initData writes to fileHelperLayout and fileHelperView, so
 * those fields must already be assigned when an event arrives. The new-friend badge count lives in
 * newFriendCount, which setNewFriendCount may change before or after the header exists. Both paths
 * render it with the same 99+ cap. When NewFriendActivity returns RESULT_OK, an event is posted on
 * the updateSubsetList bus channel.
 */
package com.dalletor.imsdk.contact.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.dalletor.base.fragment.BaseFragment;
import com.dalletor.base.utils.IntentUtil;
import com.dalletor.base.utils.LiveDataBus;
import com.dalletor.base.utils.SpManager;
import com.dalletor.imsdk.contact.R;
import com.dalletor.imsdk.contact.activity.NewFriendActivity;
import com.dalletor.imsdk.contact.activity.SearchActivity;
import com.dalletor.imsdk.contact.activity.SearchFriendActivity;
import com.dalletor.imsdk.contact.adapter.FrgFriendAdapter;
import com.dalletor.imsdk.contact.databinding.FragmentContactBinding;

import java.util.ArrayList;

public class FriendFragment extends BaseFragment<FragmentContactBinding> {

    /**
     * These view and adapter fields are assigned in initHeaderAndList and stay null until it has
     * run.
     */
    public FrgFriendAdapter adapter;
    public TextView newFriendNumTv;
    public View fileHelperView;
    public LinearLayout fileHelperLayout;
    /**
     * Holds the last value given to setNewFriendCount; initHeaderAndList reads it so that a count
     * set before the header was inflated still appears.
     */
    public int newFriendCount;

    public static FriendFragment newInstance() {
        return new FriendFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_contact;
    }

    @Override
    public void initData() {
        setDebouncedClick(binding.titleRightIcon, this::openSearchFriend);
        setDebouncedClick(binding.imgSearch, this::openSearch);

        // Each showFileHelper event ignores its payload and re-reads the static
        // SpManager.showFileAssistant flag. Observing with this fragment as owner ties the
        // subscription to the fragment's lifecycle.
        LiveDataBus.getInstance().with("showFileHelper").observe(this, o -> {
            if (SpManager.showFileAssistant) {
                fileHelperLayout.setVisibility(View.VISIBLE);
                fileHelperView.setVisibility(View.VISIBLE);
            } else {
                fileHelperLayout.setVisibility(View.GONE);
                fileHelperView.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void initView() {
        applyStatusBarPadding(binding.friendRoot);
        initHeaderAndList();

        // The add-friend icon is shown only when isAllowAddFriend is true. Its click handler is
        // attached in initData either way, but a GONE view cannot be tapped.
        binding.titleRightIcon.setVisibility(SpManager.getInstance().isAllowAddFriend() ? View.VISIBLE : View.GONE);
    }

    private void openSearchFriend(View view) {
        SearchFriendActivity.start(getActivity());
    }

    /**
     * Registration happens in a field initializer because the Activity Result API requires
     * registerForActivityResult to be called before the fragment is created.
     */
    public ActivityResultLauncher<Intent> newFriendLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            FriendFragment::onNewFriendResult
    );

    /**
     * Static, so it touches no fragment state. On RESULT_OK it posts an empty string to
     * updateSubsetList. Any other result code, including a cancel, is ignored.
     */
    public static void onNewFriendResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            LiveDataBus.getInstance().with("updateSubsetList").setValue("");
        }
    }


    private void initHeaderAndList() {
        // The adapter is seeded with a one-element list holding "default"; the header view is
        // added separately at position 0 below.
        ArrayList<String> testStrings = new ArrayList<>();
        testStrings.add("default");
        adapter = new FrgFriendAdapter(R.layout.item_frg_contact_rv, testStrings);

        // With a null root, the header's layout params are not resolved against a parent at
        // inflation time.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.header_contact_all, null);

        newFriendNumTv = headView.findViewById(R.id.tv_contact_top_item_new_friend_num);
        RelativeLayout newFriendLayout = headView.findViewById(R.id.rl_new_friend);
        RelativeLayout groupLayout = headView.findViewById(R.id.ll_group_helper);
        fileHelperView = headView.findViewById(R.id.v_file);
        fileHelperLayout = headView.findViewById(R.id.ll_file_helper);

        // The initial visibility mirrors the flag at build time; later changes arrive through the
        // showFileHelper observer.
        fileHelperLayout.setVisibility(SpManager.showFileAssistant ? View.VISIBLE : View.GONE);
        fileHelperView.setVisibility(SpManager.showFileAssistant ? View.VISIBLE : View.GONE);

        // For example, a count of 5 shows "5" and 100 shows "99+". Zero or a negative value hides
        // the badge.
        if (newFriendCount > 0) {
            String newFriendCountTxt = newFriendCount > 99 ? "99+" : newFriendCount + "";
            newFriendNumTv.setVisibility(View.VISIBLE);
            newFriendNumTv.setText(newFriendCountTxt);
        } else
            newFriendNumTv.setVisibility(View.GONE);
        adapter.addHeaderView(headView, 0);

        newFriendLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent newFriendIntent = new Intent(getActivity(), NewFriendActivity.class);
                        newFriendLauncher.launch(newFriendIntent);
                    }
                }
        );

        fileHelperLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openFileHelperChat();
                    }
                }
        );

        groupLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The group entry opens its activity through an action-string intent from
                        // IntentUtil, the same way the file helper chat is opened.
                        Intent intent = IntentUtil.buildActionIntent("com.dalletor.im.chat.activity.GroupApplyListActivity");
                        startActivity(intent);
                    }
                }
        );
        binding.fragmentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.fragmentRecyclerView.setAdapter(adapter);
    }

    private void openSearch(View view) {
        SearchActivity.start(getActivity());
    }


    /**
     * The count is stored even while newFriendNumTv is still null, and initHeaderAndList renders
     * it later. Once the header exists, the badge updates immediately using the same 99+ rule.
     */
    public void setNewFriendCount(int size) {
        newFriendCount = size;
        if (newFriendNumTv != null) {
            if (newFriendCount > 0) {
                String newFriendCountTxt = newFriendCount > 99 ? "99+" : newFriendCount + "";
                newFriendNumTv.setVisibility(View.VISIBLE);
                newFriendNumTv.setText(newFriendCountTxt);
            } else
                newFriendNumTv.setVisibility(View.GONE);
        }
    }

    public final void openFileHelperChat() {
        // Opens the file helper chat with a fixed chat id, the localized file helper name as the
        // title, and an empty avatar string.
        Intent intent = IntentUtil.buildActionIntent("com.dalletor.im.chat.activity.FileHelperChatActivity");
        intent.putExtra("chatId", "100002");
        intent.putExtra("chatName", StringUtils.getString(R.string.contact_file_helper));
        intent.putExtra("chatAvatar", "");
        startActivity(intent);
    }

}
