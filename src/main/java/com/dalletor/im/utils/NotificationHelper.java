/*
 * Builds and posts a system notification for each incoming chat message, skipping messages the
 * user sent. loadAvatarThenNotify resolves the sender's name and avatar through getSenderInfo and
 * loads the avatar with Glide, or uses a bundled image. It then calls postNotification, which sets
 * up a silent high-importance channel and hands populateNotification to NotificationUtils.notify
 * as the builder callback. populateNotification picks the activity to open, fills in the preview
 * from buildPreviewText and registers the tag and id with NotificationManager. The shared
 * singleton holds the small icon, the language type read at construction or refreshLanguage, and
 * one reused wake lock that briefly wakes a dark screen.
 */
package com.dalletor.im.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.PowerManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalletor.base.utils.NotificationManager;
import com.dalletor.im.chat.activity.GroupChatActivity;
import com.dalletor.im.chat.activity.SingleChatActivity;
import com.dalletor.im.chat.utils.MessageExtUtils;
import com.dalletor.im.chat.view.emoji.EmojiInputFilter;
import com.dalletor.im.mine.activity.SignInHelperActivity;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.jimsdk.db.entity.ContactEntity;
import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.dalletor.jimsdk.language.MultiLanguageUtil;
import com.dalletor.jimsdk.utils.NotificationUtil;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.tool.TimeUtils;

import java.util.Locale;
import java.util.UUID;

import cn.dalletor.im.R;

/**
 * Used through the shared instance, so smallIconRes, language and wakeLock persist across every
 * posted notification.
 */
public class NotificationHelper {
    /**
     * Stays 0 until setSmallIcon is called, and populateNotification passes it unchanged to
     * setSmallIcon on each builder.
     */
    public int smallIconRes;
    /**
     * Used both as the notification channel id and as the wake lock tag.
     */
    public String channelId = "com.dalletor.im.utils." + NotificationHelper.class.getName();
    public String channelName = "MessageReceiveNotify";
    public String channelDescription = "Notify message received";
    /**
     * Group key shared by voice and video notifications so the system can bundle them together.
     */
    public String groupKey = "group_media";
    /**
     * Created lazily by the first acquireWakeLock call and reused by all later calls.
     */
    public PowerManager.WakeLock wakeLock;

    public static NotificationHelper instance;

    /**
     * Holds -1 only until the constructor reads the language type; buildPreviewText switches on it
     * to decide whether emoji markup becomes images.
     */
    public int language = -1;
    /**
     * Turns emoji markup in text previews into spannable images.
     */
    public final EmojiInputFilter emojiFilter = new EmojiInputFilter(Utils.getApp(), 18f);

    /**
     * Creates the helper on the first call; later calls return the same object.
     */
    public static NotificationHelper getInstance() {
        if (instance == null) {
            instance = new NotificationHelper();
        }
        return instance;
    }

    public void setSmallIcon(int smallIconRes) {
        this.smallIconRes = smallIconRes;
    }

    /**
     * Call after the app language changes; otherwise previews keep using the language type read
     * when the helper was created.
     */
    public void refreshLanguage() {
        language = MultiLanguageUtil.getInstance().getLanguageType();
    }

    public NotificationHelper(){
        language = MultiLanguageUtil.getInstance().getLanguageType();
    }

    /**
     * Returns early for messages the user sent, so only incoming messages produce a notification;
     * every other path ends in postNotification with either a loaded bitmap or the default avatar.
     */
    public void loadAvatarThenNotify(Context context, MessageModel model) {
        if (model.isMeSend()) {
            return;
        }

        // Glide delivers the bitmap to this target, and both the success and failure callbacks
        // post the notification.
        CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                NotificationHelper.this.postNotification(context, model, resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // A failed avatar load still posts the notification, using the default avatar as
                // the large icon.
                NotificationHelper.this.postNotification(context, model, ImageUtils.getBitmap(R.drawable.default_avatar));
            }

            // Nothing to release here: the bitmap is only handed on to the notification builder.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        };
        RequestBuilder<Bitmap> requestBuilder = Glide
                .with(context)
                .asBitmap();

        // Chat type 99 always uses a bundled drawable instead of looking up a sender avatar.
        if (model.getChatType() == 99) {
            requestBuilder.load(R.drawable.ic_item_ac_sign_in_records_rv).into(target);
        } else {
            Pair<String, String> infoPair = getSenderInfo(context, model);
            String avatarUrl = infoPair.second;
            // With an empty avatar URL nothing is loaded and the default avatar is used directly
            // as the large icon.
            if (!TextUtils.isEmpty(avatarUrl)){
                requestBuilder
                        .load(MessageExtUtils.getImageUrl(avatarUrl))
                        .into(target);
            } else {
                postNotification(context, model, ImageUtils.getBitmap(R.drawable.default_avatar));
            }
        }
    }

    /**
     * Returns (name, avatar): group chats (type 1) read the group by chat id, all other types read
     * the contact by sender id. Empty results fall back to the nickname and avatar carried on the
     * message, so either value may still be null if the message lacks them too.
     */
    public final Pair<String, String> getSenderInfo(Context context, MessageModel model) {
        String avatar = null;
        String name = null;
        if (model.getChatType() == 1) {
            // 获取最新群信息
            GroupEntity groupEntity = OIM.getInstance().getGroupInfoManager().getGroup(model.getChatId());
            if (groupEntity != null) {
                name = groupEntity.getGroupName();
                avatar = groupEntity.getGroupAvatar();
            }
        } else {
            // 获取最新联系人信息
            ContactEntity contactEntity = DbManager.getInstance().getContactManager().getContact(model.getSenderId());
            if (contactEntity != null) {
                name = contactEntity.getNickNameOrRemark();
                avatar = contactEntity.getAvatar();
            }
        }

        // 从消息中兜底
        if (TextUtils.isEmpty(name)) {
            name = model.getSenderNickName();
        }
        if (TextUtils.isEmpty(avatar)) {
            avatar = model.getSenderAvatar();
        }
        return new Pair<>(name, avatar);
    }

    /**
     * Builds the notification body for one message type. In group chats (type 1) most cases prefix
     * the sender nickname and ": "; for example, an image from nickname "x" becomes "x: " followed
     * by the image label, while a one-to-one chat shows only the label. Unknown types fall to the
     * default "not supported" text.
     */
    public final CharSequence buildPreviewText(Context context, MessageModel model) {
        boolean isGroupChatMsg = model.getChatType() == 1;
        CharSequence messageContent;
        switch (model.getMessageType()) {
            case 1:
                // Image
                if (isGroupChatMsg) {
                    messageContent = model.getSenderNickName() + ": " + StringUtils.getString(R.string.chat_quote_content_image);
                } else {
                    messageContent =  StringUtils.getString(R.string.chat_quote_content_image);
                }
                break;
            case 2:
                // Video
                if (isGroupChatMsg) {
                    messageContent = model.getSenderNickName() + ": " + StringUtils.getString(R.string.chat_quote_content_video);
                } else {
                    messageContent =  StringUtils.getString(R.string.chat_quote_content_video);
                }
                break;
            case 4:
                // Voice
                if (isGroupChatMsg) {
                    messageContent = model.getSenderNickName() + ": " + StringUtils.getString(R.string.chat_quote_content_voice);
                } else {
                    messageContent =  StringUtils.getString(R.string.chat_quote_content_voice);
                }
                break;
            case 100:
                // Location, red packet and group activity summaries are built by MessageExtUtils,
                // which receives the group flag and handles any prefix itself.
                messageContent = MessageExtUtils.getLocationSummary(model, isGroupChatMsg, false, null);
                break;
            case 12:
            case 21:
                if (isGroupChatMsg) {
                    messageContent = model.getSenderNickName() + ": " + StringUtils.getString(R.string.chat_quote_content_stickers);
                } else {
                    messageContent =  StringUtils.getString(R.string.chat_quote_content_stickers);
                }
                break;
            case 6:
                // Card
                Pair<String, String> cardPair = MessageExtUtils.getCardInfo(model, false);
                if (isGroupChatMsg) {
                    messageContent = model.getSenderNickName() + ": " + StringUtils.getString(R.string.chat_quote_content_card) + cardPair.second;
                } else {
                    messageContent = StringUtils.getString(R.string.chat_quote_content_card) + cardPair.second;
                }
                break;
            case 5:
                Pair<String, String> filePair = MessageExtUtils.getFileInfo(model);
                if (isGroupChatMsg) {
                    messageContent = model.getSenderNickName() + ": " + StringUtils.getString(R.string.chat_quote_content_file) + " " + filePair.first;
                } else {
                    messageContent =  StringUtils.getString(R.string.chat_quote_content_file) + " " + filePair.first;
                }
                break;
            case 8:
                messageContent = MessageExtUtils.getRedPacketSummary(model, isGroupChatMsg, false);
                break;
            case 10:
            case 0:
                //文本
                Pair<Boolean, String> pair;
                if (model.getMessageType() == 10) {
                    pair = MessageExtUtils.getTextInfo(model);
                } else {
                    pair = MessageExtUtils.getTextInfo(model);
                }

                // For an incoming text that mentions the user, both inserts go at index 0, so the
                // nickname goes in first and the colored label then lands in front of it, giving
                // label, nickname, text, e.g. "[label] x: hello".
                if (!model.isMeSend() && pair.first) {
                    SpannableStringBuilder ssbAtMe = new SpannableStringBuilder(pair.second);
                    messageContent = ssbAtMe;
                    String atMeStr = StringUtils.getString(R.string.chat_quote_content_at_me) + " ";
                    Spannable spannable = new SpannableStringBuilder(atMeStr);
                    spannable.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.contact_corner_mask_bg)),
                            0, atMeStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (isGroupChatMsg) {
                        ssbAtMe.insert(0, model.getSenderNickName() + ": ");
                    }
                    ssbAtMe.insert(0, spannable);
                } else {
                    if (isGroupChatMsg) {
                        messageContent = model.getSenderNickName() + ": " + pair.second;
                    } else {
                        messageContent = pair.second;
                    }
                }

                // Emoji markup is converted to images unless the language type is 1 or 2, or is 0
                // while the system locale is Chinese. toEmojiSpannable works on toString(), so the "at
                // me" color span is lost when this runs.
                switch (language) {
                    case 0:
                        if (!"zh".equals(Locale.getDefault().getLanguage())) {
                            messageContent = emojiFilter.toEmojiSpannable(messageContent.toString());
                        }
                        break;
                    case 1:
                    case 2:
                        break;
                    default:
                        messageContent = emojiFilter.toEmojiSpannable(messageContent.toString());
                        break;
                }
                break;
            case 20:
                messageContent = MessageExtUtils.getGroupActivityInfo(model, isGroupChatMsg, true).second;
                break;
            case 18:
                //转发
                if (isGroupChatMsg) {
                    messageContent = model.getSenderNickName() + ": " + StringUtils.getString(R.string.chat_quote_content_forward);
                } else {
                    messageContent =  StringUtils.getString(R.string.chat_quote_content_forward);
                }
                break;
            case 16:
                //群公告
                messageContent = null;
                SpannableStringBuilder ssb = null;
                if (isGroupChatMsg) {
                    // Produces a quoted nickname followed by the "set" and "group notice" strings;
                    // the colored notice label is then inserted in front of it.
                    ssb = new SpannableStringBuilder()
                            .append("\"").append(model.getSenderNickName()).append("\"")
                            .append(StringUtils.getString(R.string.chat_set))
                            .append(StringUtils.getString(R.string.chat_group_notice));
                    messageContent = ssb;
                }

                String groupNoticeStr = StringUtils.getString(R.string.chat_quote_content_group_notice) + " ";
                Spannable groupNoticeSpan = new SpannableStringBuilder(groupNoticeStr);
                groupNoticeSpan.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.contact_corner_mask_bg)),
                        0, groupNoticeStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (ssb != null) {
                    ssb.insert(0, groupNoticeSpan);
                }
                break;
            default:
                if (isGroupChatMsg) {
                    messageContent = model.getSenderNickName() + ": " + StringUtils.getString(R.string.chat_msg_not_support);
                } else {
                    messageContent =  StringUtils.getString(R.string.chat_msg_not_support);
                }
                break;
        }
        return messageContent;
    }

    /**
     * Also skips the user's own messages, so direct callers get the same filter as
     * loadAvatarThenNotify; the sender info is looked up again here for the title and intent
     * extras.
     */
    public final void postNotification(Context context, MessageModel model, Bitmap largeIcon) {
        if (model.isMeSend()) {
            return;
        }

        Pair<String, String> infoPair = getSenderInfo(context, model);
        long time = TimeUtils.getCurrentTime();
        // A null chat id becomes an empty tag, so the tag passed to notify and NotificationManager
        // is never null.
        String tag = model.getChatId() == null ? "" : model.getChatId();
        // The id is the current time narrowed to int, so notifications posted at different moments
        // get separate ids under the same chat tag instead of replacing each other.
        int id = (int) time;
        NotificationUtils.ChannelConfig config = new NotificationUtils.ChannelConfig(channelId, channelName, NotificationManagerCompat.IMPORTANCE_HIGH);
        config.setLightColor(Color.WHITE);
        config.setDescription(channelDescription);
        // No vibration pattern and no sound keep the channel silent; the muted state is handled
        // separately through NotificationUtil.setMute.
        config.setVibrationPattern(null);
        config.setSound(null, null);
        config.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        NotificationUtils.notify(tag,
                id,
                config,
                builder -> populateNotification(model, context, infoPair, id, largeIcon, tag, builder));

        // Re-applies the mute state on the UI thread one second after posting, after
        // populateNotification has already applied it once.
        ThreadUtils.runOnUiThreadDelayed(() -> updateNotificationState(context), 1000);

        // Runs after notify so the screen wakes for the newly posted notification.
        acquireWakeLock();
    }

    /**
     * Called by NotificationUtils with the builder; the chat type selects the target activity, and
     * every intent carries the chat id, name, avatar and notification id as extras.
     */
    public final void populateNotification(MessageModel model, Context context, Pair<String, String> infoPair,
                                      int id, Bitmap largeIcon, String tag, NotificationCompat.Builder builder) {
        Intent intent;
        if (model.getChatType() == 99) {
            intent = new Intent(context, SignInHelperActivity.class);
            // The sign-in screen also gets the chat id under "id", in addition to the "chatId"
            // extra added below.
            intent.putExtra("id", model.getChatId());
        } else {
            if (model.getChatType() == 1) {
                intent = new Intent(context, GroupChatActivity.class);
            } else {
                intent = new Intent(context, SingleChatActivity.class);
            }
        }

        intent.putExtra("chatId", model.getChatId());
        intent.putExtra("chatName", infoPair.first);
        intent.putExtra("chatAvatar", infoPair.second);
        intent.putExtra("notificationId", id);

        // A random request code makes each PendingIntent distinct, so FLAG_UPDATE_CURRENT cannot
        // overwrite the extras of another notification's intent for the same activity.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, UUID.randomUUID().hashCode(), intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setSmallIcon(smallIconRes)
                .setLargeIcon(largeIcon)
                .setContentTitle(infoPair.first)
                .setContentText(buildPreviewText(context, model))
                .setContentIntent(pendingIntent)
                .setPriority(4)
                .setAutoCancel(true)
                .setOngoing(false);

        // Only voice (4) and video (2) messages join the shared group; other types post as
        // separate notifications.
        if (model.getMessageType() == 4 || model.getMessageType() == 2) {
            builder.setGroup(groupKey);
        }

        // Mutes when the ringer is not in normal mode and unmutes when it is.
        NotificationUtil.setMute(context, !NotificationUtil.isRingerNormal(context));

        // Registers the tag and id pair with NotificationManager so the notification posted under
        // them can be found again.
        NotificationManager.getInstance().addNotificationId(tag, id);
    }

    /**
     * Static so the delayed task in postNotification can call it without holding the helper.
     */
    public static void updateNotificationState(Context context) {
        NotificationUtil.setMute(context, !NotificationUtil.isRingerNormal(context));
    }

    /**
     * Does nothing if the power service is unavailable or the screen is already interactive;
     * otherwise turns the screen on for a few seconds.
     */
    public final void acquireWakeLock() {
        // Acquire wake lock to ensure screen activation
        PowerManager pm = (PowerManager) Utils.getApp().getSystemService(Context.POWER_SERVICE);
        if (pm == null) {
            return;

        }
        if (wakeLock == null) {
            // Bright screen lock that turns the screen on when acquired and leaves it on briefly
            // after release.
            wakeLock = pm.newWakeLock(
                    PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE,
                    channelId);
            // Not reference counted, so repeated acquires across notifications do not stack; a
            // single release or the timeout ends the lock.
            wakeLock.setReferenceCounted(false);
        }
        // Only wakes the device when the screen is off; an interactive screen needs no lock.
        if (!pm.isInteractive()) {
            try {
                // The 3000 ms timeout releases the lock automatically, so no explicit release call
                // is needed.
                wakeLock.acquire(3000); // Release after 3 seconds
            } catch (Exception e) {
                new StringBuilder().append("Error acquiring wake lock: ").append(e.getMessage());
            }
        }
    }
}
