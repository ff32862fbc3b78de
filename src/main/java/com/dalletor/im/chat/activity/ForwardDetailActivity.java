/*
 * Shows the messages bundled in a merged-forward message and lets the user open pictures, videos,
 * files, voice clips, links and nested forwards from them. initView reads chatId, msgFp, curMsgFp,
 * isGroup and layers from the intent. loadMergeMessage then fetches the MergeForwardMessage on a
 * cached thread, and showForwardMessages converts its beans into MessageModels for the adapter. A
 * nested forward opens another instance of this activity with layers one higher, the same chatId
 * and outer msgFp, and the tapped message's client seq as curMsgFp. Voice playback uses the shared
 * VoicePlayer, stopped on pause.
 */
package com.dalletor.im.chat.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.audio.VoicePlayListener;
import com.dalletor.base.audio.VoicePlayer;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.view.custom.RecycleViewDivider;
import com.dalletor.base.view.web.ChatLinkActivity;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.adapter.ForwardDetailAdapter;
import com.dalletor.im.chat.databinding.ActivityForwardDetailBinding;
import com.dalletor.im.chat.utils.MessageExtUtils;
import com.dalletor.im.chat.viewholder.BaseMessageHolder;
import com.dalletor.jimsdk.jetim.JIMSdk;
import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgVoiceContent;
import com.dalletor.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.dalletor.mediapick.PicturePreviewUtil;
import com.dalletor.mediapick.PreviewModel;
import com.owen.im.OIM;
import com.owen.im.internal.model.message.MergeForwardMessage;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ForwardDetailActivity extends BaseActivity<ActivityForwardDetailBinding> {
    public static final String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    /**
     * msgFingerprint comes from "msgFp" and stays the same at every depth; curMsgFingerprint comes
     * from "curMsgFp" and falls back to msgFingerprint when absent.
     */
    public String chatId, msgFingerprint, curMsgFingerprint;
    public ForwardDetailAdapter adapter;
    public boolean isGroup;
    /**
     * Nesting depth, 1 for a forward opened straight from the chat.
     */
    public int layers;

    /**
     * Read once from the SDK chat config when the activity object is built.
     */
    public final int maxLayer = JIMSdk.getInstance().getConfigManager().getChatConfig()
            .getMaxForwardLayer();

    public MergeForwardMessage mergeMessage;

    public final String resolveFilePath(String fileUrl) {
        return MessageExtUtils.getFilePath(fileUrl);
    }

    /**
     * Looks the row up by indexOf on the adapter data and redraws only that row.
     */
    private void refreshItem(MessageModel model) {
        if (adapter == null || mergeMessage == null) {
            return;
        }
        int position = adapter.getData().indexOf(model);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.rv);

        chatId = getIntent().getStringExtra("chatId");
        msgFingerprint = getIntent().getStringExtra("msgFp");
        curMsgFingerprint = getIntent().getStringExtra("curMsgFp");
        isGroup = getIntent().getBooleanExtra("isGroup", false);
        layers = getIntent().getIntExtra("layers", 1);
        // A top-level open has no curMsgFp, so the outer fingerprint is used for both lookups.
        if (TextUtils.isEmpty(curMsgFingerprint)) {
            curMsgFingerprint = msgFingerprint;
        }
        // Both ids are needed for the lookup, so without either the screen shows an error and
        // closes before building any views.
        if (TextUtils.isEmpty(chatId) || TextUtils.isEmpty(msgFingerprint)) {
            ToastUtil.show(R.string.chat_file_detail_error_no_such_msg);
            finish();
            return;
        }

        // With the animator removed, the frequent notifyItemChanged calls from voice progress
        // redraw rows without change animations.
        disableItemAnimator();
        initAdapter();
        updateTitleStyle();
        loadMergeMessage();
    }

    @Override
    public void onEvent() {
        // For msgType 0 the content type picks the action; for msgType 6 the key is opened as a
        // link.
        adapter.setMsgActionCallback((position, type, msgType, isRes, key) -> {
            MessageModel msg = adapter.getData().get(position);
            if (msg == null) {
                return;
            }
            switch (msgType) {
                case 0:
                    switch (type) {
                        case 1:
                        case 2:
                            // Types 1 and 2 open a preview only when an origin URL exists;
                            // showPicturePreview treats type 2 as video.
                            if (msg.getMessageTypeBaseModel().getOriginUrl() != null) {
                                showPicturePreview(msg);
                            }
                            break;
                        case 5:
                            if (msg.getMessageTypeBaseModel().getOriginUrl() != null) {
                                openFileDetail(msg);
                            }
                            break;
                        case 4:
                            toggleVoice(msg, true);
                            break;
                        case 18:
                            // Taps are ignored once the depth is past the limit. With maxLayer 3,
                            // layer 3 can still open layer 4, but in layer 4 the tap returns here.
                            if (layers > maxLayer) {
                                return;
                            }
                            openNestedForward(msg);
                            break;
                    }
                    break;
                case 6:
                    // Opens the link from the current top activity, passing the key and the
                    // message's client seq as a string.
                    ChatLinkActivity.launchChat(ActivityUtils.getTopActivity(), 1, key, String.valueOf(msg.getClientSeq()));
                    break;
            }
        });
    }

    public final void showForwardMessages() {
        // Runs after success, cancel or failure. On failure mergeMessage stays null on first load,
        // so the error path closes the screen.
        hideDialog();

        if (mergeMessage == null || mergeMessage.getMsgBeans() == null) {
            ToastUtil.show(R.string.chat_file_detail_error_no_such_msg);
            finish();
            return;
        }

        setTitle(mergeMessage.getTitle());
        List<MessageModel> modelList = OIMMsgBeanConverterUtils.toMessageModels(mergeMessage.getMsgBeans());
        adapter.setData(modelList);
    }

    public final void showPicturePreview(MessageModel msg) {
        String thumbnailPath = resolveFilePath(msg.getMessageTypeBaseModel().getThumbUrl());
        String originPath = resolveFilePath(msg.getMessageTypeBaseModel().getOriginUrl());
        // Message type 2 is previewed as a video and any other type as a picture; both paths go
        // through MessageExtUtils.
        boolean isVideo = msg.getMessageType() == 2;
        PicturePreviewUtil.startPreview(this, new PreviewModel(thumbnailPath, originPath, isVideo));
    }

    public final void openFileDetail(MessageModel msg) {
        Intent intent = new Intent(this, FileDetailActivity.class);
        intent.putExtra("chatId", chatId);
        // The file screen receives this message's client seq under "msgFp", together with the chat
        // and group flag.
        intent.putExtra("msgFp", msg.getClientSeq());
        intent.putExtra("isGroup", isGroup);
        startActivity(intent);
    }

    /**
     * Toggles on the content's isPlay flag. Starting sets the flag before playback begins, so a
     * second tap stops playback instead of starting it again.
     */
    public final void toggleVoice(MessageModel msg, boolean isLongVoice) {
        MsgVoiceContent voiceContent = (MsgVoiceContent) msg.getMessageTypeBaseModel();
        if (voiceContent.isPlay()) {
            VoicePlayer.getInstance().stopIfPlaying();
            voiceContent.setPlay(false);
        } else {
            // Only the second value of the pair from getVoiceSource is passed to the player.
            Pair<String, String> pair = MessageExtUtils.getVoiceSource(msg);
            voiceContent.setPlay(true);
            // The player's action id is the message's client seq. Its start, progress and stop
            // callbacks update the model's progress and play flag, then redraw the row.
            VoicePlayer.getInstance().startPlay(new VoicePlayListener() {
                @Override
                public void onStop(String actionId) {
                    voiceContent.setPlay(false);
                    refreshItem(msg);
                }

                @Override
                public void onStart(String actionId) {
                    msg.setProgress(0);
                    voiceContent.setPlay(true);
                    refreshItem(msg);
                }

                @Override
                public void onProgress(String actionId, int progress) {
                    msg.setProgress(progress);
                    refreshItem(msg);
                }
            }, msg.getClientSeq() + "", pair.second, this, isLongVoice);
        }
        // Redraws at once so the play state changes before any player callback arrives.
        refreshItem(msg);
    }

    private void initAdapter() {
        // The adapter is told the group flag and whether this layer is already past maxLayer.
        adapter = new ForwardDetailAdapter(isGroup, layers > maxLayer);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.rv.setLayoutManager(layoutManager);
        mBinding.rv.setAdapter(adapter);
        mBinding.rv.addItemDecoration(new RecycleViewDivider(getApplicationContext(), LinearLayoutManager.VERTICAL, R.drawable.divider_chat, true));
        mBinding.rv.setHasFixedSize(true);
    }

    private void disableItemAnimator() {
        RecyclerView.ItemAnimator itemAnimator = mBinding.rv.getItemAnimator();
        if (itemAnimator == null) {
            return;
        }
        mBinding.rv.setItemAnimator(null);
    }

    private void updateTitleStyle() {
        if (mTvCenterTitle != null) {
            // Sets the center title to 16 dp converted to pixels, in the default typeface.
            mTvCenterTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(getApplicationContext(), 16));
            mTvCenterTitle.setTypeface(Typeface.DEFAULT);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is stopped whenever the screen leaves the foreground.
        if (VoicePlayer.getInstance().isPlaying()) {
            VoicePlayer.getInstance().stopPlayback();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VoicePlayer.getInstance().onDestroy();
    }

    public final void openNestedForward(MessageModel msg) {
        // Keeps the outer fingerprint and passes the tapped message's client seq with one more
        // layer, e.g. layer 1 opens layer 2.
        startNestedForward(this, chatId, msgFingerprint, msg.getClientSeq(), isGroup, layers + 1);
    }

    /**
     * Unlike startForwardDetail, this passes curMsgFp so the new screen loads the inner forward.
     */
    public static void startNestedForward(Context context, String chatId, String msgFingerprint, String curMsgFp, boolean isGroup, int nestedForwardCount) {
        Intent intent = new Intent(context, ForwardDetailActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("msgFp", msgFingerprint);
        intent.putExtra("curMsgFp", curMsgFp);
        intent.putExtra("isGroup", isGroup);
        intent.putExtra("layers", nestedForwardCount);
        context.startActivity(intent);
    }

    public static void startForwardDetail(Context context, String chatId, String msgFingerprint, boolean isGroup) {
        // A direct open from a chat starts at layer 1.
        startForwardDetail(context, chatId, msgFingerprint, isGroup, 1);
    }

    public static void startForwardDetail(Context context, String chatId, String msgFingerprint, boolean isGroup, int nestedForwardCount) {
        Intent intent = new Intent(context, ForwardDetailActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("msgFp", msgFingerprint);
        intent.putExtra("isGroup", isGroup);
        intent.putExtra("layers", nestedForwardCount);
        context.startActivity(intent);
    }

    private void loadMergeMessage() {
        showLoadingDialog("");
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<MergeForwardMessage>() {
            @Override
            public MergeForwardMessage doInBackground() throws Throwable {
                // The fetch uses both fingerprints and the current depth to locate the forward to
                // show at this layer.
                return OIM.getInstance().getMessageManager().getMergeForwardMessage(chatId, msgFingerprint, curMsgFingerprint, layers);
            }

            @Override
            public void onSuccess(MergeForwardMessage result) {
                mergeMessage = result;
                showForwardMessages();
            }

            @Override
            public void onCancel() {
                showForwardMessages();
            }

            @Override
            public void onFail(Throwable t) {
                showForwardMessages();
            }
        });
    }
}
