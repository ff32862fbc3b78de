package com.dalletor.im.chat.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dalletor.base.utils.SpManager;
import com.dalletor.im.chat.R;
import com.dalletor.jimsdk.http.model.LoginModel;
import com.dalletor.jimsdk.imageloader.ImageLoader;
import com.dalletor.jimsdk.imageloader.LoaderOptions;
import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgBaseContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgBizCallContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgCardContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgFileContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgImageContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgMergeContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgTextContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgVideoContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgVoiceContent;
import com.dalletor.jimsdk.jetim.model.content.custom.MsgSystemContent;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.at.AtUser;
import com.dalletor.jimsdk.utils.NetFilePathConvertor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

/**
 * Turns message models into what the chat screens show: summary and display texts, media paths
 * and URLs, file, card and call data, and fits texts and images into their views.
 * Media pairs are (isLocal, path): true means a file on this device, false a server address.
 */
public class MessageExtUtils {

    /**
     * Largest side, in dp, of an image or video cover in a bubble; smaller images keep their size.
     */
    public static final int MAX_MEDIA_DP = 180;
    public static final int MIN_MEDIA_DP = 60;

    public interface OnUrlMsgSpanClickListener {
        void onUrlClick(String url);
    }

    // ---------------------------------------------------------------- addresses

    /**
     * Full address of a server path; absolute addresses and empty values are returned as they are.
     */
    public static String resolvePath(String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("http")) {
            return path;
        }
        return NetFilePathConvertor.getInstance().resolvePath(path);
    }

    public static String toMediaUrl(String path) {
        return resolvePath(path);
    }

    public static String getImageUrl(String path) {
        return resolvePath(path);
    }

    public static String getFileUrl(String path) {
        return resolvePath(path);
    }

    public static String getDownloadUrl(String path) {
        return resolvePath(path);
    }

    public static String getFilePath(String path) {
        return resolvePath(path);
    }

    public static boolean isLocalFile(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    // ---------------------------------------------------------------- media

    /**
     * Image messages give the picture, video messages their cover: the local copy when it is on
     * this device, else the server address.
     */
    public static Pair<Boolean, String> getMediaContent(MessageModel message, boolean isVideo) {
        MsgBaseContent content = message == null ? null : message.getMessageTypeBaseModel();
        if (content instanceof MsgVideoContent) {
            MsgVideoContent video = (MsgVideoContent) content;
            if (isLocalFile(video.getThumbLocalPath())) {
                return new Pair<>(true, video.getThumbLocalPath());
            }
            return new Pair<>(false, resolvePath(video.getThumbUrl()));
        }
        if (content instanceof MsgImageContent) {
            MsgImageContent image = (MsgImageContent) content;
            if (isLocalFile(image.getLocalPath())) {
                return new Pair<>(true, image.getLocalPath());
            }
            if (isLocalFile(image.getThumbLocalPath())) {
                return new Pair<>(true, image.getThumbLocalPath());
            }
            String url = TextUtils.isEmpty(image.getThumbUrl()) ? image.getOriginUrl() : image.getThumbUrl();
            return new Pair<>(false, resolvePath(url));
        }
        if (content != null) {
            if (isLocalFile(content.getLocalPath())) {
                return new Pair<>(true, content.getLocalPath());
            }
            return new Pair<>(false, resolvePath(content.getOriginUrl()));
        }
        return new Pair<>(false, "");
    }

    public static Pair<Boolean, String> getMediaPath(MessageModel message, boolean isVideo) {
        return getMediaContent(message, isVideo);
    }

    public static Pair<Boolean, String> getImageUrlPair(MessageModel message, boolean isVideo) {
        return getMediaContent(message, isVideo);
    }

    /**
     * The playable or viewable source of a message: voice and video give the media itself, images
     * the picture, each as (isLocal, path).
     */
    public static Pair<Boolean, String> getMediaPathPair(MessageModel message) {
        MsgBaseContent content = message == null ? null : message.getMessageTypeBaseModel();
        if (content instanceof MsgVideoContent) {
            if (isLocalFile(content.getLocalPath())) {
                return new Pair<>(true, content.getLocalPath());
            }
            return new Pair<>(false, resolvePath(content.getOriginUrl()));
        }
        if (content != null) {
            if (isLocalFile(content.getLocalPath())) {
                return new Pair<>(true, content.getLocalPath());
            }
            return new Pair<>(false, resolvePath(content.getOriginUrl()));
        }
        return new Pair<>(false, "");
    }

    /**
     * (local path, server address) of a voice message; the player prefers the local file.
     */
    public static Pair<String, String> getVoiceSource(MessageModel message) {
        MsgBaseContent content = message.getMessageTypeBaseModel();
        String local = content == null ? null : content.getLocalPath();
        String url = content == null ? null : resolvePath(content.getOriginUrl());
        return new Pair<>(isLocalFile(local) ? local : null, url);
    }

    // ---------------------------------------------------------------- file, card, call, forward

    public static Pair<String, Long> getFileContent(MessageModel message) {
        MsgBaseContent content = message.getMessageTypeBaseModel();
        if (content instanceof MsgFileContent) {
            MsgFileContent file = (MsgFileContent) content;
            return new Pair<>(file.getName(), file.getSize());
        }
        return new Pair<>("", 0L);
    }

    public static Pair<String, Long> getFileNameAndSize(MessageModel message) {
        return getFileContent(message);
    }

    public static Pair<String, Long> getFileInfo(MsgBean msgBean) {
        if (msgBean == null || msgBean.getFileMsgContent() == null) {
            return new Pair<>("", 0L);
        }
        return new Pair<>(msgBean.getFileMsgContent().getName(), msgBean.getFileMsgContent().getSize());
    }

    /**
     * (file name, readable size).
     */
    public static Pair<String, String> getFileInfo(MessageModel message) {
        Pair<String, Long> file = getFileContent(message);
        return new Pair<>(file.first, FileSizeText.format(file.second));
    }

    public static Pair<String, String> getFileInfoPair(MessageModel message) {
        return getFileInfo(message);
    }

    /**
     * (avatar address, nickname) of the shared contact.
     */
    public static Pair<String, String> getCardContent(MessageModel message, boolean unused) {
        MsgBaseContent content = message.getMessageTypeBaseModel();
        if (content instanceof MsgCardContent) {
            MsgCardContent card = (MsgCardContent) content;
            return new Pair<>(resolvePath(card.getHeadPicUrl()), card.getNickName());
        }
        return new Pair<>("", "");
    }

    public static Pair<String, String> getCardInfo(MessageModel message, boolean unused) {
        return getCardContent(message, unused);
    }

    public static Pair<String, String> getCardInfoPair(MessageModel message, boolean unused) {
        return getCardContent(message, unused);
    }

    /**
     * (name, user id) of the user a message opens: the shared contact of a card, else the sender.
     */
    public static Pair<String, String> getSenderInfo(MessageModel message, boolean preferCard) {
        MsgBaseContent content = message.getMessageTypeBaseModel();
        if (preferCard && content instanceof MsgCardContent) {
            MsgCardContent card = (MsgCardContent) content;
            return new Pair<>(card.getNickName(), card.getUserId());
        }
        return new Pair<>(message.getSenderRealShowName(), message.getSenderId());
    }

    public static Pair<String, String> parseUserPair(MessageModel message, boolean preferCard) {
        return getSenderInfo(message, preferCard);
    }

    public static Pair<String, String> getChatUserPair(MessageModel message, boolean preferCard) {
        return getSenderInfo(message, preferCard);
    }

    /**
     * (isVideo, text): the call length, or "cancelled" when the call never connected.
     */
    public static Pair<Boolean, String> getCallContent(MessageModel message, boolean isGroup, boolean unused) {
        MsgBaseContent content = message.getMessageTypeBaseModel();
        if (!(content instanceof MsgBizCallContent)) {
            return new Pair<>(false, "");
        }
        MsgBizCallContent call = (MsgBizCallContent) content;
        String text;
        if (call.getDuration() > 0) {
            int seconds = call.getDuration();
            text = StringUtils.getString(R.string.chat_call_close) + " "
                    + String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
        } else {
            text = StringUtils.getString(call.isVideoCall() ? R.string.chat_quote_content_video_call : R.string.chat_quote_content_audio_call);
        }
        return new Pair<>(call.isVideoCall(), text);
    }

    /**
     * (title, up to four "name: summary" lines) of a merged forward.
     */
    public static Pair<String, List> getForwardContent(MessageModel message) {
        MsgBaseContent content = message.getMessageTypeBaseModel();
        List<String> lines = new ArrayList<>();
        if (!(content instanceof MsgMergeContent)) {
            return new Pair<>("", lines);
        }
        MsgMergeContent merge = (MsgMergeContent) content;
        List<MsgBean> beans = merge.getMsgBeans();
        if (beans != null) {
            for (MsgBean bean : beans) {
                if (lines.size() == 4) {
                    break;
                }
                lines.add(bean.getFromNickName() + ": " + getBeanSummary(bean));
            }
        }
        return new Pair<>(merge.getTitle(), lines);
    }

    public static String getBeanSummary(MsgBean bean) {
        if (bean.getTextMsgContent() != null) {
            return bean.getTextMsgContent().getContent();
        }
        if (bean.getImageMsgContent() != null) {
            return StringUtils.getString(R.string.chat_quote_content_image);
        }
        if (bean.getVideoMsgContent() != null) {
            return StringUtils.getString(R.string.chat_quote_content_video);
        }
        if (bean.getVoiceMsgContent() != null) {
            return StringUtils.getString(R.string.chat_quote_content_voice);
        }
        if (bean.getFileMsgContent() != null) {
            return StringUtils.getString(R.string.chat_quote_content_file) + bean.getFileMsgContent().getName();
        }
        if (bean.getCardMsgContent() != null) {
            return StringUtils.getString(R.string.chat_quote_content_card);
        }
        return StringUtils.getString(R.string.chat_msg_not_support);
    }

    // ---------------------------------------------------------------- texts

    public static String getLoginUid() {
        LoginModel loginModel = SpManager.getInstance().getLoginInfo();
        return loginModel == null ? "" : loginModel.getUserUID();
    }

    /**
     * (mentions me, text) of a text message.
     */
    public static Pair<Boolean, String> getTextInfo(MessageModel message) {
        MsgBaseContent content = message.getMessageTypeBaseModel();
        if (!(content instanceof MsgTextContent)) {
            return new Pair<>(false, content == null ? "" : nullToEmpty(content.getQuoteText()));
        }
        MsgTextContent text = (MsgTextContent) content;
        boolean atMe = false;
        List<AtUser> atUsers = text.getAtUsers();
        if (atUsers != null) {
            String uid = getLoginUid();
            for (AtUser atUser : atUsers) {
                if (atUser != null && uid.equals(atUser.getUid())) {
                    atMe = true;
                    break;
                }
            }
        }
        return new Pair<>(atMe, text.getDisplayText());
    }

    /**
     * The text of a text message, its translation first; with showSender the group sender goes in
     * front.
     */
    public static String getDisplayText(MessageModel message, boolean showSender) {
        MsgBaseContent content = message.getMessageTypeBaseModel();
        String text = content instanceof MsgTextContent ? ((MsgTextContent) content).getDisplayText()
                : content == null ? "" : nullToEmpty(content.getQuoteText());
        if (showSender && message.getChatType() == 1 && !TextUtils.isEmpty(message.getSenderRealShowName())) {
            return message.getSenderRealShowName() + ": " + text;
        }
        return text;
    }

    public static String getQuoteDisplayText(MessageModel message, boolean showSender) {
        return getDisplayText(message, showSender);
    }

    /**
     * One-line summary of any message, as the conversation list and collections show it.
     */
    public static String getDisplayContent(MessageModel message, boolean showSender) {
        String summary;
        switch (message.getMessageType()) {
            case 0:
            case 10:
                return getDisplayText(message, showSender);
            case 1:
                summary = StringUtils.getString(R.string.chat_quote_content_image);
                break;
            case 2:
                summary = StringUtils.getString(R.string.chat_quote_content_video);
                break;
            case 4:
                summary = StringUtils.getString(R.string.chat_quote_content_voice);
                break;
            case 5:
                summary = StringUtils.getString(R.string.chat_quote_content_file) + getFileContent(message).first;
                break;
            case 6:
                summary = StringUtils.getString(R.string.chat_quote_content_card) + getCardContent(message, false).second;
                break;
            case 12:
            case 21:
                summary = StringUtils.getString(R.string.chat_quote_content_stickers);
                break;
            case 16:
                summary = StringUtils.getString(R.string.chat_quote_content_group_notice);
                break;
            case 18:
                summary = StringUtils.getString(R.string.chat_quote_content_forward);
                break;
            default:
                summary = StringUtils.getString(R.string.chat_msg_not_support);
                break;
        }
        if (showSender && message.getChatType() == 1 && !TextUtils.isEmpty(message.getSenderRealShowName())) {
            return message.getSenderRealShowName() + ": " + summary;
        }
        return summary;
    }

    public static CharSequence withSender(MessageModel message, boolean isGroup, String text) {
        return isGroup ? message.getSenderNickName() + ": " + text : text;
    }

    public static CharSequence getLocationSummary(MessageModel message, boolean isGroup, boolean unused, Object unusedToo) {
        return withSender(message, isGroup, StringUtils.getString(R.string.chat_quote_content_location));
    }

    public static CharSequence getRedPacketSummary(MessageModel message, boolean isGroup, boolean unused) {
        return withSender(message, isGroup, StringUtils.getString(R.string.chat_quote_content_red_packet));
    }

    /**
     * (isVideo, summary) of a call message (type 20), with the sender in front in group chats.
     */
    public static Pair<Boolean, CharSequence> getGroupActivityInfo(MessageModel message, boolean isGroup, boolean unused) {
        Pair<Boolean, String> call = getCallContent(message, isGroup, unused);
        return new Pair<>(call.first, withSender(message, isGroup, call.second));
    }

    /**
     * Text of a system message: the users it concerns followed by its text.
     */
    public static CharSequence getSystemText(MessageModel message, boolean isGroup, boolean unused) {
        MsgBaseContent content = message.getMessageTypeBaseModel();
        if (!(content instanceof MsgSystemContent)) {
            return content == null ? "" : nullToEmpty(content.getQuoteText());
        }
        MsgSystemContent system = (MsgSystemContent) content;
        StringBuilder names = new StringBuilder();
        if (system.getOperatedUsers() != null) {
            for (MsgSystemContent.UserInfo user : system.getOperatedUsers()) {
                if (names.length() > 0) {
                    names.append("、");
                }
                names.append(user.getName());
            }
        }
        String extra = nullToEmpty(system.getExtra());
        if (names.length() == 0) {
            return extra;
        }
        return extra.isEmpty() ? names.toString() : names + " " + extra;
    }

    /**
     * System text with a tappable action after it (e.g. send a friend application).
     */
    public static CharSequence getSystemTextWithAction(MessageModel message, boolean isGroup, boolean unused, ClickableSpan action) {
        SpannableStringBuilder builder = new SpannableStringBuilder(getSystemText(message, isGroup, unused));
        String actionText = StringUtils.getString(R.string.chat_send_friend_apply);
        int start = builder.length() + 1;
        builder.append(" ").append(actionText);
        builder.setSpan(action, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Text of a text message with its web addresses made tappable: what the user wrote on their own
     * bubble (isSelf), else the translation that shows under a bubble (the local one first).
     */
    public static CharSequence getTextContent(MessageModel message, OnUrlMsgSpanClickListener listener, boolean isSelf) {
        MsgBaseContent content = message.getMessageTypeBaseModel();
        String text;
        if (content instanceof MsgTextContent) {
            MsgTextContent textContent = (MsgTextContent) content;
            text = isSelf ? textContent.getContent() : nullToEmpty(textContent.getTranslatedText());
        } else {
            text = content == null ? "" : nullToEmpty(content.getQuoteText());
        }
        return highlightMentions(linkify(text, listener, isSelf), content, isSelf);
    }

    /**
     * Received text as it arrived (a sender's translation already stands in its content); a local
     * translation shows under the bubble.
     */
    public static CharSequence getReceivedTextContent(MessageModel message, OnUrlMsgSpanClickListener listener, boolean isSelf) {
        MsgBaseContent content = message.getMessageTypeBaseModel();
        String text = content instanceof MsgTextContent ? ((MsgTextContent) content).getContent()
                : content == null ? "" : nullToEmpty(content.getQuoteText());
        return highlightMentions(linkify(text, listener, isSelf), content, isSelf);
    }

    /**
     * Each mention mark of the text ("\u000B" + uid + "\u000B") shown as "@name" in the highlight colour.
     */
    public static CharSequence highlightMentions(CharSequence text, MsgBaseContent content, boolean isSelf) {
        List<AtUser> atUsers = content instanceof MsgTextContent ? ((MsgTextContent) content).getAtUsers() : null;
        if (atUsers == null) {
            return text;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (AtUser user : atUsers) {
            String mark = "\u000B" + user.getUid() + "\u000B";
            String name = "@" + nullToEmpty(user.getName());
            for (int start = TextUtils.indexOf(builder, mark); start >= 0; start = TextUtils.indexOf(builder, mark, start + name.length())) {
                builder.replace(start, start + mark.length(), name);
                builder.setSpan(new ForegroundColorSpan(linkColor(isSelf)),
                        start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /** Links and mentions stand out in white on the user's own bubble, in the primary colour on others'. */
    private static int linkColor(boolean isSelf) {
        return isSelf ? Color.WHITE : ColorUtils.getColor(R.color.colorPrimary);
    }

    public static CharSequence linkify(String text, OnUrlMsgSpanClickListener listener, boolean isSelf) {
        SpannableStringBuilder builder = new SpannableStringBuilder(nullToEmpty(text));
        Matcher matcher = Patterns.WEB_URL.matcher(builder);
        while (matcher.find()) {
            final String url = matcher.group();
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) {
                        listener.onUrlClick(url);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(linkColor(isSelf));
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    // ---------------------------------------------------------------- fitting texts

    /**
     * Shortens name so that name + suffix fit in maxLines lines of the view (less reserved
     * pixels), keeping the suffix (e.g. a file extension) whole. Returns (shortened, text).
     */
    public static Pair<Boolean, String> fitFileName(TextView view, CharSequence name, CharSequence suffix, int maxLines, int reserved) {
        String full = String.valueOf(name) + suffix;
        int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight() - reserved;
        if (width <= 0 || maxLines <= 0) {
            return new Pair<>(false, full);
        }
        TextPaint paint = view.getPaint();
        StaticLayout layout = new StaticLayout(full, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        if (layout.getLineCount() <= maxLines) {
            return new Pair<>(false, full);
        }
        float available = width * maxLines - paint.measureText("…" + suffix) - paint.measureText("WW");
        CharSequence cut = TextUtils.ellipsize(name, paint, Math.max(available, 0), TextUtils.TruncateAt.END);
        return new Pair<>(true, cut + String.valueOf(suffix));
    }

    public static Pair<Boolean, String> fitFileName(TextView view, CharSequence name, CharSequence suffix, int maxLines) {
        return fitFileName(view, name, suffix, maxLines, 0);
    }

    public static void setEllipsizedText(TextView view, CharSequence name, CharSequence suffix, int maxLines, int reserved) {
        view.setText(fitFileName(view, name, suffix, maxLines, reserved).second);
    }

    /**
     * Sets the text now and fits it again once the view has its width.
     */
    public static void setTextKeepingSuffix(TextView view, String name, String suffix, int maxLines) {
        view.setText(name + suffix);
        view.post(() -> view.setText(fitFileName(view, name, suffix, maxLines).second));
    }

    public static void setEllipsizedFileName(TextView view, String name, String suffix, int maxLines) {
        setTextKeepingSuffix(view, name, suffix, maxLines);
    }

    /**
     * Shows "name(count)" on one line, shortening the name only.
     */
    public static void setNameWithCount(TextView view, String name, String countText, int reserved) {
        view.setText(fitFileName(view, name, countText, 1, reserved).second);
    }

    /**
     * Shows a quoted content in at most maxLines lines.
     */
    public static void renderQuoteContent(TextView view, String content, String prefix, int maxLines) {
        if (view == null) {
            return;
        }
        view.setMaxLines(maxLines);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(nullToEmpty(prefix) + nullToEmpty(content));
    }

    // ---------------------------------------------------------------- read receipt

    /**
     * A ring that fills with the share of members who read the message.
     */
    public static Bitmap createReadProgressBitmap(Context context, long total, long read) {
        int size = ConvertUtils.dp2px(14);
        float stroke = ConvertUtils.dp2px(1.5f);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int color = ColorUtils.getColor(R.color.colorPrimary);
        RectF rect = new RectF(stroke, stroke, size - stroke, size - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(color);
        canvas.drawOval(rect, paint);
        if (total > 0 && read > 0) {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawArc(rect, -90f, 360f * Math.min(read, total) / total, true, paint);
        }
        return bitmap;
    }

    // ---------------------------------------------------------------- images in bubbles

    /**
     * Sizes the view to the picture's aspect ratio within the bubble limits, then loads it. A local
     * path is loaded as it is, a server path through its full address.
     */
    public static void loadImage(ImageView imageView, View mask, String path, float width, float height, boolean isLocal, float radius) {
        if (imageView == null) {
            return;
        }
        int max = ConvertUtils.dp2px(MAX_MEDIA_DP);
        int min = ConvertUtils.dp2px(MIN_MEDIA_DP);
        float w = width > 0 ? width : max;
        float h = height > 0 ? height : max;
        float scale = Math.min(1f, max / Math.max(w, h));
        int viewWidth = Math.max(min, Math.round(w * scale));
        int viewHeight = Math.max(min, Math.round(h * scale));
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params != null) {
            params.width = viewWidth;
            params.height = viewHeight;
            imageView.setLayoutParams(params);
        }
        if (mask != null) {
            ViewGroup.LayoutParams maskParams = mask.getLayoutParams();
            if (maskParams != null) {
                maskParams.width = viewWidth;
                maskParams.height = viewHeight;
                mask.setLayoutParams(maskParams);
            }
            mask.setVisibility(View.VISIBLE);
        }
        LoaderOptions options = isLocal && isLocalFile(path)
                ? ImageLoader.getInstance().load(new File(path))
                : ImageLoader.getInstance().loadUrl(path, false);
        options.setSize(viewWidth, viewHeight)
                .setPlaceholderResId(R.drawable.error_image_icon)
                .setErrorResId(R.drawable.error_image_icon)
                .setCenterCrop(true);
        if (radius > 0) {
            options.setRadius(radius);
        }
        options.into(imageView);
    }

    public static void loadImage(ImageView imageView, View mask, String path, float width, float height, boolean isLocal) {
        loadImage(imageView, mask, path, width, height, isLocal, 0f);
    }

    public static void applyMessageExt(ImageView imageView, View mask, String path, float width, float height, boolean isLocal) {
        loadImage(imageView, mask, path, width, height, isLocal, 0f);
    }

    public static void applyMessageExtLite(ImageView imageView, View mask, String path, float width, float height, boolean isLocal) {
        loadImage(imageView, mask, path, width, height, isLocal, 0f);
    }

    public static void applyMessageExtScaled(ImageView imageView, View mask, String path, float width, float height, boolean isLocal, float radius) {
        loadImage(imageView, mask, path, width, height, isLocal, radius);
    }

    public static void applyMessageExtFull(ImageView imageView, View mask, String path, float width, float height, boolean isLocal, float radius) {
        loadImage(imageView, mask, path, width, height, isLocal, radius);
    }

    /**
     * Readable file sizes: B, KB, MB, GB with one decimal.
     */
    public static final class FileSizeText {
        public static String format(long size) {
            if (size < 1024) {
                return size + "B";
            }
            String[] units = {"KB", "MB", "GB", "TB"};
            double value = size;
            int unit = -1;
            while (value >= 1024 && unit < units.length - 1) {
                value /= 1024;
                unit++;
            }
            return String.format(Locale.US, "%.1f%s", value, units[unit]);
        }
    }
}
