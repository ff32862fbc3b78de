/*
 * Keeps a user's emoji state: recently used small emojis in a per-user SharedPreferences file, and
 * the liked sticker list and used big-emoji package list as JSON under userId-prefixed MMKV keys.
 * Methods that change a list read it, edit it and write it back on a ThreadUtils IO task, then
 * notify registered listeners on the UI thread. Liked stickers are served one page at a time to a
 * single result listener, first from the local cache and then after a blocking server fetch that
 * rewrites that cache. initialize should run first, because userId names the preferences file and
 * prefixes each MMKV key.
 */
package com.dalletor.im.chat.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Pair;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.model.ResponseClass;
import com.dalletor.base.utils.GsonUtils;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.api.StickersCollectGetListApi;
import com.dalletor.im.chat.api.StickersPackageUsedGetListApi;
import com.dalletor.im.chat.bean.BigEmojiPackage;
import com.dalletor.im.chat.bean.EmojiBean;
import com.dalletor.im.chat.bean.EmojiPackage;
import com.dalletor.im.chat.bean.EmojiPackageNav;
import com.dalletor.im.chat.bean.StickersBean;
import com.dalletor.im.chat.bean.StickersPackageBean;
import com.dalletor.im.chat.view.emoji.EmojiInputFilter;
import com.dalletor.jimsdk.http.core.HttpData;
import com.owen.im.internal.tool.TimeUtils;
import com.owen.im.utils.MMKVUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton reached through getInstance(); per-user state (userId, preferences,
 * recentEmojis, currentPage) is shared and reset by initialize(); fetchAllLikeAsync also restarts
 * currentPage at 1.
 */
public class EmojiManage {
    /**
     * Per-user file opened by initPreferences and null until then, which getRecentUsedJson and the
     * two update-time savers check for.
     */
    public SharedPreferences preferences;

    /**
     * Called back on the UI thread by notifyModifyListeners; registration skips listeners already
     * present.
     */
    public List<OnEmojiModifyListener> modifyListeners = new ArrayList<>();

    public EmojiManage() {
    }

    /**
     * Holder is initialized only on first access, so the instance is created lazily and class
     * initialization runs it once.
     */
    public static EmojiManage getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 添加表情变化监听
     *
     * @param onEmojiModifyListener
     */
    public void addOnEmojiModifyListener(OnEmojiModifyListener onEmojiModifyListener) {
        // The contains check keeps a listener from being registered twice, so it gets one callback
        // per change.
        if (!modifyListeners.contains(onEmojiModifyListener)) {
            modifyListeners.add(onEmojiModifyListener);
        }
    }

    /**
     * 移除表情变化监听
     *
     * @param onEmojiModifyListener
     */
    public void removeOnEmojiModifyListener(OnEmojiModifyListener onEmojiModifyListener) {
        modifyListeners.remove(onEmojiModifyListener);
    }

    /**
     * 清除所有监听
     */
    public void clearModifyListeners() {
        modifyListeners.clear();
    }

    /**
     * Set by initialize; it prefixes the MMKV keys, names the preferences file and is sent as the
     * user uid in every server request here.
     */
    public String userId;

    // ─── 小表情（最近使用）──────────────────────────────────────────

    public List<EmojiBean> recentEmojis;

    /**
     * Key inside the per-user preferences file, not MMKV, holding the recent emoji JSON.
     */
    private static final String EMOJI_KEY_RECENT_USED = "emoji_key_recent_used";

    // ─── 大表情包管理 ────────────────────────────────────────────

    private static final String EMOJI_KEY_PACKAGE_USED_LIST = "_EmojiPackageUsedList";

    // ─── 收藏表情管理───────────────────────────────────────────

    private static final String EMOJI_KEY_MY_LIKE_LAST_UPDATE_TIME = "emoji_key_my_like_last_update_time";
    /**
     * Both update-time keys hold long values parsed from a response's time string by
     * saveLikeUpdateTime and saveUsedPackageUpdateTime.
     */
    private static final String EMOJI_KEY_PACKAGE_LAST_UPDATE_TIME = "emoji_key_package_last_update_time";

    /**
     * Suffix appended to userId; saveLikeList writes the same string as a literal, so reads and
     * writes hit one MMKV key.
     */
    private static final String EMOJI_KEY_MY_LIKE_LIST = "_EmojiMyLikeList";

    /**
     * 1-based page counter that drives fetchAllLikePages; initialize and fetchAllLikeAsync both
     * reset it to 1.
     */
    public int currentPage = 1;
    /**
     * Items per page for local slicing and for fetchAllLikePages; loadLikePage asks the server for
     * pageSize + 20 rows, which is 54.
     */
    public int pageSize = 34;

    /**
     * Single receiver of like-list results: setting a new one replaces the old, and while it is
     * null results are dropped.
     */
    public OnGetLikeEmojiResult likeResultListener;

    public void setLikeResultListener(OnGetLikeEmojiResult likeResultListener) {
        this.likeResultListener = likeResultListener;
    }

    /**
     * Sets userId before initPreferences, because the preferences file name is built from it.
     */
    public void initialize(Context context, String userUid) {
        this.userId = userUid;
        currentPage = 1;
        initPreferences(context);
    }

    public final void initPreferences(Context context) {
        // Private-mode file named "<userId>_emoji_manager", so each user keeps separate recent
        // emojis and update times.
        preferences = context.getSharedPreferences(userId + "_emoji_manager", Context.MODE_PRIVATE);
    }

    /**
     * 添加已使用的表情包
     */
    public void addUsedPackage(BigEmojiPackage pkg) {
        // Runs on an IO thread with an empty onSuccess, so the listener notification is the only
        // sign the change was stored.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public Object doInBackground() throws Throwable {
                //添加应该查询列表
                List<BigEmojiPackage> cache = getUsedPackages();
                // contains relies on BigEmojiPackage equality; a package already present stays
                // where it is, but the list is still saved and listeners are still notified.
                if (!cache.contains(pkg)) {
                    cache.add(pkg);
                }
                saveUsedPackages(cache);
                // true maps to onEmojiAdded, which the interface documents as the big-emoji
                // package list changing.
                notifyModifyListeners(true);
                return null;
            }
        });
    }

    /**
     * 移除已添加的大表情包
     * @param pkg
     */
    public void removeUsedPackage(BigEmojiPackage pkg) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public Object doInBackground() throws Throwable {
                List<BigEmojiPackage> cache = getUsedPackages();
                // Removing a package that is not stored leaves the list unchanged; it is still
                // saved and listeners are still notified.
                cache.remove(pkg);
                saveUsedPackages(cache);
                notifyModifyListeners(true);
                return null;
            }
        });
    }

    /**
     * 添加收藏表情
     * @param bean
     */
    public void addLikeSticker(StickersBean bean) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public Object doInBackground() throws Throwable {
                List<StickersBean> cache = getLikeList();
                if (!cache.contains(bean)) {
                    // New likes go to the head, so page 1 of the local cache shows the latest one
                    // first.
                    cache.add(0, bean);
                }
                saveLikeList(cache);
                // false maps to onEmojiRemoved, which the interface documents as the liked list
                // changing; it fires for adds as well as removes.
                notifyModifyListeners(false);
                return null;
            }
        });
    }

    /***
     * 移除收藏表情
     * @param bean
     * @param modifyNotify 是否触发变化监听
     */
    public void removeLikeSticker(StickersBean bean, boolean modifyNotify) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public Object doInBackground() throws Throwable {
                List<StickersBean> cache = getLikeList();
                cache.remove(bean);
                saveLikeList(cache);
                // Callers pass false to update storage without triggering any listener.
                if (modifyNotify) {
                    notifyModifyListeners(false);
                }
                return null;
            }
        });
    }

    /**
     * Posts to the UI thread so listeners may touch views; the flag picks which of the two
     * callbacks every registered listener gets.
     */
    public final void notifyModifyListeners(boolean isAddOrRemove) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (OnEmojiModifyListener modifyListener : modifyListeners) {
                    if (isAddOrRemove)
                        modifyListener.onEmojiAdded();
                    else
                        modifyListener.onEmojiRemoved();
                }
            }
        });
    }

    public static interface OnEmojiModifyListener {
        /**
         * 大表情包列表变化
         */
        void onEmojiAdded();

        /**
         * 收藏表情列表变化
         */
        void onEmojiRemoved();
    }


    /**
     * 保存喜欢的表情列表
     *
     * @param list
     */
    public void saveLikeList(List<StickersBean> list) {
        // Serialized with the shared Gson instance; getLikeList reads it back with a
        // List<StickersBean> TypeToken.
        String json = GsonUtils.getGson().toJson(list);
        MMKVUtil.getMmkv().putString(userId + "_EmojiMyLikeList", json);
    }

    /**
     * 保存常用表情包
     * @param list
     */
    public void saveUsedPackages(List<BigEmojiPackage> list) {
        // id and displayType are recomputed by getUsedPackages on every read, whatever is stored
        // here.
        String json = GsonUtils.getGson().toJson(list);
        MMKVUtil.getMmkv().putString(userId + "_EmojiPackageUsedList", json);
    }

    /**
     * 获取收藏表情列表
     *
     * @return
     */
    public List<StickersBean> getLikeList() {
        // A missing key returns an empty default, which yields a new empty list the caller may
        // modify.
        String cache = MMKVUtil.getMmkv().getString(userId + EMOJI_KEY_MY_LIKE_LIST, "");
        if (!TextUtils.isEmpty(cache)) {
            List<StickersBean> list = GsonUtils.getGson().fromJson(cache, new TypeToken<List<StickersBean>>() {
            }.getType());
            return list;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * 获取常用的大表情包
     *
     * @return
     */
    public List<BigEmojiPackage> getUsedPackages() {
        String cache = MMKVUtil.getMmkv().getString(userId + EMOJI_KEY_PACKAGE_USED_LIST, "");
        if (!TextUtils.isEmpty(cache)) {
            List<BigEmojiPackage> list = GsonUtils.getGson().fromJson(cache, new TypeToken<List<BigEmojiPackage>>() {
            }.getType());
            //设置包的 id 和展示类型
            for (BigEmojiPackage aPackage : list) {
                // id is copied from the wrapped package bean and displayType is set to 3 on every
                // read, overriding the values in the JSON.
                aPackage.id = aPackage.getPackageBean().getId();
                aPackage.displayType = 3;
            }
            return list;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Seven entries built from the first seven EmojiInputFilter.emojiResIds, each with index i
     * matching its array position; used when nothing is stored.
     */
    public final List<EmojiBean> createDefaultRecentEmojis() {
        List<EmojiBean> defaultList = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            defaultList.add(new EmojiBean(EmojiInputFilter.emojiResIds[i], 1, i));
        }
        return defaultList;
    }

    //获取最近使用的表情列表json
    public final String getRecentUsedJson() {
        // Returns an empty string before initialize or when nothing is stored, which makes
        // loadRecentEmojis fall back to the defaults.
        return preferences == null ? "" : preferences.getString(EMOJI_KEY_RECENT_USED, "");
    }

    /**
     * Loaded lazily; the same mutable list is returned each time, and markRecentEmoji edits it in
     * place.
     */
    public List<EmojiBean> getRecentEmojis() {
        if (recentEmojis == null) {
            recentEmojis = loadRecentEmojis();
        }
        return recentEmojis;
    }

    /**
     * Writes only the in-memory list, and only once it has been loaded; commit blocks until the
     * write finishes.
     */
    public void saveRecentEmojis() {
        if (recentEmojis != null) {
            String json = GsonUtils.getGson().toJson(recentEmojis);
            preferences.edit().putString(EMOJI_KEY_RECENT_USED, json).commit();
        }
    }

    /**
     * 默认移除最后一个表情添加到头部
     * @param bean
     */
    public void markRecentEmoji(EmojiBean bean) {
        // Emojis are matched by index only, not by resource id or object equality.
        if (recentEmojis == null) {
            recentEmojis = loadRecentEmojis();
        }
        // Example with indexes [3,0,1,2,4,5,6]: marking 1 moves it to the head, giving
        // [1,3,0,2,4,5,6]; marking 9 drops the tail 6, giving [9,3,0,1,2,4,5]. The size stays the
        // same either way, and a match at the head changes nothing.
        if (recentEmojis.get(0).index != bean.index) {
            for (int i = 0; i < recentEmojis.size(); i++) {
                if (recentEmojis.get(i).index == bean.index) {
                    recentEmojis.remove(i);
                    recentEmojis.add(0, bean);
                    return;
                }
            }
            // Not found: dropping the tail keeps the list at its current length.
            recentEmojis.remove(recentEmojis.size() - 1);
            recentEmojis.add(0, bean);
        }
    }

    /**
     * Parses with org.json rather than Gson, reading "resId" and "index" from each object; every
     * entry gets type 1.
     */
    public final List<EmojiBean> loadRecentEmojis() {
        List<EmojiBean> list = new ArrayList<>();
        String json = getRecentUsedJson();
        // With no stored JSON this returns the seven defaults rather than an empty list.
        if (TextUtils.isEmpty(json)) {
            return createDefaultRecentEmojis();
        }

        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                long resId = jsonObject.getLong("resId");
                int index = jsonObject.getInt("index");
                list.add(new EmojiBean((int) resId, 1, index));
            }
        } catch (JSONException e) {
            // A malformed entry stops parsing; entries read before it are kept, so a partly bad
            // string gives a shorter list.
            e.printStackTrace();
        }

        return list;
    }

    /**
     * 获取小表情和收藏大表情的Nav
     * @return
     */
    public static List<EmojiPackage> getEmojiNavPackages() {
        // Tab entries with ids 1 and 2: the small emoji set and the liked big stickers.
        List<EmojiPackage> emojis = new ArrayList<>();
        emojis.add(new EmojiPackageNav(1, R.drawable.ic_emoji_symbol, "小表情"));
        emojis.add(new EmojiPackageNav(2, R.drawable.ic_emoji_collect, "我喜欢的大表情"));
        return emojis;
    }

    /**
     * 获取默认小表情类型的Nav
     * @return
     */
    public static List<EmojiPackage> getSymbolNavPackage() {
        List<EmojiPackage> emojis = new ArrayList<>();
        // Only the small emoji tab, with the same id and icon as the first entry of
        // getEmojiNavPackages.
        emojis.add(new EmojiPackageNav(1, R.drawable.ic_emoji_symbol, "小表情"));
        return emojis;
    }


    /**
     * Posts up to three results for one page: the cached slice first, then the whole cache if the
     * network fails, or a refreshed slice once the server returns rows.
     */
    public void loadLikePage(int page) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public Object doInBackground() throws Throwable {
                List<StickersBean> list = new ArrayList<>();
                // Zero-based start of the page: page 2 with pageSize 34 gives 34, so items 34 to
                // 67 are sliced.
                int start = pageSize * (page - 1);
                String localCache = MMKVUtil.getMmkv().getString(userId + EMOJI_KEY_MY_LIKE_LIST, "");

                if (!TextUtils.isEmpty(localCache)) {
                    List<StickersBean> cachedList = GsonUtils.getGson().fromJson(localCache, new TypeToken<List<StickersBean>>() {
                    }.getType());

                    // A start past the end of the cache leaves the list empty, and that empty list
                    // is still posted as a loaded page.
                    if (start < cachedList.size()) {
                        for (int i = start; i < cachedList.size(); i++) {
                            list.add(cachedList.get(i));
                            if (list.size() >= pageSize) {
                                break;
                            }
                        }
                    }
                }

                // The cached slice goes out as onPageLoaded, asking to scroll to the top only for
                // page 1.
                postLikeResultOnUi(false, true, page == 1, list);

                //拉取新的数据
                fetchCollectPage(new Utils.Consumer<Pair<Boolean, Boolean>>() {
                    @Override
                    public void accept(Pair<Boolean, Boolean> data) {
                        // data.first is false only on failure; then the whole captured cache, not
                        // just this page, is posted as onCacheLoaded. Failure also sets
                        // data.second to false, so the method returns right after.
                        if (!data.first && !TextUtils.isEmpty(localCache)) {
                            //网络请求异常
                            List<StickersBean> allCached = GsonUtils.getGson().fromJson(localCache, new TypeToken<List<StickersBean>>() {
                            }.getType());
                            postLikeResultOnUi(true, true, page == 1, allCached);
                        }

                        // The server returned no rows for this page, so the cached slice already
                        // posted stands.
                        if (!data.second) {
                            //无需更新
                            return;
                        }

                        List<StickersBean> updated = list;
                        // Read again because fetchCollectPage has just overwritten the MMKV list
                        // (page 1) or merged into it.
                        String newCache = MMKVUtil.getMmkv().getString(userId + EMOJI_KEY_MY_LIKE_LIST, "");
                        if (!TextUtils.isEmpty(newCache)) {
                            // Fills a new list so the one already posted to the UI is never
                            // modified here.
                            updated = new ArrayList<>();
                            List<StickersBean> newCachedList = GsonUtils.getGson().fromJson(newCache, new TypeToken<List<StickersBean>>() {
                            }.getType());
                            if (start < newCachedList.size()) {
                                for (int i = start; i < newCachedList.size(); i++) {
                                    updated.add(newCachedList.get(i));
                                    if (updated.size() >= pageSize) {
                                        break;
                                    }
                                }
                            }
                        }
                        // The refreshed slice reaches the listener as onListUpdated; if the cache
                        // read back empty, the original slice is sent again.
                        postLikeResultOnUi(false, false, page == 1, updated);

                    }
                }, page, pageSize + 20, start);
                return null;
            }
        });
    }

    /**
     * @param isLocalCache 是否是本地缓存
     * @param cache        是否为分页加载结果
     * @param dispatch     是否为第一页
     * @param list
     */
    public final void postLikeResultOnUi(boolean isLocalCache, boolean cache, boolean dispatch, List<StickersBean> list) {
        // Moves to the UI thread so the listener can update views.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dispatchLikeResultToListener(isLocalCache, cache, dispatch, list);
            }
        });
    }

    /**
     * 分发拉取结果给回调者
     *
     * @param isLocalCache
     * @param isPageLoaded
     * @param dispatch
     * @param list
     */
    public final void dispatchLikeResultToListener(boolean isLocalCache, boolean isPageLoaded, boolean dispatch, List<StickersBean> list) {
        // With no listener set the result is dropped, not queued.
        if (likeResultListener == null) {
            return;
        }
        // The local-cache flag is checked first; otherwise page results go to onPageLoaded with
        // the first-page flag as scrollToTop, and refreshes go to onListUpdated.
        if (isLocalCache) {
            likeResultListener.onCacheLoaded(list);
        } else {
            if (isPageLoaded) {
                likeResultListener.onPageLoaded(list, dispatch);
            } else {
                likeResultListener.onListUpdated(list);
            }
        }
    }

    /**
     * 拉取收藏表情
     *
     * @param onSuccess
     * @param page
     * @param start
     */
    public void fetchCollectPage(Utils.Consumer<Pair<Boolean, Boolean>> onSuccess, int page, int pageSize, int start) {
        // Runs the request synchronously, so it is called from a background thread, as
        // loadLikePage does from its IO task. The pageSize parameter shadows the field.
        try {
            // Always 0, so the request carries no incremental timestamp.
            long lastUpdateTime = 0;
            HttpData<StickersCollectGetListApi.Response> body = EasyHttp.get(ApplicationLifecycle.getInstance())
                    .api(new StickersCollectGetListApi()
                            .setUserUid(userId)
                            .setLastUpdateTime(lastUpdateTime)
                            .setPageNumber(page)
                            .setPageSize(pageSize)
                            .setPageStart(start))
                    .execute(new ResponseClass<HttpData<StickersCollectGetListApi.Response>>() {
                    });

            // A null anywhere in this chain, or an unsuccessful response, falls through to the
            // (false, false) callback below.
            if (body != null && body.isRequestSuccess() && body.getData() != null && body.getData().getRows() != null) {
                //拉取成功数据
                List<StickersBean> list = new ArrayList<>(body.getData().getRows());
                // Page 1 replaces the cache outright, dropping likes it does not return; later
                // pages are merged by equality.
                if (page == 1) {
                    //仅保存第一页的缓存
                    saveLikeList(list);
                } else {
                    mergeLikeList(list);
                }

                //若发现当前页的数据已经完全加载了
                if (body.getData().getRows().isEmpty()) {
                    // An empty page means the list is exhausted, so the response time is saved as
                    // the like update time.
                    saveLikeUpdateTime(body.getTime());
                }

                if (onSuccess != null) {
                    // second tells whether rows came back, which tells the caller to refresh its
                    // slice.
                    onSuccess.accept(new Pair<>(true, !list.isEmpty()));
                }
                return;

            } else {
                //后台通信异常
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (onSuccess != null) {
            // Reached on an unsuccessful response or on any Exception thrown by the request or by
            // storage.
            onSuccess.accept(new Pair<>(false, false));
        }
    }

    /***
     * 合并收藏表情列表
     *
     * @param list
     */
    public void mergeLikeList(List<StickersBean> list) {
        //之前的缓存
        List<StickersBean> newList = getLikeList();

        //合并
        for (StickersBean bean : list) {
            int index;
            // indexOf uses StickersBean equality: a match is replaced in place so its position
            // holds, and anything else is appended. Cache [A,B] merged with [B',C] gives [A,B',C].
            if ((index = newList.indexOf(bean)) < 0) {
                //该条数据不存在直接添加
                newList.add(bean);
            } else {
                //该条数据存在，则以新数据为准
                newList.set(index, bean);
            }
        }

        saveLikeList(newList);
    }

    /**
     * Holds the instance; INSTANCE is created when this class is first initialized, on first
     * access.
     */
    public static class Holder {
        public static final EmojiManage INSTANCE = new EmojiManage();
    }


    public final void saveLikeUpdateTime(String rawDate) {
        // Before initialize there is no file to write, so the time is silently dropped.
        if (preferences == null) {
            return;
        }
        if (!TextUtils.isEmpty(rawDate)) {
            try {
                // Parse errors are swallowed, leaving the previously stored value.
                long currentTime = TimeUtils.parseServerTime(rawDate);
                preferences.edit().putLong(EMOJI_KEY_MY_LIKE_LAST_UPDATE_TIME, currentTime).commit();
            } catch (Exception ex) {

            }
        }
    }

    /**
     * Same as saveLikeUpdateTime, but under the package update-time key.
     */
    public final void saveUsedPackageUpdateTime(String rawDate) {
        if (preferences == null) {
            return;
        }
        if (!TextUtils.isEmpty(rawDate)) {
            try {
                long currentTime = TimeUtils.parseServerTime(rawDate);
                preferences.edit().putLong(EMOJI_KEY_PACKAGE_LAST_UPDATE_TIME, currentTime).commit();
            } catch (Exception ex) {

            }
        }
    }

    /**
     * 拉取所有的收藏表情
     */
    public void fetchAllLikePages() {
        // Fetches page currentPage and calls itself while pages come back non-empty; each page
        // adds one stack frame and one blocking request, so it runs on the IO thread started by
        // fetchAllLikeAsync.
        try {
            long lastUpdateTime = 0;
            HttpData<StickersCollectGetListApi.Response> body = EasyHttp.get(ApplicationLifecycle.getInstance())
                    .api(new StickersCollectGetListApi()
                            .setUserUid(userId)
                            .setLastUpdateTime(lastUpdateTime)
                            .setPageNumber(currentPage)
                            .setPageSize(pageSize)
                            .setPageStart(pageSize * (currentPage - 1)))
                    .execute(new ResponseClass<HttpData<StickersCollectGetListApi.Response>>() {
                    });

            if (body != null && body.isRequestSuccess() && body.getData() != null && body.getData().getRows() != null) {
                //拉取成功数据
                List<StickersBean> list = new ArrayList<>(body.getData().getRows());
                // Page 1 replaces the cache; later pages merge into it.
                if (currentPage == 1) {
                    //仅保存第一页的缓存
                    saveLikeList(list);
                } else {
                    mergeLikeList(list);
                }
                // Pages 1, 2 and 3 use starts 0, 34 and 68; the walk ends on the first empty page,
                // whose response time becomes the like update time. A failed page stops the walk
                // without saving a time and leaves currentPage at that page.
                if (body.getData().getRows().size() > 0) {
                    currentPage++;
                    fetchAllLikePages();
                } else {
                    //本次收藏列表拉取完毕，保存更新时间
                    saveLikeUpdateTime(body.getTime());
                }
            } else {
                //后台通信异常
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Resets currentPage before fetching, so the walk starts at page 1 and replaces the cache.
     */
    public void fetchAllLikeAsync() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public Object doInBackground() throws Throwable {
                currentPage = 1;
                fetchAllLikePages();
                return null;
            }
        });
    }


    /**
     * Same request and storage as refreshUsedPackages, but with no callback and no listener
     * notification.
     */
    public void syncUsedPackages() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public Object doInBackground() throws Throwable {
                try {
                    long lastUpdateTime = 0;
                    HttpData<JsonArray> body = EasyHttp.get(ApplicationLifecycle.getInstance())
                            .api(new StickersPackageUsedGetListApi().setUserUid(userId).setLastUpdateTime(lastUpdateTime))
                            .execute(new ResponseClass<HttpData<JsonArray>>() {
                            });

                    if (body != null && body.isRequestSuccess() && body.getData() != null) {

                        // The data array is parsed as package beans, and each one is wrapped in a
                        // BigEmojiPackage.
                        List<StickersPackageBean> list = GsonUtils.getGson().fromJson(body.getData(), new TypeToken<List<StickersPackageBean>>() {
                        }.getType());

                        List<BigEmojiPackage> packages = new ArrayList<>();
                        for (StickersPackageBean stickersPackageBean : list) {
                            packages.add(new BigEmojiPackage(stickersPackageBean));
                        }

                        //保存本次请求的更新时间
                        EmojiManage.this.saveUsedPackageUpdateTime(body.getTime());
                        // The server list replaces the local used packages entirely, including any
                        // added only through addUsedPackage.
                        EmojiManage.this.saveUsedPackages(packages);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        });
    }

    /**
     * 刷新用户大表情
     *
     * @param onSuccess
     */
    public void refreshUsedPackages(Utils.Consumer<Boolean> onSuccess) {
        // Reports true after storing the server list, and false on a bad response, an exception,
        // task failure or cancel. The calls made from doInBackground happen on the IO thread.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onFail(Throwable t) {
                if (onSuccess != null) {
                    onSuccess.accept(false);
                }
            }

            @Override
            public void onCancel() {
                if (onSuccess != null) {
                    onSuccess.accept(false);
                }
            }

            @Override
            public Object doInBackground() throws Throwable {
                try {
                    long lastUpdateTime = 0;
                    HttpData<JsonArray> body = EasyHttp.get(ApplicationLifecycle.getInstance())
                            .api(new StickersPackageUsedGetListApi().setUserUid(userId).setLastUpdateTime(lastUpdateTime))
                            .execute(new ResponseClass<HttpData<JsonArray>>() {
                            });

                    if (body != null && body.isRequestSuccess() && body.getData() != null) {
                        List<StickersPackageBean> list = GsonUtils.getGson().fromJson(body.getData(), new TypeToken<List<StickersPackageBean>>() {
                        }.getType());

                        List<BigEmojiPackage> packages = new ArrayList<>();
                        for (StickersPackageBean stickersPackageBean : list) {
                            packages.add(new BigEmojiPackage(stickersPackageBean));
                        }

                        //保存本次请求的更新时间
                        EmojiManage.this.saveUsedPackageUpdateTime(body.getTime());
                        // Stored before the callback runs, so a caller that reads getUsedPackages
                        // inside it sees the new list.
                        EmojiManage.this.saveUsedPackages(packages);

                        if (onSuccess != null) {
                            onSuccess.accept(true);
                        }
                    } else if (onSuccess != null) {
                        onSuccess.accept(false);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    if (onSuccess != null) {
                        onSuccess.accept(false);
                    }
                }
                return null;
            }
        });
    }

    /**
     * 收藏列表拉取结果
     */
    public static interface OnGetLikeEmojiResult {
        /**
         * 列表发生变化
         */
        void onListUpdated(List<StickersBean> mergedList);

        /**
         * 若需要第一页展示，则可进行滚动轻呢
         *
         * @param list
         * @param scrollToTop
         */
        void onPageLoaded(List<StickersBean> list, boolean scrollToTop);

        /**
         * 使用本地缓存
         */
        void onCacheLoaded(List<StickersBean> list);
    }
}
