package com.owen.im.internal.tool;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.internal.model.message.at.AtUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AtMessageUtil {

    /**
     * 剪辑展示内容
     *
     * @param isNeedOriginal   是否需要原文
     * @param textMsgContent   文本消息内容
     * @return 展示用的内容
     */
    public static String pickDisplayContent(boolean isNeedOriginal, TextMsgContent textMsgContent) {
        if (isNeedOriginal) {
            return textMsgContent.getContent();
        } else {
            if (textMsgContent.getContent().equals(textMsgContent.getTranslate())) {
                return textMsgContent.getContent();
            }
            return textMsgContent.getRealShowContent();
        }
    }

    public static int compareByStart(HashMap m1, HashMap m2) {
        return (Integer) m1.get("start") < (Integer) m2.get("start") ? 1 : -1;
    }

    public static void replaceAtMarkers(SpannableStringBuilder builder, CharSequence value, String uid) {
        Pattern pattern = Pattern.compile("\\v(" + Pattern.quote(uid) + ")\\v");
        Matcher matcher = pattern.matcher(builder);

        while (matcher.find()) {
            int start = matcher.start();
            builder.replace(start, matcher.end(), "");
            builder.insert(start, value);
            matcher = pattern.matcher(builder);
        }
    }

    public static String buildAtText(MsgBean msg, String selfUid, boolean replaceSelf, String selfName, boolean showOriginal) {
        TextMsgContent atContent = msg.getTextMsgContent();
        if (atContent == null) {
            return "";
        } else if (atContent.getAtUsers() != null && !atContent.getAtUsers().isEmpty()) {

            SpannableStringBuilder builder = new SpannableStringBuilder(
                    AtMessageUtil.pickDisplayContent(showOriginal, atContent)
            );

            try {
                for (AtUser user : atContent.getAtUsers()) {
                    String v = "@" + user.getName();
                    if (replaceSelf && selfUid.equals(user.getUid()) && !TextUtils.isEmpty(selfName)) {
                        v = "@" + selfName;
                    }

                    replaceAtMarkers(builder, v, user.getUid());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return builder.toString();
        } else {
            if (showOriginal) {
                return atContent.getContent();
            } else {
                if (atContent.getContent().equals(atContent.getTranslate())) {
                    return atContent.getContent();
                }
                return atContent.getRealShowContent();
            }
        }
    }


    public static void applyAtUsers(TextMsgContent textMsgContent, String sb, ArrayList<HashMap<String, Object>> atElements) {
        StringBuilder content = new StringBuilder(sb);
        HashMap<String, String> atUserMap = new HashMap<>();

        Collections.sort(atElements, AtMessageUtil::compareByStart);

        List<AtUser> atUserList = new ArrayList<>();
        for (HashMap<String, Object> map : atElements) {
            String uid = (String) map.get("uid");
            String name = (String) map.get("name");
            int start = (int) map.get("start");
            int end = (int) map.get("end");
            ((Integer) map.get("length")).intValue();

            content.replace(start, end, "\u000B" + uid + "\u000B");

            String rn = name.substring(1);
            atUserMap.put(uid, rn);
            atUserList.add(new AtUser(uid, rn));
        }

        textMsgContent.setAtUsers(atUserList);
        textMsgContent.setAtInfo(new Gson().toJson(atUserMap));
        textMsgContent.setContent(content.toString());
    }
}
