/*
 * Keeps a static list of blocked words sorted by length and masks them in text with asterisks,
 * leaving recognised bracketed emoji tags out of the matching. Words are loaded from the local
 * database first, then fetched in paged server requests. Each page is saved, the whole list is
 * reloaded from the database, and the next page is requested as long as pages come back full. The
 * word list, syncing and pageIndex are shared static state, and initSensitiveWords resets paging
 * but does nothing while a sync is running. extractEmojis separately splits known emoji tags out
 * of a string.
 */
package com.dalletor.base.helper;

import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;

import com.blankj.utilcode.util.Utils;
import com.syvodor.lat.LatM;
import com.dalletor.base.http.api.SensitiveApi;
import com.dalletor.base.utils.SpManager;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.jimsdk.db.entity.SensitiveWordEntity;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextFilter {
    /**
     * Replaced as a whole by loadSensitiveWords and kept longest-first, so a long word is masked
     * before any shorter word it contains.
     */
    public static List<String> sensitiveWords = new ArrayList<>();


    /**
     * Only tags in this list are treated as emoji; any other bracketed text goes through word
     * filtering like normal text.
     */
    public static List<String> emojiList = new ArrayList<>();

    static {
// 初始化emojiList集合，如有缺失，可自行添加
        emojiList.add("[微笑]");
        emojiList.add("[快乐]");
        emojiList.add("[色眯眯]");
        emojiList.add("[汗]");
        emojiList.add("[大笑]");
        emojiList.add("[眨眼]");
        emojiList.add("[百胜]");
        emojiList.add("[放松]");
        emojiList.add("[可怕]");
        emojiList.add("[欧耶]");
        emojiList.add("[冷汗]");
        emojiList.add("[尖叫]");
        emojiList.add("[亲亲]");
        emojiList.add("[得意]");
        emojiList.add("[害怕]");
        emojiList.add("[沮丧]");
        emojiList.add("[卡住]");
        emojiList.add("[愤怒]");
        emojiList.add("[生气]");
        emojiList.add("[面具]");
        emojiList.add("[羞愧]");
        emojiList.add("[太阳镜]");
        emojiList.add("[在]");
        emojiList.add("[脸红]");
        emojiList.add("[疑惑]");
        emojiList.add("[激动]");
        emojiList.add("[休息]");
        emojiList.add("[睡着]");
        emojiList.add("[失望]");
        emojiList.add("[累]");
        emojiList.add("[惊讶]");
        emojiList.add("[抠鼻]");
        emojiList.add("[皱眉头]");
        emojiList.add("[闭嘴]");
        emojiList.add("[面无表情]");
        emojiList.add("[困惑]");
        emojiList.add("[厌倦]");
        emojiList.add("[露齿而笑]");
        emojiList.add("[非娱乐]");
        emojiList.add("[坚持下去]");
        emojiList.add("[傻笑]");
        emojiList.add("[沉思]");
        emojiList.add("[无嘴]");
        emojiList.add("[担心]");
        emojiList.add("[哭]");
        emojiList.add("[药]");
        emojiList.add("[庆祝]");
        emojiList.add("[礼物]");
        emojiList.add("[生日]");
        emojiList.add("[祈祷]");
        emojiList.add("[好]");
        emojiList.add("[冠军]");
        emojiList.add("[耶]");
        emojiList.add("[拳头]");
        emojiList.add("[赞]");
        emojiList.add("[垃圾]");
        emojiList.add("[肌肉]");
        emojiList.add("[鼓励]");
        emojiList.add("[心碎]");
        emojiList.add("[心]");
        emojiList.add("[出租车]");
        emojiList.add("[眼睛]");
        emojiList.add("[玫瑰]");
        emojiList.add("[鬼]");
        emojiList.add("[嘴唇]");
        emojiList.add("[烟花]");
        emojiList.add("[气球]");
        emojiList.add("[握手]");
        emojiList.add("[抱拳]");
    }
    // 自定义屏蔽词替换方法
    public static String maskWithStars(String word) {
        // Null or empty input gives "". Otherwise the result has one star per char, e.g. "abc"
        // gives "***".
        if (TextUtils.isEmpty(word)) {
            return "";
        }
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < word.length(); i++) {
            stars.append("*");
        }
        return stars.toString();
    }


    /**
     * pageIndex is 1-based, reset by initSensitiveWords and advanced once per full page. pageSize
     * is both the requested size and the threshold for a full page.
     */
    public static int pageIndex = 1;
    public static int pageSize = 500;
    /**
     * Stays true for the whole asynchronous page chain, not just this synchronized method, and is
     * cleared through setSyncing or the catch blocks.
     */
    public static boolean syncing = false;

    /**
     * Loads words from the local database first, then fetches newer ones page by page. syncing is
     * cleared on the last page, on a result with no data, on failure, or when an exception is
     * thrown.
     */
    public static synchronized void initSensitiveWords() {
        // synchronized makes the check-and-set atomic. Because the flag stays set until the chain
        // ends, calls made during a sync return at once.
        if (syncing) {
            return;// 如果正在同步，则直接返回
        }
        syncing = true;
        try {
            // Resets paging so that a new sync starts from page 1, whatever page an earlier chain
            // reached.
            pageIndex = 1;
            String enterpriseId = SpManager.getInstance().getEnterpriseId();
            List<SensitiveWordEntity> dbDataSource = DbManager.getInstance().getSensitiveWordManager().getSensitiveWords(enterpriseId);
            // Cached words are loaded before the network request, so filtering works while the
            // fetch is still running.
            loadSensitiveWords(dbDataSource);
            fetchSensitiveWords(enterpriseId);
        } catch (Exception e) {
            e.printStackTrace();
            syncing = false;
        }
    }

    public static void reloadSensitiveWords(List<SensitiveWordEntity> dbDataSource) {
        loadSensitiveWords(dbDataSource);
    }

    public static void refreshSensitiveWords(String enterpriseId) {
        fetchSensitiveWords(enterpriseId);
    }

    public static void fetchSensitiveWords(String enterpriseId) {
        try {
            // Sends the update time saved by the last completed chain; it is only rewritten after
            // the final page.
            String updateTime = SpManager.getInstance().getSensitive();
            SensitiveApi sensitiveApi = new SensitiveApi();
            sensitiveApi.setPageNumber(pageIndex)
                    .setPageSize(pageSize)
                    .setUpdateTime(updateTime);

            HttpEngine.post(sensitiveApi, new SimpleHttpCallback<HttpData<SensitiveApi.SensitiveResult>>(new HttpListener<>()) {
                @Override
                public void onSucceed(HttpData<SensitiveApi.SensitiveResult> tHttpData) {
                    SensitiveApi.SensitiveResult result = tHttpData.getData();
                    // A missing result, page or record list ends the sync without storing a new
                    // update time.
                    if (result == null ||result.getPage()==null|| result.getPage().getRecords() == null) {
                        setSyncing(false);
                        return;
                    }
                    List<SensitiveWordEntity> records = result.getPage().getRecords();
                    // 存储新数据到数据库
                    DbManager.getInstance().getSensitiveWordManager().saveSensitiveWords(enterpriseId, records);

                    // 从数据库重新加载完整屏蔽词列表
                    reloadSensitiveWords(DbManager.getInstance().getSensitiveWordManager().getSensitiveWords(enterpriseId));
                    // 如果当前页数据满页，加载下一页
                    if (!records.isEmpty() && records.size() >= getPageSize()) {
                        // The returned old index is ignored; only the increment matters before
                        // refreshSensitiveWords builds the next request.
                        nextPageIndex();
                        refreshSensitiveWords(enterpriseId);
                    } else {
                        // 更新同步时间并结束同步
                        SpManager.getInstance().setSensitive(result.getUpdateTime());
                        setSyncing(false);
                    }
                }

                @Override
                public void onFail(Exception e) {
                    // A failure ends the sync without updating the stored time, so the next
                    // initSensitiveWords starts again from page 1 with the old time.
                    setSyncing(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            syncing = false;
        }
    }

    public static int nextPageIndex() {
        // Post-increment: this returns the index from before it was advanced.
        return pageIndex++;
    }

    public static boolean setSyncing(boolean value) {
        syncing = value;
        return value;
    }

    public static int getPageSize() {
        return pageSize;
    }

    public static void loadSensitiveWords(List<SensitiveWordEntity> wordEntities) {
        // The list is cleared first, so an entry that throws during dsw is dropped rather than
        // kept from the previous list.
        sensitiveWords.clear();
        String decode;
        for (SensitiveWordEntity word : wordEntities) {
            try {
                // Each stored word text is passed through LatM's dsw with the application context;
                // entries that throw are skipped.
                decode = LatM.getInstance().dsw(Utils.getApp(), word.getWordText());
                sensitiveWords.add(decode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 按敏感词长度降序排序
        sensitiveWords.sort((a, b) -> compareByLengthDesc(a, b));
    }

    public static int compareByLengthDesc(String a, String b) {
        return b.length() - a.length();
    }
    public static String filterText(String input) {
        long startTime = System.currentTimeMillis();
        String cleaned = input;

        // 1. 过滤表情符号并保存位置
        SparseArray<String> emojiPositions = new SparseArray<>();
        // Matches a bracket pair with no brackets inside, so "[[微笑]" yields the match "[微笑]".
        Pattern emojiPattern = Pattern.compile("\\[[^\\[\\]]*\\]");
        Matcher emojiMatcher = emojiPattern.matcher(cleaned);

        while (emojiMatcher.find()) {
            String emoji = emojiMatcher.group();
            String s = "filter: group    " + emoji;
            // Only listed tags are removed, and each one's start offset is recorded as an index
            // into the original input.
            if (emojiList.contains(emoji)) {
                int start = emojiMatcher.start();
                int end = emojiMatcher.end();
                emojiPositions.put(start, emoji);
                // The matcher keeps scanning the original input while replace removes every copy
                // of the tag from cleaned at once.
                cleaned = cleaned.replace(emoji, "");
            }
        }
        String format = "filter:过滤表情后内容 " + cleaned;
        // 2. 过滤敏感词

        for (String word : sensitiveWords) {
            // Tests containment against the original input, ignoring case, but applies the
            // replacement to cleaned.
            if (!TextUtils.isEmpty(word) && input.toLowerCase().contains(word.toLowerCase())) {
                // Pattern.quote makes the word match literally and (?i) ignores case; the stars
                // have the word's length, e.g. "a BAD day" with the word "bad" becomes "a ***
                // day".
                cleaned = cleaned.replaceAll("(?i)" + String.format("%s", Pattern.quote(word)), maskWithStars(word));
            }
        }

        // 3. 重新插入表情（按原始位置）

        StringBuilder result = new StringBuilder(cleaned);
        // SparseArray iterates keys in ascending order, so tags go back in from left to right,
        // e.g. "[微笑]hi" becomes "hi" and then "[微笑]hi" again.
        for (int i = 0; i < emojiPositions.size(); i++) {
            int pos = emojiPositions.keyAt(i);
            String emoji = emojiPositions.valueAt(i);
            result.insert(pos, emoji);
        }

        String logFormat = "输入的文本：%s,\n过滤后的文本：%s,  过滤耗时：%s";
        String text =  String.format(logFormat, input, result, System.currentTimeMillis() - startTime);
        return result.toString();
    }

    // 提取字符串中的表情
    public static Pair<String, List<String>> extractEmojis(String input) {
        List<String> emojis = new ArrayList<>();
        Pattern emojiPattern = Pattern.compile("\\[[^\\[\\]]*\\]");
        Matcher emojiMatcher = emojiPattern.matcher(input);

        String cleaned = input;
        while (emojiMatcher.find()) {
            String emoji = emojiMatcher.group();
            if (emojiList.contains(emoji)) {
                int start = emojiMatcher.start();
                int end = emojiMatcher.end();
                emojis.add(emoji);
                // Each copy becomes a space, and the list gets one entry per match: "[微笑][微笑]"
                // gives a cleaned string of two spaces and two list entries, because the matcher
                // runs over the unchanged input.
                cleaned = cleaned.replace(emoji, " ");
            }
        }
        return new Pair<>(cleaned, emojis);
    }
}
