/*
 * Translates message text through a server call and keeps per-user, per-dialog translation
 * settings in SpManager, all through one lazily created singleton. translate checks its inputs,
 * posts TranslateToApi, and reports every outcome to all registered listeners, tagged with the
 * caller's uid. Settings live in two stores. One is a per-user JSON map from dialog id to entity,
 * used by getEntity, saveEntityToChat and the create and set methods. The other is a single entity
 * under the key uId_dialogId, used by loadEntity, saveTranslateEntity and setTranslateOpen.
 * uploadConfig sends both stores to the server.
 */
package com.dalletor.base.translate;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.dalletor.base.R;
import com.dalletor.base.http.api.TranslateToApi;
import com.dalletor.base.http.api.UploadTranslateConfigApi;
import com.dalletor.base.utils.GsonUtils;
import com.dalletor.base.utils.SpManager;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.http.exception.ResultException;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TranslateManager {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private volatile static TranslateManager instance;

    public static TranslateManager getInstance() {
        if (instance == null) {
            synchronized (TranslateManager.class) {
                if (instance == null) {
                    instance = new TranslateManager();
                }
            }
        }
        return instance;
    }

    public interface TranslateContentCallback {

        void onSuccess(String uid, String content);

        void onError(String uid, Exception e);

        void onHttpError(String uid, ResultException e);
    }

    /**
     * A copy-on-write list: notifications iterate over a snapshot, so a listener can be added
     * while callbacks are running.
     */
    private List<TranslateContentCallback> mTranslateListeners = new CopyOnWriteArrayList<>();

    public void addTranslateListener(TranslateContentCallback listener) {
        // There is no duplicate check, so a listener added twice is called twice for each result.
        this.mTranslateListeners.add(listener);
    }

    public final void notifyError(String uid, Exception e) {
        for (TranslateContentCallback listener : mTranslateListeners) {
            listener.onError(uid, e);
        }
    }

    public final void notifyHttpError(String uid, ResultException e) {
        for (TranslateContentCallback listener : mTranslateListeners) {
            listener.onHttpError(uid, e);
        }
    }

    public final void notifySuccess(String uid, String content) {
        for (TranslateContentCallback listener : mTranslateListeners) {
            listener.onSuccess(uid, content);
        }
    }

    /**
     * Checks run in this order: an empty userUId, a null entity, then the open switch, which is
     * checked only when checkOpen is true. Each failed check goes to notifyError with an
     * IllegalArgumentException, and no request is sent.
     */
    public void translate(String uid, String userUId, TranslateEntity entity, String content, boolean checkOpen) {

        if (TextUtils.isEmpty(userUId)) {
            notifyError(uid, new IllegalArgumentException("The uId is null or empty"));
            return;
        }
        if (entity == null) {
            notifyError(uid, new IllegalArgumentException("The entity is null"));
            return;
        }
        if (checkOpen && !entity.isOpenTranslate()) {
            notifyError(uid, new IllegalArgumentException("The entity not open"));
            return;
        }
        // 内容为空或全是空白字符时不请求翻译
        if (StringUtils.isSpace(content)) {
            // Whitespace-only content succeeds locally with the trimmed text, so "   " gives "",
            // and no request is made.
            notifySuccess(uid, content.trim());
            return;
        }

        HttpEngine.post(new TranslateToApi()
                .setContent(content)
                .setChannelCode(entity.getTranslateChannelCode())
                .setTo(entity.getTranslateLanguageCode())
                .setUserUid(userUId), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                if (data.getData() != null) {
                    notifySuccess(uid, data.getData());
                } else {
                    // A response with null data is turned into a failure; since that exception is
                    // not a ResultException, listeners get onError.
                    onFail(new IllegalArgumentException(StringUtils.getString(R.string.business_code_99999)));
                }
            }

            @Override
            public void onFail(Exception e) {
                // Only a ResultException that carries HttpData goes to onHttpError; every other
                // exception, including a ResultException without HttpData, goes to onError.
                if (e instanceof ResultException) {
                    ResultException resultException = (ResultException) e;
                    if (resultException.getHttpData() != null) {
                        notifyHttpError(uid, resultException);

                        return;
                    }
                }
                notifyError(uid, e);
            }
        });
    }

    public void uploadConfig(String uId, String dialogId) {
        TranslateEntity autoTranslateEntity = loadEntity(uId, dialogId);
        TranslateEntity manualTranslateEntity = getEntity(uId, dialogId);
        // a side the user has not set up yet goes up empty
        if (autoTranslateEntity == null) {
            autoTranslateEntity = new TranslateEntity();
        }
        if (manualTranslateEntity == null) {
            manualTranslateEntity = new TranslateEntity();
        }

        UploadTranslateConfigApi api = new UploadTranslateConfigApi();
        // The plain fields come from the dialog-map entity and the Receive fields from the
        // uId_dialogId entity. Only the map side's id is sent, switches go as 1 or 0, and level is
        // always 1.
        api.setChannel(manualTranslateEntity.getTranslateChannelCode())
                .setChannelName(manualTranslateEntity.getTranslateChannelName())
                .setId(manualTranslateEntity.getTranslateId())
                .setTargetLangName(manualTranslateEntity.getTranslateLanguageName())
                .setTargetLang(manualTranslateEntity.getTranslateLanguageCode())
                .setTranslateSwitch(manualTranslateEntity.isOpenTranslate() ? 1 : 0)
                .setUserUid(uId)
                .setReceiveChannel(autoTranslateEntity.getTranslateChannelCode())
                .setReceiveChannelName(autoTranslateEntity.getTranslateChannelName())
                .setReceiveTargetLangName(autoTranslateEntity.getTranslateLanguageName())
                .setReceiveTargetLang(autoTranslateEntity.getTranslateLanguageCode())
                .setReceiveTranslateSwitch(autoTranslateEntity.isOpenTranslate() ? 1 : 0)
                .setLevel(1)
                .setDialogId(dialogId);

        // The request is owned by the application lifecycle, so it is not tied to any screen.
        HttpEngine.postWithOwner(ApplicationLifecycle.getInstance(), api, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                String s = "result" + GsonUtils.getGson().toJson(data);
            }

            @Override
            public void onFail(Exception e) {
                String s = "onFail" + e.getMessage();
            }
        });
    }

    public void saveEntityToChat(String uId, String dialogId, TranslateEntity entity) {
        // Any null argument makes this call do nothing.
        if (uId == null || dialogId == null || entity == null) {
            return;
        }
        // Reads and rewrites the user's whole JSON map: the entry for dialogId is replaced, and
        // the entries for other dialogs are kept.
        String translate = SpManager.getInstance().getChatTranslate(uId);
        TranslateChatEntity translateChatEntity = null;
        if (!TextUtils.isEmpty(translate)) {
            translateChatEntity = GsonUtils.getGson().fromJson(translate, TranslateChatEntity.class);
        }
        if (translateChatEntity == null) {
            translateChatEntity = new TranslateChatEntity();
        }
        if (translateChatEntity.getTranslateMap() == null) {
            translateChatEntity.setTranslateMap(new HashMap<>());
        }
        translateChatEntity.getTranslateMap().put(dialogId, entity);

        translate = GsonUtils.getGson().toJson(translateChatEntity);
        SpManager.getInstance().setChatTranslate(uId, translate);
    }

    public TranslateEntity getEntity(String uId, String dialogId) {
        if (uId == null || dialogId == null) {
            return null;
        }
        String translate = SpManager.getInstance().getChatTranslate(uId);
        TranslateEntity translateEntity = null;
        if (!TextUtils.isEmpty(translate)) {
            TranslateChatEntity translateChatEntity = GsonUtils.getGson().fromJson(translate, TranslateChatEntity.class);
            if (translateChatEntity != null && translateChatEntity.getTranslateMap() != null) {
                translateEntity = translateChatEntity.getTranslateMap().get(dialogId);
            }
        }

        // Returns null when an argument is null, when nothing is stored, or when the map is
        // missing or has no entry for dialogId.
        return translateEntity;
    }

    /**
     * Builds a new entity from the arguments, carries over translateId and the open switch from
     * the stored map entry, saves it into the dialog map and returns it. The arguments map as
     * written: languageCode and languageName go to the channel fields, name to the language code,
     * and code to the language name.
     */
    public TranslateEntity createOrUpdateEntity(String uId, String dialogId, String languageCode, String languageName, String name, String code) {
        if (uId == null || dialogId == null) {
            return null;
        }
        TranslateEntity translateEntity = new TranslateEntity();
        translateEntity.setTranslateChannelCode(languageCode);
        translateEntity.setTranslateChannelName(languageName);

        translateEntity.setTranslateLanguageCode(name);
        translateEntity.setTranslateLanguageName(code);

        try {
            String translate = SpManager.getInstance().getChatTranslate(uId);
            TranslateChatEntity translateChatEntity = null;
            if (!TextUtils.isEmpty(translate)) {
                translateChatEntity = GsonUtils.getGson().fromJson(translate, TranslateChatEntity.class);
            }
            if (translateChatEntity != null && translateChatEntity.getTranslateMap() != null) {
                // With no entry for dialogId, get returns null and the resulting exception is
                // caught, so the new entity keeps id 0 and the switch off.
                translateEntity.setTranslateId(translateChatEntity.getTranslateMap().get(dialogId).getTranslateId());
                translateEntity.setOpenTranslate(translateChatEntity.getTranslateMap().get(dialogId).isOpenTranslate());
            }

        } catch (Exception e) {
        }

        saveEntityToChat(uId, dialogId, translateEntity);

        return translateEntity;
    }

    /**
     * Unlike createOrUpdateEntity, every value comes from the arguments and replaces the stored
     * entry outright.
     */
    public TranslateEntity createEntity(String uId, String dialogId, String languageCode, String languageName, String name, String code, boolean openTranslate, long translateId) {
        if (uId == null || dialogId == null) {
            return null;
        }
        TranslateEntity translateEntity = new TranslateEntity();
        translateEntity.setOpenTranslate(openTranslate);
        translateEntity.setTranslateChannelCode(languageCode);
        translateEntity.setTranslateChannelName(languageName);

        translateEntity.setTranslateLanguageCode(name);
        translateEntity.setTranslateLanguageName(code);

        translateEntity.setTranslateId(translateId);

        saveEntityToChat(uId, dialogId, translateEntity);

        return translateEntity;
    }

    public TranslateEntity setEntityOpen(String uId, String dialogId, boolean open) {
        if (uId == null || dialogId == null) {
            return null;
        }
        // Only toggles an existing map entry; when there is none it returns null and stores
        // nothing.
        TranslateEntity translateEntity = getEntity(uId, dialogId);
        if (translateEntity == null) {
            return null;
        }
        translateEntity.setOpenTranslate(open);

        saveEntityToChat(uId, dialogId, translateEntity);

        return translateEntity;
    }

    public void saveTranslateEntity(String uId, String dialogId, TranslateEntity entity) {
        if (uId == null) {
            return;
        }
        String json = "";
        try {
            // Keeps the stored translateId over the caller's by copying it from the existing
            // uId_dialogId entity. If there is no stored entity, or entity is null, the exception
            // is caught and the id is left as it was.
            long translateId = loadEntity(uId, dialogId).getTranslateId();
            entity.setTranslateId(translateId);

        } catch (Exception e) {
            e.printStackTrace();
        }


        // A null entity stores an empty string, which loadEntity reads back as null.
        if (entity != null) {
            json = GsonUtils.getGson().toJson(entity);
        }

        // A null dialogId is not rejected; concatenation gives a key such as "u1_null".
        SpManager.getInstance().setAutoTranslate(uId + "_" + dialogId, json);
    }

    public TranslateEntity loadEntity(String uId, String dialogId) {
        if (uId == null) {
            return null;
        }
        String json = SpManager.getInstance().getAutoTranslate(uId + "_" + dialogId);
        TranslateEntity translateEntity = null;
        if (!TextUtils.isEmpty(json)) {
            translateEntity = GsonUtils.getGson().fromJson(json, TranslateEntity.class);
        }
        return translateEntity;
    }

    public void setTranslateOpen(String uId, String dialogId, boolean open) {
        TranslateEntity entity = loadEntity(uId, dialogId);
        if (entity == null) {
            // The first call for a dialog stores a default entity with only the switch set and
            // translateId 0.
            entity = new TranslateEntity();
        }
        entity.setOpenTranslate(open);

        saveTranslateEntity(uId, dialogId, entity);
    }
}
