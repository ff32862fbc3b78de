/*
 * Models a text chat message: the raw text, an at-info JSON string of user ids to nicknames, its
 * parsed AtUser list, URLs taken from the text, and two translations, one carried with the message
 * and one made locally. Instances come from JSON through fromJson2, which parses at-info into
 * AtUser objects, or from createWithAtUsers/createWithTranslation, which hand mentions to
 * AtMessageExtUtil. Both paths end by extracting URLs from getContent(). The display accessors
 * pick among translateLocal, translate and the raw text in different orders and with different
 * null handling. Instances cross components by Parcel in a fixed field order.
 */
package com.dalletor.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalletor.jimsdk.jetim.utils.AtMessageExtUtil;
import com.dalletor.jimsdk.utils.StringUtils;
import com.owen.im.internal.model.message.at.AtUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MsgTextContent extends MsgBaseContent implements Parcelable{
    private String mContent;
    private String mForwardContent;
    private String mAtInfo;  //JSON 对象：用户 id -> 昵称
    private String translate;
    private String translateLocal;

    /**
     * Parsed form of mAtInfo; mUrls holds the links that StringUtils.extractUrls finds in the
     * content.
     */
    private List<AtUser> mAtUsers;
    private List<String> mUrls;

    public static final Parcelable.Creator<MsgTextContent> CREATOR = new Parcelable.Creator<MsgTextContent>() {
        @Override
        public MsgTextContent[] newArray(int size) {
            return new MsgTextContent[size];
        }

        @Override
        public MsgTextContent createFromParcel(Parcel in) {
            return new MsgTextContent(in);
        }
    };

    @Override
    public String getLocalPath() {
        return null;
    }

    @Override
    public String getThumbUrl() {
        return null;
    }

    @Override
    public String getOriginUrl() {
        return null;
    }

    public static MsgTextContent fromJson2(String json) {
        // Gson fills the fields by their own names, such as mContent and mAtInfo, so the JSON keys
        // must use those names.
        MsgTextContent content =  new Gson().fromJson(json, MsgTextContent.class);

        // The length test skips both "" (what getAtInfo returns for null) and "{}". An empty
        // mention object therefore leaves mAtUsers as Gson set it.
        if (content.getAtInfo() != null && content.getAtInfo().length() > 2) {
            List<AtUser> tempUser = new ArrayList<>();
            // For {"u1":"Ann"} the loop yields one AtUser("u1","Ann"). A parse error or a
            // non-string value stops the loop and prints the trace. Users gathered before the
            // failure are still stored by setAtUsers below.
            try {
                JsonObject obj = new Gson().fromJson(content.getAtInfo(), JsonObject.class);
                Set<Map.Entry<String, JsonElement>> entrySet = obj.entrySet();
                Iterator<Map.Entry<String, JsonElement>> iter = entrySet.iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, JsonElement> me = iter.next();
                    String sIds = me.getKey();
                    String sName = me.getValue().getAsString();
                    AtUser user =  new AtUser(sIds,sName);
                    tempUser.add(user);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            content.setAtUsers(tempUser);
        }

        // getContent returns "" for null text, so extraction always receives a string.
        content.setUrls(StringUtils.extractUrls(content.getContent()));

        return content;
    }

    /**
     * Same as createWithTranslation with no translation.
     */
    public static MsgTextContent createWithAtUsers(String text, ArrayList<HashMap<String, Object>> atUsers2) {
        return createWithTranslation(text, atUsers2, null);
    }
    
    public static MsgTextContent createWithTranslation(String text, ArrayList<HashMap<String, Object>> atUsers, String trans) {
        MsgTextContent content = new MsgTextContent();

        // With mentions, AtMessageExtUtil.applyAtUsers must set the content and at-info itself; otherwise
        // at-info is set to an empty JSON object.
        if (atUsers != null && !atUsers.isEmpty()) {
            AtMessageExtUtil.applyAtUsers(content, text, atUsers);
        }
        else {
            // Without mentions, at-info is "{}", which fromJson2 treats as having no mentions.
            content.setAtInfo("{}");
            content.setContent(text);
        }

        // An empty or null trans leaves translate null. getTranslate still reports "".
        if (!TextUtils.isEmpty(trans)) {
            content.setTranslate(trans);
        }

        // Runs after either branch has set the content, so the URLs reflect the final text.
        List<String> urlList = StringUtils.extractUrls(content.getContent());
        content.setUrls(urlList);

        return content;
    }

    /**
     * 返回最终显示用的文字
     */
    public String getDisplayText() {
        // The translation wins over the raw text. Only the raw text has its double quotes removed;
        // for example, content "say \"hi\"" shows as say hi. If both are empty the result is "".
        String text = "";
        if (!TextUtils.isEmpty(translate)) {
            text = translate;
        }
        else if (!TextUtils.isEmpty(mContent)) {
            text = mContent.replaceAll("\"", "");
        }
        return text;
    }

    /**
     * 返回最佳显示用结果
     */
    public String getBestContent() {

        // Order is local translation, then the carried translation, then raw text. Unlike
        // getDisplayText, quotes are kept and the result is null when all three are empty and
        // mContent is null.
        String sContent = "";
        if (!TextUtils.isEmpty(translateLocal)) {
            sContent = translateLocal;
        }
        else if (!TextUtils.isEmpty(translate)) {
            sContent = translate;
        }
        else {
            sContent = mContent;
        }

        return sContent;
    }


    public String getTranslatedText() {
        // When translateLocal is empty this returns the raw translate field, which can be null.
        String text = "";
        if (!TextUtils.isEmpty(translateLocal)) {
            text = translateLocal;
        }
        else {
            text = translate;
        }
        return text;
    }

    public MsgTextContent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order must match the Parcel constructor. mForwardContent is kept in the stream
        // even though no shown code sets it.
        super.writeToParcel(dest, flags);
        dest.writeString(this.mContent);
        dest.writeString(this.mForwardContent);
        dest.writeString(this.mAtInfo);
        dest.writeString(this.translate);
        dest.writeString(this.translateLocal);
        // Paired with createTypedArrayList(AtUser.CREATOR) on read. A null list is written as null
        // and comes back null.
        dest.writeTypedList(this.mAtUsers);
        dest.writeStringList(mUrls);
    }

    public MsgTextContent(Parcel in) {
        super(in);
        this.mContent = in.readString();
        this.mForwardContent = in.readString();
        this.mAtInfo = in.readString();
        this.translate = in.readString();
        this.translateLocal = in.readString();
        this.mAtUsers = in.createTypedArrayList(AtUser.CREATOR);
        this.mUrls = in.createStringArrayList();
    }

    /**
     * Never null, unlike getQuoteText and getBestContent, which read mContent directly.
     */
    public String getContent() {
        return mContent == null ? "" : mContent;
    }

    public String getTranslate() {
        return translate == null ? "" : translate;
    }

    public String getTranslateLocal() {
        return translateLocal;
    }

    public List<AtUser> getAtUsers() {
        return mAtUsers;
    }

    /**
     * Returns "" for null, which the length check in fromJson2 relies on.
     */
    public String getAtInfo() {
        return mAtInfo == null ? "" : mAtInfo;
    }

    public List<String> getUrls() {
        return mUrls;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    public void setTranslateLocal(String translateLocal) {
        this.translateLocal = translateLocal;
    }

    public void setAtUsers(List<AtUser> atUsers) {
        this.mAtUsers = atUsers;
    }

    public void setAtInfo(String atInfo) {
        this.mAtInfo = atInfo;
    }

    public void setUrls(List<String> urls) {
        this.mUrls = urls;
    }

    @Override
    public String getQuoteText() {
        // The raw text without quote stripping or translation; may be null.
        return mContent;
    }

    @Override
    public String toString() {
        return "MsgTextContent{" +
                "mContent='" + mContent + '\'' +
                "mForwardContent='" + mForwardContent + '\'' +
                ", mAtInfo='" + mAtInfo + '\'' +
                ", translate='" + translate + '\'' +
                ", translateLocal='" + translateLocal + '\'' +
                ", mAtUsers=" + mAtUsers +
                ", mUrls=" + mUrls +
                '}';
    }

    /**
     * Same list object as getUrls.
     */
    public List<String> getLinks() {
        return mUrls;
    }

    /**
     * The translation sent along with a message of this user.
     */
    public String getSendTranslateContent() {
        return translate;
    }

    /**
     * The translation of a received message: the local one first, else the one it arrived with.
     */
    public String getReceiveTranslateContent() {
        return getTranslatedText();
    }
}
