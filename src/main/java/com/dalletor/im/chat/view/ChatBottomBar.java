package com.dalletor.im.chat.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalletor.base.http.api.UserInfoApi;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.adapter.EmojiFragmentAdapter;
import com.dalletor.im.chat.adapter.EmojiPackageAdapter;
import com.dalletor.im.chat.adapter.QuickEmojiAdapter;
import com.dalletor.im.chat.bean.BigEmojiPackage;
import com.dalletor.im.chat.bean.EmojiBean;
import com.dalletor.im.chat.bean.EmojiPackage;
import com.dalletor.im.chat.bean.StickersBean;
import com.dalletor.im.chat.utils.EmojiManage;
import com.dalletor.im.chat.utils.KeyBoardUtils;
import com.dalletor.im.chat.view.audio.AudioRecorderButton;
import com.dalletor.im.chat.view.emoji.EmojiInputFilter;
import com.dalletor.im.chat.view.emoji.EmojiLargeInputFilter;
import com.dalletor.im.chat.view.listener.KeyboardChangeListener;
import com.dalletor.jimsdk.permissions.PermissionsUtils;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.internal.model.message.at.AtUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatBottomBar extends LinearLayout {
    public ChatBottomBarCallback callback;

    public ImageView getCollectMenuWidget() {
        return menuCollectIv;
    }

    public ImageView getVideoCallMenuWidget() {
        return menuVideoIv;
    }

    public ImageView getVoiceCallMenuWidget() {
        return menuVoiceIv;
    }

    public ImageView getTranslateMenuWidget() {
        return menuTranslateIv;
    }

    public ImageView getFileMenuWidget() {
        return menuFileIv;
    }

    public ImageView getGeoMenuWidget() {
        return menuGeoIv;
    }

    public ImageView getImageMenuWidget() {
        return menuImageIv;
    }

    public TextView getQuoteContent() {
        if (rootLayout != null) {
            return quoteContentTv;
        } else {
            return null;
        }
    }

    public void setTranslateImg(int resId) {
        this.menuTranslateIv.setImageResource(resId);
    }

    //root view
    public View rootView;
    public View rootLayout;
    public View popAnchorView;
    public View chatArea;
    public AppCompatActivity activity;
    public String mentionText;

    public OnChatBottomMenuClickListener menuClickListener;
    public LinearLayout chatLayout;
    public LinearLayout quoteLayout;
    public TextView quoteNameTv;
    public TextView quoteContentTv;
    public TextView privateChatTv;
    public ImageView leftMenuIv;
    public ImageView emojiIv;
    public ImageView sendIv;
    public ImageView sendAudioIv;
    public ImageView menuImageIv;
    public ImageView menuFileIv;
    public ImageView menuVideoIv;
    public ImageView menuVoiceIv;
    public ImageView menuCollectIv;
    public ImageView menuGeoIv;
    public ImageView menuTranslateIv;
    public ImageView quoteDeleteIv;
    public RecyclerView quickEmojiRecycler;
    public LinearLayout emojiPanel;
    public ImageView emojiSearchIv;
    public RecyclerView emojiNavRecycler;
    public ViewPager2 emojiPager;
    public ConstraintLayout audioPanel;
    public AudioRecorderButton recordButton;
    public TextView tipsTv;
    public TextView voiceLengthTv;
    public ImageView cancelIv;
    public List<EmojiPackage> emojiPackages;
    public ChatInputEditText inputEdt;
    public EmojiFragmentAdapter emojiFragmentAdapter;
    public EmojiPackageAdapter emojiPackageAdapter;
    public InputMethodManager inputMethodManager;
    public SharedPreferences mSp;
    public String prefsName = "softInputHeight";
    public int maxLength;
    public boolean quoting = false;
    public boolean showAllPackages = true;

    public List<Integer> emojiMap;
    public EmojiFragmentAdapter.EmojiFragmentAdapterListener emojiListener = new EmojiFragmentAdapter.EmojiFragmentAdapterListener() {

        @Override
        public void onBackspaceClick() {
            inputEdt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        }

        @Override
        public void onEmojiClick(View view, EmojiBean emojiBean) {

            if (emojiBean.getItemType() == 2) {
                return;
            }
            String annotation = EmojiInputFilter.emojiTexts[emojiBean.index];
            if ((inputEdt.getText().length() + annotation.length() > 512)) {
                return;
            }

            int insertPosition;
            insertPosition = Selection.getSelectionEnd(getInput().getText());

            if (inputEdt.getText() == null) {
                inputEdt.append(annotation);
            } else if (insertPosition == -1) {
                inputEdt.append(annotation);
            } else {
                inputEdt.getText().insert(insertPosition, annotation);
            }
        }

        @Override
        public void onStickerClick(StickersBean stickersBean) {
            if (callback != null) {
                callback.onStickerSent(stickersBean);
            }
        }
    };

    public void refreshEmojiFragments() {
        try {
            if (null != emojiPager) {
                int position = emojiPager.getCurrentItem();
                emojiFragmentAdapter.refreshLikeEmojiFragment(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refreshEmojiPackages() {
        EmojiManage.getInstance().refreshUsedPackages(
                new Utils.Consumer<Boolean>() {

                    @Override
                    public void accept(Boolean aBoolean) {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    int position = emojiPager.getCurrentItem();
                                    String id = emojiPackages.get(position).id;
                                    List<EmojiPackage> navPackages = showAllPackages ? EmojiManage.getEmojiNavPackages() : EmojiManage.getSymbolNavPackage();
                                    List<BigEmojiPackage> usedPackages = EmojiManage.getInstance().getUsedPackages();
                                    emojiPackages.clear();
                                    emojiPackages.addAll(navPackages);
                                    emojiPackages.addAll(usedPackages);
                                    boolean selected = false;
                                    if (position < emojiPackages.size() && emojiPackages.get(position).id.equals(id)) {
                                        selected = true;
                                        emojiPackages.get(position).isSelect = true;
                                    }
                                    emojiPackageAdapter.notifyDataSetChanged();
                                    emojiFragmentAdapter.notifyDataSetChanged();
                                    if (!selected) {
                                        //没选中现有表情包,选中首位,要滑动切换viewpage
                                        if (emojiPager != null) {
                                            emojiPager.setCurrentItem(0);
                                        }
                                    }
                                    emojiFragmentAdapter.refreshBigEmojiPackages();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
        );
    }

    public EditText getInput() {
        if (rootLayout != null) {
            if (inputEdt == null) {
                inputEdt = rootLayout.findViewById(R.id.bottom_input_edt);
            }
            return inputEdt;
        }
        return null;
    }

    public RecyclerView msgRecycler;

    public ChatBottomBar(Context context) {
        super(context);
        initViews(context, null);
    }

    public ChatBottomBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        String userId = userInfo != null ? userInfo.getUserUid() : "";
        EmojiManage.getInstance().initialize(context, userId);
    }

    public final void initViews(Context context, AttributeSet attrs) {
        initActivity((AppCompatActivity) context);
        int softKeyboardHeight = mSp.getInt(STR_SOFT_INPUT_HEIGHT, 0);
        this.softInputHeight = softKeyboardHeight;
        rootLayout = LayoutInflater.from(getContext()).inflate(R.layout.bottom_chat_layout, this, true);

        chatLayout = rootLayout.findViewById(R.id.chat_layout);
        quoteLayout = rootLayout.findViewById(R.id.bottom_quote_layout);
        quoteNameTv = rootLayout.findViewById(R.id.bottom_quote_name_tv);
        quoteContentTv = rootLayout.findViewById(R.id.bottom_quote_content_tv);
        quoteDeleteIv = rootLayout.findViewById(R.id.bottom_quote_delete_iv);
        privateChatTv = rootLayout.findViewById(R.id.tv_private_chat);
        inputEdt = rootLayout.findViewById(R.id.bottom_input_edt);
        leftMenuIv = rootLayout.findViewById(R.id.bottom_left_menu_iv);
        popAnchorView = rootLayout.findViewById(R.id.bottom_chat_pop_anchor_view);
        chatArea = rootLayout.findViewById(R.id.area_chat);
        emojiIv = rootLayout.findViewById(R.id.bottom_emoji_iv);
        sendIv = rootLayout.findViewById(R.id.bottom_send_iv);
        sendAudioIv = rootLayout.findViewById(R.id.bottom_send_audio);
        menuImageIv = rootLayout.findViewById(R.id.bottom_menu_image_iv);
        menuFileIv = rootLayout.findViewById(R.id.bottom_menu_file_iv);
        menuVideoIv = rootLayout.findViewById(R.id.bottom_menu_video_iv);
        menuVoiceIv = rootLayout.findViewById(R.id.bottom_menu_voice_iv);
        menuCollectIv = rootLayout.findViewById(R.id.bottom_menu_collect_iv);
        menuGeoIv = rootLayout.findViewById(R.id.bottom_menu_geo_iv);
        menuTranslateIv = rootLayout.findViewById(R.id.bottom_menu_translate_iv);

        quoteContentTv.setFilters(new InputFilter[]{new EmojiInputFilter(getContext(), 18)});
        setMaxLength(512);

        emojiMap = new ArrayList<>();
        for (int i = 0; i < EmojiInputFilter.emojiResIds.length; i++) {
            emojiMap.add(EmojiInputFilter.emojiResIds[i]);
        }

        setupClickListeners();
        setupInputListeners();

        quickEmojiRecycler = rootLayout.findViewById(R.id.chat_quick_emoji_rv);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 7);
        quickEmojiRecycler.setLayoutManager(gridLayoutManager);
        List<EmojiBean> emojiBeans = new ArrayList<>();
        emojiBeans.add(new EmojiBean(R.drawable.e_02_joy, 1, emojiMap.indexOf(R.drawable.e_02_joy)));
        emojiBeans.add(new EmojiBean(R.drawable.e_04_sweat_smile, 1, emojiMap.indexOf(R.drawable.e_04_sweat_smile)));
        emojiBeans.add(new EmojiBean(R.drawable.e_23_sob, 1, emojiMap.indexOf(R.drawable.e_23_sob)));
        emojiBeans.add(new EmojiBean(R.drawable.e_03_heart_eyes, 1, emojiMap.indexOf(R.drawable.e_03_heart_eyes)));
        emojiBeans.add(new EmojiBean(R.drawable.e_07_yum, 1, emojiMap.indexOf(R.drawable.e_07_yum)));
        emojiBeans.add(new EmojiBean(R.drawable.e_12_scream, 1, emojiMap.indexOf(R.drawable.e_12_scream)));
        emojiBeans.add(new EmojiBean(R.drawable.e_14_smirk, 1, emojiMap.indexOf(R.drawable.e_14_smirk)));
        BaseQuickAdapter quickEmojiAdapter = new QuickEmojiAdapter(emojiBeans);
        quickEmojiRecycler.setAdapter(quickEmojiAdapter);
        quickEmojiAdapter.setOnItemClickListener((adapter, view, position) -> {
            onQuickEmojiClick(emojiBeans, adapter, view, position);
        });
        EmojiManage.getInstance().addOnEmojiModifyListener(emojiModifyListener);
        updateMenuVisibility();
    }

    public void updateMenuVisibility() {
        if (SpManager.getInstance().isUpFile()) {
            menuFileIv.setVisibility(View.VISIBLE);
        } else {
            menuFileIv.setVisibility(View.GONE);
        }

        if (SpManager.getInstance().isUpImageVideoFile()) {
            menuImageIv.setVisibility(View.VISIBLE);
        } else {
            menuImageIv.setVisibility(View.GONE);
        }
    }

    public EmojiManage.OnEmojiModifyListener emojiModifyListener = new EmojiManage.OnEmojiModifyListener() {
        @Override
        public void onEmojiRemoved() {
            refreshEmojiFragments();
        }

        @Override
        public void onEmojiAdded() {
            refreshEmojiPackages();
        }
    };

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        inputEdt.setFilters(new InputFilter[]{new EmojiLargeInputFilter(getContext(), 16, maxLength > 0 ? maxLength : 512), new InputFilter.LengthFilter(maxLength > 0 ? maxLength : 512)});
    }

    private static final String STR_SOFT_INPUT_HEIGHT = "soft_input_height";

    public int softInputHeight;

    public void initActivity(AppCompatActivity activity) {
        this.activity = activity;
        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        mSp = activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public final int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (((float) dp * density) + 0.5F);
    }

    public final void setupEmojiPanel(AppCompatActivity activity, ImageView emojiSearch, RecyclerView navRecyclerView) {
        if (showAllPackages) {
            this.emojiPackages = EmojiManage.getEmojiNavPackages();
        } else {
            this.emojiPackages = EmojiManage.getSymbolNavPackage();
            emojiSearch.setVisibility(GONE);
            navRecyclerView.setVisibility(GONE);
            View bottomBar = rootLayout.findViewById(R.id.ll_emoji_bottom);
            bottomBar.setVisibility(GONE);
        }
        List<BigEmojiPackage> userEmojis = EmojiManage.getInstance().getUsedPackages();
        emojiPackages.addAll(userEmojis);
        emojiFragmentAdapter = new EmojiFragmentAdapter(activity, emojiListener, emojiPackages);
        emojiPager.setOffscreenPageLimit(20);
        emojiPager.setAdapter(emojiFragmentAdapter);
        emojiPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (emojiPackages != null) {
                    for (int i = 0; i < emojiPackages.size(); i++) {
                        emojiPackages.get(i).isSelect = false;
                    }
                    if (position < emojiPackages.size()) {
                        emojiPackages.get(position).isSelect = true;
                        if (navRecyclerView != null) {
                            navRecyclerView.smoothScrollToPosition(position);
                        }
                    }
                }
                if (emojiPackageAdapter != null) {
                    emojiPackageAdapter.notifyDataSetChanged();
                }
            }
        });
        emojiSearch.setOnClickListener(this::onEmojiSearchClick);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        navRecyclerView.setLayoutManager(layoutManager);
        navRecyclerView.setHasFixedSize(true);

        int currentPosition = emojiPager.getCurrentItem();
        if (currentPosition < emojiPackages.size()) {
            emojiPackages.get(currentPosition).isSelect = true;
        }
        emojiPackageAdapter = new EmojiPackageAdapter(emojiPackages);
        emojiPackageAdapter.setOnItemClickListener((adapter, view, position) -> {
            onEmojiPackageClick(adapter, view, position);
        });
        navRecyclerView.setAdapter(emojiPackageAdapter);
    }

    public final void setupInputListeners() {

        inputEdt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        if (emojiPanel != null && emojiPanel.isShown()) {
                            lockInputHeight();
                            hideEmojiPanel(true);
                            hideAudioPanel();
                            delayResetLayout();
                        }
                        break;
                }
                return false;
            }
        });


        inputEdt.setOnEditorActionListener((v, actionId, event) -> false);

        inputEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    hideAudioPanel();
                    setSendButtonVisible(true);
                }
            }
        });

        inputEdt.setOnMentionInputListener(new ChatInputEditText.OnMentionInputListener() {
            @Override
            public void onMentionInput(String text) {
                if (text.equals("@") || text.equals("＠")) {
                    if (callback != null) {
                        callback.onMentionTriggered();
                    }
                }
            }
        });
    }

    public final void setupClickListeners() {
        quoteDeleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeQuote();
            }
        });

        emojiIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initEmojiPanel(softInputHeight);
                if (emojiPanel != null && emojiPanel.isShown()) {
                    lockInputHeight();
                    hideEmojiPanel(true);
                    delayResetLayout();
                } else {
                    if (KeyBoardUtils.isKeyboardShown(activity)) {
                        lockInputHeight();
                        showEmojiPanel();
                        delayResetLayout();
                    } else {
                        showEmojiPanel();
                    }
                    refreshEmojiPackages();
                    refreshEmojiFragments();
                    hideAudioPanel();
                    setSendButtonVisible(true);
                }
            }
        });

        sendIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputContent = inputEdt.getText().toString();
                if (callback != null && !TextUtils.isEmpty(inputContent)) {
                    callback.onSendMessage(inputContent, getAtInfo());
                    inputEdt.setText("");
                }
            }
        });

        sendAudioIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                hideEmojiPanel(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setupAudioRecorder();
                    }
                }, 200L);
            }
        });

        ClickUtils.applySingleDebouncing(menuImageIv,this::onImageClick);

        ClickUtils.applySingleDebouncing(menuCollectIv,this::onCollectClick);
        ClickUtils.applySingleDebouncing(menuFileIv,this::onFileClick);
        ClickUtils.applySingleDebouncing(menuVideoIv,this::onVideoCallClick);
        ClickUtils.applySingleDebouncing(menuVoiceIv,this::onVoiceCallClick);
        ClickUtils.applySingleDebouncing(menuGeoIv,this::onLocationClick);
        ClickUtils.applySingleDebouncing(menuTranslateIv,this::onTranslateClick);
    }

    public final void delayResetLayout() {
        inputEdt.postDelayed(() -> resetLayoutWeight(), 200);
    }

    public final void setSendButtonVisible(boolean sendButtonVisible) {
        if (sendButtonVisible) {
            sendAudioIv.setVisibility(GONE);
            sendIv.setVisibility(VISIBLE);
        } else {
            sendAudioIv.setVisibility(VISIBLE);
            sendIv.setVisibility(GONE);
        }
    }


    public boolean enableKeyboardChange = true;
    public boolean enableRecyclerTouch = true;

    public void setmEnabledRecyclerViewTouch(boolean enabledRecyclerViewTouch) {
        this.enableRecyclerTouch = enabledRecyclerViewTouch;
    }

    public void setmEnableKeyboardChange(boolean enableKeyboardChange) {
        this.enableKeyboardChange = enableKeyboardChange;
    }

    public KeyboardChangeListener keyboardListener;

    public void setContentView(View layoutView) {
        rootView = layoutView;

        // 初始化键盘监听
        keyboardListener = new KeyboardChangeListener(activity, layoutView);
        keyboardListener.setKeyBoardListener(new KeyboardChangeListener.KeyBoardListener() {
            @Override
            public void onKeyboardChange(boolean isShow, int keyboardHeight) {
                if (!enableKeyboardChange) {
                    return;
                }
                if (isShow) {
                    RecyclerView view = getRecyclerView();
                    view.getLayoutManager().scrollToPosition(view.getAdapter().getItemCount() - 1);
                }
                // 键盘高度改变
                SharedPreferences sd = mSp;
                int softInputHeight = sd.getInt(STR_SOFT_INPUT_HEIGHT, 0);
                if (softInputHeight <= 0) {
                    sd.edit()
                            .putInt(STR_SOFT_INPUT_HEIGHT, keyboardHeight)
                            .apply();
                    ChatBottomBar.this.softInputHeight = keyboardHeight;
                }

            }

            @Override
            public int getExtraHeight() {
                return 0;
            }
        });

        getRecyclerView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (enableRecyclerTouch) {
                    hideEmojiPanel(false);
                    hideKeyboard();
                    hideAudioPanel();
                    if (getInput() != null) {
                        if (getInput().getText().length() == 0 && !quoting) {
                            setSendButtonVisible(false);
                        } else {
                            setSendButtonVisible(true);
                        }
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EmojiManage.getInstance().removeOnEmojiModifyListener(emojiModifyListener);
        if (keyboardListener != null) {
            keyboardListener.detach();
        }
    }

    private RecyclerView getRecyclerView() {
        RecyclerView rv;
        if (msgRecycler == null) {
            rv = (RecyclerView) rootView.findViewById(R.id.rv_msg_data);
        } else {
            rv = msgRecycler;
        }
        return rv;
    }

    public ChatBottomBar setMsgRecycler(RecyclerView recycler) {
        msgRecycler = recycler;
        return this;
    }

    public final void lockInputHeight() {
        LayoutParams layoutParams = (LayoutParams) rootView.getLayoutParams();
        layoutParams.height = rootView.getHeight();
        layoutParams.weight = 0;
    }

    public final void resetLayoutWeight() {
        if (null != emojiPanel && emojiPanel.isShown()) {
            emojiPanel.requestLayout();
        }
        LayoutParams layoutParams = (LayoutParams) rootView.getLayoutParams();
        layoutParams.weight = 1.0f;
    }

    public void setCallback(ChatBottomBarCallback callback) {
        this.callback = callback;
    }

    public final void hideKeyboard() {
        if (inputEdt == null) {
            return;
        }
        inputEdt.clearFocus();
        inputMethodManager.hideSoftInputFromWindow(inputEdt.getWindowToken(), 0);
    }

    public void showPrivateChat(String contentStr) {
        chatArea.setVisibility(GONE);
        privateChatTv.setVisibility(VISIBLE);
        quickEmojiRecycler.setVisibility(GONE);
        closeQuote();
        clearInput();
        setPrivateChatText(contentStr);
    }

    public void setPrivateChatText(String contentStr) {
        if (privateChatTv.getVisibility() == VISIBLE) {
            privateChatTv.setText(contentStr);
        }
    }

    public void showChatArea() {
        setPrivateChatText("");
        privateChatTv.setVisibility(GONE);
        chatArea.setVisibility(VISIBLE);
    }

    public final void showEmojiPanel() {
        int panelHeight = softInputHeight;
        if (panelHeight <= 0) {
            panelHeight = dpToPx(300);
        }
        hideKeyboard();
        String.format("showEmotionLayout: softInputHeight==%s ，default == %s", panelHeight, dpToPx(300));
        ViewGroup.LayoutParams layoutParams = emojiPanel.getLayoutParams();
        panelHeight = Math.max(panelHeight, dpToPx(300));
        layoutParams.height = panelHeight;
        emojiIv.setImageResource(R.drawable.ic_chat_emoji_checked);
        emojiPanel.setVisibility(VISIBLE);
        emojiPanel.requestLayout();
        RecyclerView rv = getRecyclerView();
        rv.getLayoutManager().scrollToPosition(rv.getAdapter().getItemCount() - 1);
    }

    public final void initEmojiPanel(int softInputHeight) {
        if (emojiPanel == null) {
            View emojiLayout = ((ViewStub) rootLayout.findViewById(R.id.bottom_emoji_stub)).inflate();
            emojiPanel = emojiLayout.findViewById(R.id.emoji_panel_ll);
            emojiSearchIv = emojiLayout.findViewById(R.id.emoji_search_iv);
            emojiNavRecycler = emojiLayout.findViewById(R.id.rv_emoji_nav);
            //自定义键盘的高度
            ViewGroup.LayoutParams layoutParams = emojiPanel.getLayoutParams();
            int panelHeight = softInputHeight;
            layoutParams.height = Math.max(panelHeight, dpToPx(300));
            emojiPanel.setLayoutParams(layoutParams);
            emojiPager = emojiLayout.findViewById(R.id.vp);
            setupEmojiPanel(activity, emojiSearchIv, emojiNavRecycler);
        }
    }

    public final void hideEmojiPanel(boolean showKeyboard) {
        if (emojiPanel != null && emojiPanel.isShown()) {
            emojiPanel.setVisibility(View.GONE);
            emojiIv.setImageResource(R.drawable.ic_chat_emoji);
            if (showKeyboard) {
                showSoftInput2();
            }
        }
    }

    public final void setupAudioRecorder() {
        setupAudioPanel();
        showAudioPanel();
        if (recordButton != null) {
            recordButton.setAudioFinishRecorderListener(new AudioRecorderButton.AudioRecorderListener() {

                @Override
                public void onFinish(boolean recordTooshort) {
                    if (recordTooshort) {
                        ToastUtil.showUpperText(getResources().getString(R.string.audio_toast_too_short));
                    } else {
                        ToastUtil.showUpperText(getResources().getString(R.string.audio_toast_cancel));
                    }
                }

                @Override
                public void onComplete(String path) {
                    if (callback != null) {
                        callback.onAudioRecorded(path);
                    }
                }

                @Override
                public void onError() {
                    ToastUtil.showUpperText(getResources().getString(R.string.audio_toast_error));
                }

                @Override
                public void onCancel() {
                }
            });
            recordButton.setChangeStateListener(new AudioRecorderButton.ChangeStateListener() {
                @Override
                public void onStateChanged(int state) {
                    if (state == 2) {
                        recordButton.setBackgroundResource(R.drawable.ic_audio_normal);
                        tipsTv.setText(getResources().getString(R.string.audio_slide_cancel_send_right));
                        cancelIv.setImageResource(R.drawable.iv_record_cancel_nor);
                        voiceLengthTv.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
                    } else if (state == 3) {
                        recordButton.setBackgroundResource(R.drawable.ic_audio_normal);
                        tipsTv.setText(getResources().getString(R.string.audio_slide_cancel_send_right));
                        cancelIv.setImageResource(R.drawable.iv_record_cancel_nor);
                        voiceLengthTv.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
                    } else if (state == 4) {
                        recordButton.setBackgroundResource(R.drawable.ic_audio_normal);
                        tipsTv.setText(getResources().getString(R.string.audio_up_cancel_send));
                        cancelIv.setImageResource(R.drawable.iv_record_cancel_press);
                        voiceLengthTv.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
                    } else if (state == 5) {
                        recordButton.setBackgroundResource(R.drawable.ic_audio_normal);
                        tipsTv.setText(getResources().getString(R.string.audio_press_tips));
                        cancelIv.setImageResource(R.drawable.iv_record_cancel_nor);
                        voiceLengthTv.setTextColor(ColorUtils.getColor(R.color.color_2E3033_C2C5CC));
                        voiceLengthTv.setText("• 00:00");
                    }
                }
            });
        }
    }

    /**
     * append mention
     *
     * @param userid
     * @param userName
     */
    public void setupAudioOf(String userid, String userName) {
        if (chatArea.getVisibility() == GONE){
            return;
        }
        if (null == inputEdt) return;

        insertMention(userid, userName, true);
    }

    public void setMentionContent(TextMsgContent textContent) {
        List<AtUser> atUserList = textContent.getAtUsers();
        String content = textContent.getContent();
        String data[] = content.split("\\u000b");
        if (data.length > 1) {
            for (int index = 0; index < data.length; index++) {
                String keyStr = data[index];
                int position = atUserList.indexOf(new AtUser(keyStr));
                if (position >= 0) {
                    replaceMention(keyStr, atUserList.get(position).getName(), true);
                } else {
                    if (0 != index && keyStr.length() > 1) {
                        keyStr = keyStr.substring(1);
                    }
                    inputEdt.append(keyStr);
                }
            }
        } else {
            inputEdt.setText(content);
        }
    }

    public void replaceMention(String userid, String userName, boolean isFromContact) {
        if (chatArea.getVisibility() == GONE){
            return;
        }
        // Drop the character just typed before the cursor (the "@" that triggered the mention)
        if (!isFromContact) {
            int selectionEnd = inputEdt.getSelectionEnd();
            if (selectionEnd > 0) {
                inputEdt.getText().delete(selectionEnd - 1, selectionEnd);
            }
        }
        insertMention(userid, userName, false);
    }

    public final void insertMention(String userid, String userName, boolean isComeFromContact) {
        if (chatArea.getVisibility() == GONE){
            return;
        }
        if (null == inputEdt) return;
        if (userid == null || userid.isEmpty()) {
            return;
        }
        if ((inputEdt.getText().length() + userName.length() + 2 > 512)) {
            return;
        }
        buildMentionText(new ArrayList<String>() {
            {
                add(userName);
            }
        }, new ArrayList<String>() {
            {
                add(userid);
            }
        });

        Map<String, Object> mentionMap = new HashMap<>();
        mentionMap.put("@" + mentionText, userid);
        inputEdt.setMentionMap(mentionMap);

        int insertPosition = inputEdt.getSelectionEnd();
        if (insertPosition != -1) {
            String annotation = "@" + mentionText;
            SpannableStringBuilder ssb = new SpannableStringBuilder(annotation);
            ForegroundColorSpan span = new ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary));
            ssb.setSpan(span, 0, annotation.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            inputEdt.getText().insert(insertPosition, ssb);
            inputEdt.setSelection(insertPosition + annotation.length());
        }

        if (isComeFromContact) {
            if (!KeyBoardUtils.isKeyboardShown(activity)) {
                boolean panelShown = false;
                if ((emojiPanel != null && emojiPanel.isShown()) || (audioPanel != null && audioPanel.isShown())) {
                    panelShown = true;
                }

                if (panelShown) {
                    lockInputHeight();
                }
                hideAudioPanel();
                setSendButtonVisible(true);
                hideEmojiPanel(false);
                if (panelShown) {
                    delayResetLayout();
                }
                enableRecyclerTouch = false;
                inputEdt.requestFocus();
                inputMethodManager.showSoftInput(inputEdt, 0);
                inputEdt.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        enableRecyclerTouch = true;
                    }
                }, 1000);
            }
        }

    }

    public final void setupAudioPanel() {
        if (audioPanel == null) {
            PermissionsUtils.requestAudioPermission(new PermissionsUtils.PermissionsCallback() {
                @Override
                public void onGranted(@NonNull List<String> granted) {
                }

                @Override
                public void onDenied() {
                    ToastUtil.showUpperText(getResources().getString(R.string.audio_toast_permission_denied));
                }
            });

            View audioLayout = ((ViewStub) rootLayout.findViewById(R.id.bottom_audio_stub)).inflate();
            audioPanel = audioLayout.findViewById(R.id.audio_panel_ll);
            recordButton = audioLayout.findViewById(R.id.record_button);
            voiceLengthTv = audioLayout.findViewById(R.id.tv_voice_length);
            cancelIv = audioLayout.findViewById(R.id.iv_cancel);
            recordButton.setVoiceLength(voiceLengthTv);
            tipsTv = audioLayout.findViewById(R.id.tv_tips);
            recordButton.setVoiceImage(null);
            voiceLengthTv.setText("• 00:00");
        }
    }

    public final void showAudioPanel() {
        audioPanel.setVisibility(View.VISIBLE);
        audioPanel.requestLayout();
        RecyclerView rv = getRecyclerView();
        rv.getLayoutManager().scrollToPosition(rv.getAdapter().getItemCount() - 1);
    }

    public final void hideAudioPanel() {
        if (audioPanel != null && audioPanel.isShown()) {
            audioPanel.setVisibility(View.GONE);
        }
    }

    public void clearInput() {
        inputEdt.setText("");
    }

    public void closeQuote() {
        quoteLayout.setVisibility(View.GONE);
        quoteNameTv.setText("");
        quoteContentTv.setText("");
        if (callback != null) {
            callback.onQuoteClosed();
        }
        quoting = false;
    }

    public void resetInputFocus() {
        if (((null == emojiPanel || emojiPanel.isShown() == false) && (getInput() == null || getInput().getText().length() <= 0) && quoting == false)) {
            inputEdt.clearFocus();
            setSendButtonVisible(false);
        }
    }

    public View getAnchorView() {
        return popAnchorView;
    }

    public void addLeftMenuClick(View.OnClickListener onClick) {
        leftMenuIv.setOnClickListener(onClick);
    }

    public void setMenuVisible(int menuType, boolean visible) {
        switch (menuType) {
            case 1000: {
                menuImageIv.setVisibility(visible ? VISIBLE : GONE);
                break;
            }
            case 1001: {
                menuVideoIv.setVisibility(visible ? VISIBLE : GONE);
                break;
            }
            case 1002: {
                menuVoiceIv.setVisibility(visible ? VISIBLE : GONE);
                break;
            }
            case 1003: {
                menuFileIv.setVisibility(visible ? VISIBLE : GONE);
                break;
            }
            case 1004: {
                menuCollectIv.setVisibility(visible ? VISIBLE : GONE);
                break;
            }
            case 1005: {
                menuGeoIv.setVisibility(visible ? VISIBLE : GONE);
                break;
            }
            case 1006: {
                menuTranslateIv.setVisibility(visible ? VISIBLE : GONE);
                break;
            }
        }
    }

    public interface ChatBottomBarCallback {
        void onSendMessage(String content, ArrayList<HashMap<String, Object>> atInfo);

        void onAudioRecorded(String localPath);

        void onQuoteClosed();

        void onEmojiSearch();

        void onMentionTriggered();

        void onStickerSent(StickersBean stickersBean);
    }

    public void setOnChatBottomMenuClickListener(OnChatBottomMenuClickListener listener) {
        this.menuClickListener = listener;
    }

    public interface OnChatBottomMenuClickListener {
        void onMenuClick(int menuType);
    }

    private void onImageClick(View view) {
        if (menuClickListener != null) {
            menuClickListener.onMenuClick(1000);
        }
    }

    private void onFileClick(View view) {
        if (menuClickListener != null) {
            menuClickListener.onMenuClick(1003);
        }
    }

    private void onVideoCallClick(View view) {
        if (menuClickListener != null) {
            menuClickListener.onMenuClick(1001);
        }
    }

    private void onVoiceCallClick(View view) {
        if (menuClickListener != null) {
            menuClickListener.onMenuClick(1002);
        }
    }

    private void onCollectClick(View view) {
        if (menuClickListener != null) {
            menuClickListener.onMenuClick(1004);
        }
    }

    private void onLocationClick(View view) {
        if (menuClickListener != null) {
            menuClickListener.onMenuClick(1005);
        }
    }

    private void onTranslateClick(View view) {
        if (menuClickListener != null) {
            menuClickListener.onMenuClick(1006);
        }
    }

    private void onQuickEmojiClick(List<EmojiBean> emojiBeans, BaseQuickAdapter adapter, View view, int position) {
        EmojiBean emojiBean = emojiBeans.get(position);
        if (emojiBean.getItemType() == 2) {
            return;
        }
        setSendButtonVisible(true);
        if (null != emojiListener) {
            emojiListener.onEmojiClick(view, emojiBean);
        }
    }

    private void onEmojiSearchClick(View view) {
        if (callback != null) {
            callback.onEmojiSearch();
        }
    }

    private void onEmojiPackageClick(BaseQuickAdapter adapter, View view, int position) {
        if (emojiPackages != null) {
            for (int i = 0; i < emojiPackages.size(); i++) {
                emojiPackages.get(i).isSelect = false;
            }
            if (position < emojiPackages.size()) {
                emojiPackages.get(position).isSelect = true;
            }
        }
        if (emojiPager != null) {
            emojiPager.setCurrentItem(position);
        }
    }

    public final void buildMentionText(ArrayList<String> names, ArrayList<String> uids) {
        mentionText = "";
        StringBuilder contentId = new StringBuilder("");
        for (int i = 0; i < uids.size(); i++) {
            if (TextUtils.isEmpty(names.get(i))) {
                contentId.append(uids.get(i)).append(" ").append("@");
            } else {
                contentId.append(names.get(i)).append(" ").append("@");
            }
        }
        mentionText = contentId.toString();
        if (!mentionText.isEmpty()) {
            mentionText = mentionText.substring(0, mentionText.length() - 1);
        }
    }

    public ArrayList<HashMap<String, Object>> getAtInfo() {
        if (inputEdt != null) {
            ArrayList<HashMap<String, Object>> list = inputEdt.getMentionList();
            Collections.sort(list, (o1, o2) -> ((Integer) o1.get("start")).intValue() < ((Integer) o2.get("start")).intValue() ? -1 : 1);
            return list;
        }
        return null;
    }

    public void showQuote(String nickName, String quoteSimpleContent) {
        if (chatArea.getVisibility() == GONE){
            closeQuote();
            return;
        }
        quoting = true;
        quoteLayout.setVisibility(View.VISIBLE);
        quoteNameTv.setText(nickName);
        quoteContentTv.setText(":" + quoteSimpleContent);
        if (emojiPanel != null && emojiPanel.isShown()) {
            lockInputHeight();
            hideEmojiPanel(true);
            delayResetLayout();
        } else {
            showSoftInput2();
        }
    }

    public final void showSoftInput2() {
        if (inputEdt == null) {
            return;
        }
        inputEdt.requestFocus();
        inputEdt.post(new Runnable() {
            @Override
            public void run() {
                inputMethodManager.showSoftInput(inputEdt, 0);
                RecyclerView rv = getRecyclerView();
                rv.getLayoutManager().scrollToPosition(rv.getAdapter().getItemCount() - 1);
            }
        });
    }
}
