/*
 * Keeps shared in-memory state keyed by string: the newest and oldest message recorded for each
 * target, history callbacks by uuid, and user aliases. recordNewest and recordOldest share one
 * Pair per target, with first holding the newest and second the oldest, ranked by local send time.
 * Because a Pair cannot be changed, each update stores a new Pair that carries over the other
 * side. getInstance creates the single instance with double-checked locking on a volatile field.
 * Aliases live in a ConcurrentHashMap, while the other two maps are ArrayMaps.
 */
package com.owen.im;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Pair;

import com.owen.im.callback.interfaces.HistoryMessageCallback;
import com.owen.im.internal.connect.db.model.MsgBean;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 获取最早/最新每个targetId的会话时间
 */
public class OIMCenter {

    public volatile static OIMCenter instance;

    public ArrayMap<String, Pair<MsgBean, MsgBean>> messagePairs = new ArrayMap<>();

    public ArrayMap<String, HistoryMessageCallback> historyCallbacks = new ArrayMap<>();

    public ConcurrentHashMap<String, String> aliases = new ConcurrentHashMap<>();

    /**
     * Only a strictly smaller local send time replaces the stored oldest, and an empty second slot
     * is always filled. For example, with a stored time of 100, a message at 90 replaces it and
     * one at 100 leaves it as is.
     */
    public void recordOldest(String targetId, MsgBean msgBean) {
        Pair<MsgBean, MsgBean> pair = messagePairs.get(targetId);
        if (pair == null) {
            pair = new Pair<>(null, msgBean);
            messagePairs.put(targetId, pair);
        } else {
            if (pair.second == null || pair.second.getLocalSendTime() > msgBean.getLocalSendTime()) {
                pair = new Pair<>(pair.first, msgBean);
                messagePairs.put(targetId, pair);
            }
        }
    }

    /**
     * An empty uid and an unknown uid both return an empty string, so callers cannot tell "no
     * alias" from "no id".
     */
    public String getAlias(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return "";
        }
        if (aliases.containsKey(uid)) {
            return aliases.get(uid);
        }
        return "";
    }

    public static OIMCenter getInstance() {
        if (instance == null) {
            synchronized (OIMCenter.class) {
                if (instance == null) {
                    instance = new OIMCenter();
                }
            }
        }
        return instance;
    }

    /**
     * Only a strictly larger local send time replaces the stored newest. For example, with a
     * stored time of 100, a message at 120 replaces it and one at 100 is ignored.
     */
    public void recordNewest(String targetId, MsgBean msgBean) {
        Pair<MsgBean, MsgBean> pair = messagePairs.get(targetId);
        if (pair == null) {
            pair = new Pair<>(msgBean, null);
            messagePairs.put(targetId, pair);
        } else {
            if (pair.first == null || pair.first.getLocalSendTime() < msgBean.getLocalSendTime()) {
                pair = new Pair<>(msgBean, pair.second);
                messagePairs.put(targetId, pair);
            }
        }
    }

    public Pair<MsgBean, MsgBean> getMessagePair(String targetId) {
        return messagePairs.get(targetId);
    }

    public void removeHistoryCallback(String uuid) {
        historyCallbacks.remove(uuid);
    }

    /**
     * Same as setHistoryCallback, so registering again under the same uuid replaces the earlier
     * callback.
     */
    public void addHistoryCallback(String uuid, HistoryMessageCallback callback) {
        setHistoryCallback(uuid, callback);
    }

    public void setHistoryCallback(String uuid, HistoryMessageCallback callback) {
        historyCallbacks.put(uuid, callback);
    }

    public HistoryMessageCallback getHistoryCallback(String uuid) {
        return historyCallbacks.get(uuid);
    }

    /**
     * Empty user ids and empty aliases are silently ignored, so an alias cannot be cleared through
     * this method.
     */
    public void putAlias(String userId, String alias) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        if (TextUtils.isEmpty(alias)) {
            return;
        }
        aliases.put(userId, alias);
    }
}
