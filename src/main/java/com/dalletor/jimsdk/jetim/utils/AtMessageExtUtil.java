package com.dalletor.jimsdk.jetim.utils;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgBaseContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgTextContent;
import com.owen.im.internal.model.message.at.AtUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @ 提及：正文中每个被提及的用户写作 "\u000B" + uid + "\u000B"，atInfo 保存 uid -> 昵称
 */
public class AtMessageExtUtil {

    /**
     * 把输入框中的 @ 片段（map 含 uid、name、start、end，name 带前导 @）换成标记，并写入提及信息
     */
    public static void applyAtUsers(MsgTextContent content, String text, ArrayList<HashMap<String, Object>> atElements) {
        StringBuilder builder = new StringBuilder(text);
        HashMap<String, String> atUserMap = new HashMap<>();
        List<HashMap<String, Object>> sorted = new ArrayList<>(atElements);
        // 从后往前替换，前面片段的位置不受影响
        sorted.sort((m1, m2) -> Integer.compare((Integer) m2.get("start"), (Integer) m1.get("start")));
        List<AtUser> atUsers = new ArrayList<>();
        for (HashMap<String, Object> map : sorted) {
            String uid = (String) map.get("uid");
            String name = (String) map.get("name");
            int start = (Integer) map.get("start");
            int end = (Integer) map.get("end");
            builder.replace(start, end, "\u000B" + uid + "\u000B");
            String realName = name != null && name.startsWith("@") ? name.substring(1) : name;
            atUserMap.put(uid, realName);
            atUsers.add(new AtUser(uid, realName));
        }
        content.setAtUsers(atUsers);
        content.setAtInfo(new Gson().toJson(atUserMap));
        content.setContent(builder.toString());
    }

    /**
     * 把该用户的所有提及标记替换为 value
     *
     * @return 替换的次数
     */
    public static int replaceAtUser(SpannableStringBuilder builder, String value, String uid) {
        Pattern pattern = Pattern.compile("\u000B" + Pattern.quote(uid) + "\u000B");
        int count = 0;
        Matcher matcher = pattern.matcher(builder);
        while (matcher.find()) {
            int start = matcher.start();
            builder.replace(start, matcher.end(), value);
            count++;
            matcher = pattern.matcher(builder);
        }
        return count;
    }

    /**
     * 文本消息的显示文字：提及标记换成 "@昵称"
     */
    public static String getDisplayText(MessageModel message) {
        MsgBaseContent base = message.getMessageTypeBaseModel();
        if (!(base instanceof MsgTextContent)) {
            return base == null ? "" : base.getQuoteText();
        }
        MsgTextContent content = (MsgTextContent) base;
        String text = content.getDisplayText();
        List<AtUser> atUsers = content.getAtUsers();
        if (atUsers == null || atUsers.isEmpty() || TextUtils.isEmpty(text)) {
            return text;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (AtUser user : atUsers) {
            replaceAtUser(builder, "@" + user.getName(), user.getUid());
        }
        return builder.toString();
    }
}
