/*
 * Text message body kept as JSON through Gson, carrying the text, an at-user map encoded as a JSON
 * string, and remote and local translations. The two transient lists, mentioned users and URLs,
 * are left out of the JSON and rebuilt: from re-derives both after parsing, and obtain derives
 * URLs after setting the content. The display getters choose among local translation, remote
 * translation and original text in a fixed order.
 */
package com.owen.im.internal.model.message;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.owen.im.internal.model.message.at.AtUser;
import com.owen.im.internal.tool.AtMessageUtil;
import com.owen.im.internal.tool.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文本类型消息类
 */
@Keep
public class TextMsgContent extends MsgContent {

    private String mContent;                // 消息内容
    private String mAtInfo;                 // at信息,是一个 Map 转化为 JSON
    /** 问询聊天选中翻译 */
    private String translate;

    /**本地翻译或者二次编辑*/
    private String translateLocal;


    // 非数据传输类属性

    private transient List<AtUser> mAtUsers;
    private transient List<String> mUrls;


    @Override
    public String
    toString() {
        return "TextMsgContent{" +
                "mContent='" + mContent + '\'' +
                ", mAtInfo='" + mAtInfo + '\'' +
                ", translate='" + translate + '\'' +
                ", translateLocal='" + translateLocal + '\'' +
                ", mAtUsers=" + mAtUsers +
                ", mUrls=" + mUrls +
                '}';
    }

    /**
     * Returns translate, possibly null, when no local translation is set.
     */
    public String getRealShowTranslate(){
        return !TextUtils.isEmpty(translateLocal) ? translateLocal : translate;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    public static TextMsgContent from(String json) {

        TextMsgContent content = new Gson().fromJson(json, TextMsgContent.class);

        // An empty map serializes as "{}", which has length 2, so only longer strings are parsed.
        // For example, {"3":"u1"} yields one AtUser with index "3" and uid "u1".
        if (content.getAtInfo().length() > 2) { // atInfo中有数据 格式是一个map转json: 具体可以查看 AtMessageUtil
            List<AtUser> list = new ArrayList<>();

            // If the map is malformed or a value is not a plain string, the error is printed and
            // any AtUser entries added before it are still kept.
            try { // 防止意外情况，格式异常，导致页面不显示
                for (Map.Entry<String, JsonElement> entry : new Gson().fromJson(content.getAtInfo(), JsonObject.class).entrySet()) {
                    String index = entry.getKey();
                    String uid = entry.getValue().getAsString();
                    list.add(new AtUser(index, uid));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            content.setAtUsers(list);
        }

        content.setUrls(StringUtils.extractUrls(content.getContent()));

        return content;
    }

    public void setAtUsers(List<AtUser> atUsers) {
        mAtUsers = atUsers;
    }

    public void setUrls(List<String> urls) {
        mUrls = urls;
    }

    public List<AtUser> getAtUsers() {
        return mAtUsers;
    }

    public String getTranslateLocal() {
        return translateLocal;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public String getContent() {
        return mContent == null ? "" : mContent;
    }

    public String getAtInfo() {
        return mAtInfo == null ? "" : mAtInfo;
    }

    /**
     * 构建文本消息内容
     */
    public static TextMsgContent obtain(String content, ArrayList<HashMap<String, Object>> atList) {

        TextMsgContent textMsgContent = new TextMsgContent();

        // Without mentions the at info is set to "{}", so from later skips parsing it. With
        // mentions, AtMessageUtil.applyAtUsers is left to set both the content and the at info.
        if (atList == null || atList.isEmpty()) {  // 不存在at信息
            textMsgContent.setAtInfo("{}");
            textMsgContent.setContent(content);
        } else {     // 存在at信息
            AtMessageUtil.applyAtUsers(textMsgContent, content, atList);
        }

        // 赋加URL信息
        List<String> urls = StringUtils.extractUrls(textMsgContent.getContent());
        textMsgContent.setUrls(urls);

        return textMsgContent;
    }

    public String getTranslate() {
        return translate == null ? "" : translate;
    }

    public String getRealShowContent() {
        // Priority is local translation, then remote translation, then the original text, with
        // empty strings counted as absent. Unlike getContent, a null mContent is returned here as
        // null.
        return !TextUtils.isEmpty(translateLocal) ? translateLocal :!TextUtils.isEmpty(translate) ? translate : mContent;
    }

    public void setTranslateLocal(String translateLocal) {
        this.translateLocal = translateLocal;
    }


    public List<String> getUrls() {
        return mUrls;
    }

    public static TextMsgContent obtain(String content) {
        return obtain(content, null);
    }

    /**
     * Ignores translateLocal, unlike getRealShowContent.
     */
    public String getTopMsgContent(){
        return !TextUtils.isEmpty(translate) ? translate : mContent;
    }

    public void setAtInfo(String atInfo) {
        this.mAtInfo = atInfo;
    }


}
