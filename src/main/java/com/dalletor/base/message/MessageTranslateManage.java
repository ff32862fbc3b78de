package com.dalletor.base.message;

import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.util.ArrayMap;
import android.util.Pair;

import com.google.gson.Gson;
import com.dalletor.base.helper.TextFilter;
import com.dalletor.base.message.listener.MessageTranslateStatusListener;
import com.dalletor.base.translate.TranslateEntity;
import com.dalletor.base.translate.TranslateManager;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.jimsdk.db.entity.MessageTempEntity;
import com.dalletor.jimsdk.http.exception.ResultException;
import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgTextContent;
import com.dalletor.jimsdk.jetim.utils.AtMessageExtUtil;
import com.dalletor.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.listener.PreprocessingCallback;
import com.owen.im.internal.model.message.at.AtUser;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessageTranslateManage {
    public Handler handler = new Handler(Looper.getMainLooper());
    public TranslateEntity translateEntity;
    public List<MessageTranslateStatusListener> statusListeners = new CopyOnWriteArrayList<>();


    public static MessageTranslateManage getInstance() {
        return MessageTranslateManage.InstanceHolder.instance;
    }

    public static class InstanceHolder {
        public static final MessageTranslateManage instance = new MessageTranslateManage();
    }

    private MessageTranslateManage() {
        TranslateManager.getInstance().addTranslateListener(translateCallback);
    }

    public void addStatusListener(MessageTranslateStatusListener listener) {
        if (!statusListeners.contains(listener)){
            statusListeners.add(listener);
        }
    }

    public void removeStatusListener(MessageTranslateStatusListener listener) {
        statusListeners.remove(listener);
    }


    /**
     * 初始化翻译配置
     */
    public synchronized void loadTranslateEntity(String chatId, String userId) {
        this.translateEntity = TranslateManager.getInstance().loadEntity(chatId, userId);
    }

    public void translateMessage(String chatId, String userId, MessageModel messageModel, boolean savePreference, boolean saveAsDefault) {
        loadTranslateEntity(chatId, userId);
        TranslateEntity entity = translateEntity;
        if (entity == null) {
            //不需要翻译
            return;
        }
        if (saveAsDefault && !entity.isOpenTranslate()) {
            return;
        }
        startReceiveTranslation(chatId, messageModel, translateEntity, savePreference);
    }

    public PreprocessingCallback preprocessCallback;


    public Map<String, TranslateMsgEntity> sendTranslateEntities = new ConcurrentHashMap<>();

    public void putSendEntity(String clientSeq, MessageModel messageModel) {
        //针对发送消息
        TranslateMsgEntity translateInfo = TranslateMsgEntity.create(messageModel);
        sendTranslateEntities.put(clientSeq, translateInfo);
    }

    public void startSendTranslation(String chatId, MessageModel messageModel, TranslateEntity translateEntity, PreprocessingCallback preprocessCallback) {
        if (messageModel.getMessageType() == 0 ||
                messageModel.getMessageType() == 10 ||
                messageModel.getMessageType() == 500) {
            if (messageModel.getTranslateStatus() == 1) {
                putSendEntity(messageModel.getClientSeq(), messageModel);
                TranslateMsgEntity entity = TranslateMsgEntity.create(messageModel);
                DbManager.getInstance().getMessageTempManager().insert(new MessageTempEntity(messageModel.getChatId(), messageModel.getClientSeq()));
                this.preprocessCallback = preprocessCallback;
                if (entity != null) {
                    TranslateManager.getInstance().translate(messageModel.getClientSeq(), chatId, translateEntity, entity.getText(), true);

                }
            }
        }
    }

    public Map<String, TranslateMsgEntity> receiveTranslateEntities = new ConcurrentHashMap<>();

    public void startReceiveTranslation(String chatId, MessageModel messageModel, TranslateEntity translateEntity, boolean istriggerAutoSend) {
        if (messageModel.getMessageType() == 0 ||
                messageModel.getMessageType() == 10 ||
                messageModel.getMessageType() == 500) {
            messageModel.setTranslateStatus(1);
            postTranslateStarted(messageModel);
            TranslateMsgEntity entity = TranslateMsgEntity.create(messageModel);
            receiveTranslateEntities.put(messageModel.getClientSeq(), entity);
            TranslateManager.getInstance().translate(messageModel.getClientSeq(), chatId, translateEntity, entity.getText(), false);
        }
    }

    public static void forwardTranslateStarted(MessageTranslateManage messageTranslateManage, MessageModel model) {
        messageTranslateManage.postTranslateStarted(model);
    }

    public final void postTranslateStarted(MessageModel model) {
        handler.post(() -> notifyTranslateStarted(model));
    }

    public final void notifyTranslateStarted(MessageModel model) {
        for (MessageTranslateStatusListener l : statusListeners) {
            l.onStart(model);
        }
    }

    public static void forwardTranslateProgress(MessageTranslateManage messageTranslateManage, MessageModel model, int state, int progress) {
        messageTranslateManage.postTranslateProgress(model, state, progress);
    }

    public final void postTranslateProgress(MessageModel model, int state, int progress) {
        handler.post(() -> notifyTranslateProgress(model, state, progress));
    }

    public final void notifyTranslateProgress(MessageModel model, int state, int progress) {
        for (MessageTranslateStatusListener l : statusListeners) {
            l.onProgress(model, state, progress);
        }
    }

    public static void forwardTranslateResult(MessageTranslateManage messageTranslateManage, MessageModel model, int state, int status, String message) {
        messageTranslateManage.postTranslateResult(model, state, status, message);
    }

    public final void postTranslateResult(MessageModel model, int state, int status, String message) {
        handler.post(() -> notifyTranslateResult(model, state, status, message));
    }


    public final void notifyTranslateResult(MessageModel model, int state, int status, String message) {
        for (MessageTranslateStatusListener l : statusListeners) {
            l.onFail(model, state, status, message);
        }
    }

    public static void forwardSendTranslation(MessageTranslateManage messageTranslateManage, MessageModel model, String fanyi) {
        messageTranslateManage.applySendTranslation(model, fanyi);
    }

    public final void applySendTranslation(MessageModel model, String fanyi) {
        if (model.getMessageType() == 0 ||
                model.getMessageType() == 10 ||
                model.getMessageType() == 500
        ) {
            MsgTextContent msgContent = (MsgTextContent) model.getMessageTypeBaseModel();
            if (msgContent == null) {
                msgContent = MsgTextContent.fromJson2(fanyi);
                model.setMessageTypeBaseModel(msgContent);
            }
            msgContent.setTranslateLocal(fanyi);
            msgContent.setContent(msgContent.getContent());
            model.setMessageTypeBaseModel(msgContent);
            model.setTranslateStatus(2);

            MsgBean newBean = OIMMsgBeanConverterUtils.toMsgBean(model);
            newBean.setContent(new Gson().toJson(msgContent));
            OIM.getInstance().getMessageManager().updateMessageContent(newBean);
        }
    }

    public static void forwardReceivedTranslation(MessageTranslateManage messageTranslateManage, MessageModel model, String fanyi) {
        messageTranslateManage.applyReceivedTranslation(model, fanyi);
    }

    public final void applyReceivedTranslation(MessageModel model, String fanyi) {
        if (model.getMessageType() == 0 ||
                model.getMessageType() == 10 ||
                model.getMessageType() == 500
        ) {
            MsgTextContent contentModel = (MsgTextContent) model.getMessageTypeBaseModel();
            if (contentModel == null) {
                contentModel = MsgTextContent.fromJson2(fanyi);
                model.setMessageTypeBaseModel(contentModel);
            }
            contentModel.setTranslate(fanyi);
            model.setMessageTypeBaseModel(contentModel);
            model.setTranslateStatus(2);
            model.setMsgStatus(1);


            DbManager.getInstance().getMessageTempManager().delete(new MessageTempEntity(model.getChatId(), model.getClientSeq()));
            MsgBean msgBean = OIMMsgBeanConverterUtils.toMsgBean(model);

            PreprocessingCallback callback = this.preprocessCallback;
            if (callback != null) {
                callback.onPreprocessed(msgBean);
            }
        }
    }

    public static void forwardSendResult(MessageTranslateManage messageTranslateManage, MessageModel model, int status, String message) {
        messageTranslateManage.dispatchSendResult(model, status, message);
    }

    public final void dispatchSendResult(MessageModel model, int status, String message) {
        handler.post(() -> notifyTranslateStatus(model, status, message));
    }

    public final void notifyTranslateStatus(MessageModel model, int status, String errorMessage) {
        for (MessageTranslateStatusListener l : statusListeners) {
            l.onSuccess(model, status, errorMessage);
        }
    }

    public TranslateManager.TranslateContentCallback translateCallback = new TranslateManager.TranslateContentCallback() {
        @Override
        public void onError(String clientSeq, Exception e) {
            TranslateMsgEntity translateInfo = sendTranslateEntities.remove(clientSeq);
            if (translateInfo != null) {
                receiveFailed(MessageTranslateManage.this, translateInfo.getModel(), e);
                forwardTranslateProgress(MessageTranslateManage.this, translateInfo.getModel(), 3, 4);
            } else {
                translateInfo = receiveTranslateEntities.remove(clientSeq);
                if (translateInfo != null) {
                    sendFailed(MessageTranslateManage.this, translateInfo.getModel(), e);
                    forwardTranslateStarted(MessageTranslateManage.this, translateInfo.getModel());
                }
            }
        }


        @Override
        public void onSuccess(String clientSeq, String fanyi) {
            TranslateMsgEntity translateInfo = sendTranslateEntities.remove(clientSeq);
            if (translateInfo != null) {
                String c = translateInfo.applyDecorations(fanyi);
                forwardReceivedTranslation(MessageTranslateManage.this, translateInfo.getModel(), c);
                forwardTranslateProgress(MessageTranslateManage.this, translateInfo.getModel(), 2, 2);
            } else {
                translateInfo = receiveTranslateEntities.remove(clientSeq);
                if (translateInfo != null) {
                    String c = translateInfo.applyDecorations(fanyi);
                    forwardSendTranslation(MessageTranslateManage.this, translateInfo.getModel(), c);
                    forwardTranslateStarted(MessageTranslateManage.this, translateInfo.getModel());
                }
            }
        }

        @Override
        public void onHttpError(String clientSeq, ResultException resultException) {
            TranslateMsgEntity translateInfo = sendTranslateEntities.remove(clientSeq);
            if (translateInfo != null) {
                receiveFailed(MessageTranslateManage.this, translateInfo.getModel(), resultException);
                forwardTranslateResult(MessageTranslateManage.this, translateInfo.getModel(), 3, resultException.getHttpData().getCode(), resultException.getHttpData().getMessage());
            } else {
                translateInfo = receiveTranslateEntities.remove(clientSeq);
                if (translateInfo != null) {
                    sendFailed(MessageTranslateManage.this, translateInfo.getModel(), resultException);
                    forwardSendResult(MessageTranslateManage.this, translateInfo.getModel(), resultException.getHttpData().getCode(), resultException.getHttpData().getMessage());
                }
            }
        }
    };

    public static void sendFailed(MessageTranslateManage messageTranslateManage, MessageModel model, Exception exception) {
        messageTranslateManage.markSendFailed(model, exception);
    }

    public static void receiveFailed(MessageTranslateManage messageTranslateManage, MessageModel model, Exception exception) {
        messageTranslateManage.markReceiveFailed(model, exception);
    }

    public final void markReceiveFailed(MessageModel model, Exception exception) {
        if (model.getMessageType() == 0 ||
                model.getMessageType() == 10 ||
                model.getMessageType() == 500
        ) {
            model.setTranslateStatus(3);
            model.setMsgStatus(3);
            MsgBean newBean = OIMMsgBeanConverterUtils.toMsgBean(model);
            OIM.getInstance().getMessageManager().notifySendFailed(newBean);
        }
    }


    public final void markSendFailed(MessageModel model, Exception exception) {
        if (model.getMessageType() == 0 ||
                model.getMessageType() == 10 ||
                model.getMessageType() == 500
        ) {
            model.setTranslateStatus(3);
            MsgBean newBean = OIMMsgBeanConverterUtils.toMsgBean(model);
            OIM.getInstance().getMessageManager().updateTranslateStatus(newBean);
        }
    }

    public static class TranslateMsgEntity {
        public MessageModel model;
        public String text;//主内容
        public ArrayMap<String, String> extras = new ArrayMap<>();
        public List<Pair<String, Integer>> atUserSpans = new ArrayList<>();
        public List<String> appendTexts = new ArrayList<>();

        public static TranslateMsgEntity create(MessageModel messageModel) {
            TranslateMsgEntity entity = new TranslateMsgEntity();
            entity.setModel(messageModel);
            String messageText = messageModel.getMessageTypeBaseModel().getQuoteText().replaceAll("\"", "");
            entity.setText(messageText);

            try {
                MsgTextContent content = (MsgTextContent) messageModel.getMessageTypeBaseModel();
                fillAtSpans(entity, content);
            } catch (Exception e) {
            }


            try {
                applyTextFilter(entity);
            } catch (Exception e) {
            }

            return entity;
        }

        public void setAtUserSpans(List<Pair<String, Integer>> atSpans) {
            this.atUserSpans = atSpans;
        }

        public static void applyTextFilter(TranslateMsgEntity entity) {
            String originText = entity.getText();
            Pair<String, List<String>> filterPair = TextFilter.extractEmojis(originText);
            entity.setText(filterPair.first);
            entity.setAppendTexts(filterPair.second);
        }

        public static void fillAtSpans(TranslateMsgEntity entity, MsgTextContent model) {
            if (model.getAtUsers() != null && !model.getAtUsers().isEmpty()) {
                List<Pair<String, Integer>> pairs = new ArrayList<>();
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(entity.getText());
                try {
                    for (AtUser user : model.getAtUsers()) {
                        int atLenth = AtMessageExtUtil.replaceAtUser(stringBuilder, " ", user.getUid());
                        pairs.add(new Pair<>(user.getUid(), atLenth));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                entity.setText(stringBuilder.toString());
                entity.setAtUserSpans(pairs);
            }
        }

        public MessageModel getModel() {
            return model;
        }

        public String getText() {
            return text;
        }

        public void setAppendTexts(List<String> appendTexts) {
            this.appendTexts = appendTexts;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setModel(MessageModel model) {
            this.model = model;
        }

        public String applyDecorations(String translatedResult) {
            try {
                translatedResult = applyAppendTexts(translatedResult);
            } catch (Exception e) {
            }
            try {
                translatedResult = applyAtSpans(translatedResult);
            } catch (Exception e) {
            }
            return translatedResult;
        }

        public final String applyAppendTexts(String translateText) {
            if (appendTexts == null || appendTexts.isEmpty()) {
                return translateText;
            }
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(translateText);
            try {
                for (String itemAppendStr : appendTexts) {
                    stringBuilder.append(itemAppendStr);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return stringBuilder.toString();
        }

        public final String applyAtSpans(String text) {
            if (atUserSpans == null || atUserSpans.isEmpty()) {
                return text;
            }

            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
            try {
                for (Pair<String, Integer> pair : atUserSpans) {
                    String atz = "\u000b" + pair.first + "\u000b";
                    for (int i = 0; i < pair.second; i++) {
                        stringBuilder.append(atz).append(" ");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return stringBuilder.toString();
        }


    }

}
