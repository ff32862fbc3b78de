/*
 * Keeps the current user's ordered list of quick-web entities, saves it as JSON in an MMKV store
 * under the user id, and caches a ready-to-show MyWebView per entity. The list gates the view
 * cache: cacheView and getCachedView ignore entities that are not in it, and the remove and reset
 * paths change list and views together before saving. getMmkv resolves the user id lazily, which
 * is why switchUser clears it before reloading. Lookups in both collections rely on QuickWebEntity
 * equality by uuid.
 */
package com.dalletor.base.quickweb;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.view.web.MyWebView;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QuickWebManager {

    /**
     * Double-checked lazy singleton; the volatile field makes the fully built instance visible to
     * threads that skip the lock.
     */
    public static QuickWebManager getInstance() {
        if (null == instance) {
            synchronized (QuickWebManager.class) {
                if (null == instance) {
                    instance = new QuickWebManager();
                }
            }
        }
        return instance;
    }

    private static volatile QuickWebManager instance;

    /**
     * Storage key for the list; it stays null or empty until getMmkv fills it from the logged-in
     * user's UID.
     */
    private String userId;
    private MMKV mmkv;


    private final List<QuickWebEntity> cacheQuickWebList = new ArrayList<>();//用于缓存QuickWeb实体信息，会更改顺序
    private final ArrayMap<QuickWebEntity, MyWebView> cacheQuickWebMap = new ArrayMap<>();//用于缓存构建好的可直接显示的webView


    public void addToFront(QuickWebEntity entity) {
        // Ignores null or uuid-less entities. A new uuid goes to index 0, while a known uuid keeps
        // its position and only its object is replaced: list [B, A] given a new copy of A stays
        // [B, A]. The list is saved in both cases.
        if (entity == null || TextUtils.isEmpty(entity.getQaUuid())) return;
        int index = cacheQuickWebList.indexOf(entity);
        if (index < 0) {
            cacheQuickWebList.add(0, entity);//不存在添加到前面
        } else {
            cacheQuickWebList.set(index, entity);//存在更新实体
        }
        saveList();
    }

    public void updateEntity(QuickWebEntity entity) {
        // Replaces an existing element in place with the given copy, without moving or saving it;
        // an unknown entity is ignored.
        try {
            if (cacheQuickWebList.contains(entity)) {
                cacheQuickWebList.set(cacheQuickWebList.indexOf(entity), entity);
            }
        } catch (Exception ignored) {

        }
    }

    public void cacheView(QuickWebEntity entity, MyWebView webView) {
        if (entity == null || TextUtils.isEmpty(entity.getQaUuid()) || webView == null)
            return;
        if (cacheQuickWebList.indexOf(entity) < 0) return;//这一步是安全检查
        // The map key stays the object passed here. A later replacement in the list still finds
        // this view because equality is by uuid.
        cacheQuickWebMap.put(entity, webView);//缓存
    }

    /**
     * 清除一个实体的缓存
     */
    public void removeCachedView(QuickWebEntity entity) {
        if (entity == null || TextUtils.isEmpty(entity.getQaUuid()))
            return;
        // Only drops the view from the cache without destroying it, so whoever holds the view must
        // release it.
        MyWebView remove = cacheQuickWebMap.remove(entity);
    }

    public void destroyCachedView(QuickWebEntity entity) {
        if (entity == null || TextUtils.isEmpty(entity.getQaUuid()))
            return;
        MyWebView remove = cacheQuickWebMap.remove(entity);
        // releaseWebView does nothing when no view was cached for this entity.
        releaseWebView(remove);
    }


    public void clearAllAndHideFloat() {
        clearAll();
        QuickWebFloatPopHelper.INSTANCE.hideFloatPop(true);
    }


    /**
     * 释放指定 WebView，不释放 QuickWebEntity
     */
    public final void releaseWebView(MyWebView webView) {
        // Clears history and cache, detaches child views, then destroys. Any exception is printed
        // and swallowed, so the loop in destroyAllViews goes on to the next view.
        try {
            if (webView != null) {
                webView.clearHistory();
                webView.clearCache(true);
                webView.removeAllViews();
                webView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 释放所有的 WebView，不释放 QuickWebEntity
     */
    public void destroyAllViews() {
        for (MyWebView webView : cacheQuickWebMap.values()) {
            releaseWebView(webView);
        }
        // The map is cleared only after the loop, so it is not modified while its values are being
        // iterated.
        cacheQuickWebMap.clear();
    }

    public void destroyViewsExcept(QuickWebEntity quickWebEntity) {
        // Releases every cached view except the one keyed by an entity equal to the argument, then
        // empties the whole map. The kept view is therefore no longer cached, but it is not
        // destroyed either. A null argument matches nothing, so every view is released.
        for (Map.Entry<QuickWebEntity, MyWebView> entry : cacheQuickWebMap.entrySet()) {
            if (entry.getKey().equals(quickWebEntity)) continue;
            releaseWebView(entry.getValue());
        }
        cacheQuickWebMap.clear();
    }

    /**
     * 删除某个实体
     *
     * @param entity 要删除的实体
     */
    public void removeEntity(QuickWebEntity entity, boolean destroyView) {
        if (entity == null || TextUtils.isEmpty(entity.getQaUuid()))
            return;
        cacheQuickWebList.remove(entity);//移除
        // destroyView chooses between destroying the cached view and only removing it from the
        // cache.
        if (destroyView) {
            destroyCachedView(entity);
        } else {
            removeCachedView(entity);
        }
        saveList();
    }

    /**
     * 清除所有的缓存，包含列表实体以及 WebView
     */
    public void clearAll() {
        cacheQuickWebList.clear();
        destroyAllViews();
        saveList();
    }

    public MyWebView getCachedView(QuickWebEntity entity) {
        if (entity == null || TextUtils.isEmpty(entity.getQaUuid()))
            return null;
        if (cacheQuickWebList.indexOf(entity) < 0) return null;//这一步是安全检查
        return cacheQuickWebMap.get(entity);//返回缓存的View
    }

    /**
     * 存储到本地
     */
    public final void saveList() {
        try {
            // An empty list deletes the stored key instead of writing "[]". loadList then falls
            // back to its "[]" default, which gives the same empty list.
            if (cacheQuickWebList.isEmpty()) {
                deleteSavedList();
                return;
            }
            getMmkv().encode(userId, new Gson().toJson(cacheQuickWebList));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从本地加载
     */
    public final void loadList() {
        try {
            // A missing key decodes to "[]" and yields an empty list. On a parse error the
            // exception is printed and the in-memory list stays unchanged, because clear runs only
            // after fromJson returns.
            List<QuickWebEntity> list = new Gson().fromJson(getMmkv().decodeString(userId, "[]"), new TypeToken<ArrayList<QuickWebEntity>>() {
            }.getType());
            cacheQuickWebList.clear();
            cacheQuickWebList.addAll(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void deleteSavedList() {
        getMmkv().remove(userId);
    }

    /**
     * Loads the saved shortcuts of the logged-in user when the main screen starts.
     */
    public void load() {
        switchUser();
    }

    /**
     * 切换用户
     */
    public void switchUser() {
        // Clearing userId makes getMmkv, reached through loadList, read the UID of the user now
        // logged in instead of reusing the previous key. The float is shown only when the reloaded
        // list has entries.
        userId = null;
        loadList();
        if (!cacheQuickWebList.isEmpty()) {
            QuickWebFloatPopHelper.INSTANCE.showFloat(ActivityUtils.getTopActivity(), null, null, true);
        }
    }

    /**
     * 重置缓存列表，展示好的 WebView 不重置
     */
    public void resetCacheFor(QuickWebEntity quickWebEntity) {
        cacheQuickWebList.clear();
        destroyViewsExcept(quickWebEntity);
        saveList();
    }


    public final MMKV getMmkv() {
        // userId is filled only when empty, so the key stays fixed until switchUser clears it. One
        // MMKV instance with a fixed id is shared by all users, and each user's list sits under
        // that user's key.
        if (TextUtils.isEmpty(userId)) {
            userId = SpManager.getInstance().getUserInfo().getUserUID();
        }
        synchronized (MMKV.class) {
            if (mmkv == null) {
                mmkv = MMKV.mmkvWithID("mmkv_quick_web_list");
            }
        }
        return mmkv;
    }

    public List<QuickWebEntity> getEntityList() {
        // Returns the live list, not a copy; changes made through it are not saved until saveList
        // runs.
        return cacheQuickWebList;
    }
}
