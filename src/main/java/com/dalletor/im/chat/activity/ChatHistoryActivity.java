/*
 * Opens a chat's history search with a text tab and a file tab. The static starters pack every
 * option into intent extras through createIntent. initView unpacks them into the two page
 * fragments, which a FragmentPagerAdapter serves to the ViewPager and its tab bar.
 */
package com.dalletor.im.chat.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.StringUtils;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.databinding.ActivityChatHistoryBinding;
import com.dalletor.im.chat.fragment.FileMsgHistoryFragment;
import com.dalletor.im.chat.fragment.TextMsgHistoryFragment;

/**
 * Search in a chat's history: a text tab and a file tab.
 */
public class ChatHistoryActivity extends BaseActivity<ActivityChatHistoryBinding> {

    public static void start(Activity activity, String chatId, boolean isGroup, String avatar,
                             boolean isGroupHistory, boolean isContactDisabled, boolean isCloseSearchUser) {
        // This is the ordinary entry, so isFileHelperHistory is always false here.
        activity.startActivity(createIntent(activity, chatId, isGroup, avatar, isGroupHistory, isContactDisabled, false, isCloseSearchUser));
    }

    /**
     * History of the file helper chat.
     */
    public static void startFileHelper(Activity activity, String chatId, boolean isGroup, String avatar, boolean isCloseSearchUser) {
        // The group-history and contact-disabled flags are forced to false and the file-helper
        // flag to true.
        activity.startActivity(createIntent(activity, chatId, isGroup, avatar, false, false, true, isCloseSearchUser));
    }

    /**
     * These extra keys must match the names initView reads back. A missing boolean reads as false
     * there.
     */
    public static Intent createIntent(Activity activity, String chatId, boolean isGroup, String avatar, boolean isGroupHistory,
                                      boolean isContactDisabled, boolean isFileHelperHistory, boolean isCloseSearchUser) {
        Intent intent = new Intent(activity, ChatHistoryActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("isGroup", isGroup);
        intent.putExtra("avatar", avatar);
        intent.putExtra("isGroupHistory", isGroupHistory);
        intent.putExtra("isContactDisabled", isContactDisabled);
        intent.putExtra("isFileHelperHistory", isFileHelperHistory);
        intent.putExtra("isCloseSearchUser", isCloseSearchUser);
        return intent;
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.chat_history_title));
        Intent intent = getIntent();
        String chatId = intent.getStringExtra("chatId");
        boolean isGroup = intent.getBooleanExtra("isGroup", false);
        boolean isCloseSearchUser = intent.getBooleanExtra("isCloseSearchUser", false);
        // Only the text page gets the avatar and the group-history, contact-disabled and
        // file-helper flags. The file page gets just the chat id, the group flag and
        // isCloseSearchUser.
        Fragment textPage = TextMsgHistoryFragment.newInstance(chatId, isGroup, intent.getStringExtra("avatar"),
                intent.getBooleanExtra("isGroupHistory", false), intent.getBooleanExtra("isContactDisabled", false),
                intent.getBooleanExtra("isFileHelperHistory", false), isCloseSearchUser);
        Fragment filePage = FileMsgHistoryFragment.newInstance(chatId, isGroup, isCloseSearchUser);
        String[] titles = {StringUtils.getString(R.string.chat_history_tab_text), StringUtils.getString(R.string.chat_history_tab_file)};
        Fragment[] pages = {textPage, filePage};
        // Both pages are built once and held in the array. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the tab on screen is resumed.
        mBinding.vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // titles and pages share indices: position 0 is text and 1 is file.
                return titles[position];
            }
        });
        // setupWithViewPager takes the tab labels from getPageTitle, so it must run after the
        // adapter is set.
        mBinding.tb.setupWithViewPager(mBinding.vp);
    }

    @Override
    public void onEvent() {
    }
}
