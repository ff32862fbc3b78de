/*
 * Stress-tests text sending. A tap builds a batch of random short sentences for one chat id and
 * sends them one after another, starting each send only when the previous message's result
 * arrives. A listener registered under that chat id counts successes and failures in atomic
 * counters and refreshes a summary after every result. When the queue runs empty, the time since
 * the batch was built is shown. The listener is removed before each new run and in onDestroy.
 */
package com.dalletor.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtil;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.helper.TextFilter;
import com.dalletor.im.mine.R;
import com.dalletor.im.mine.databinding.ActivityTestSendMessageBinding;
import com.dalletor.jimsdk.jetim.builder.MessageModelBuilder;
import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.dalletor.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.listener.PreprocessingCallback;
import com.owen.im.internal.listener.SendMessageListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public class TestSendMsgActivity extends BaseActivity<ActivityTestSendMessageBinding> {

    /**
     * A word is picked at random from each of the three arrays to form every test sentence.
     */
    private static final String[] subjects = {"狗", "猫", "树", "车", "书", "钱", "房子", "人"};

    private static final String[] actions = {"跑", "跳", "走", "看", "吃", "喝", "玩", "写"};

    private static final String[] feelings = {"开心", "难过", "兴奋", "疲惫", "健康", "生病", "快乐", "悲伤"};


    @Override
    public void initView() {

    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, TestSendMsgActivity.class));
    }

    @Override
    public void onEvent() {
        Random random = new Random();
        // The old listener is removed and the counters are reset before the new id is read, so an
        // empty id ends the tap with zeroed counters and no listener attached.
        click(mBinding.sendBtn, v -> {
            if (!TextUtils.isEmpty(chatId)) {
                OIM.getInstance().getMessageManager().removeSendMessageListener(chatId);
            }
            totalCount = 0;
            successCount.set(0);
            failCount.set(0);
            chatId = mBinding.idEdt.getText().toString();
            if (TextUtils.isEmpty(chatId)) {
                return;
            }
            // An empty or non-numeric count field makes Integer.valueOf throw, and the tap sends
            // nothing.
            try {
                totalCount = Integer.valueOf(mBinding.numEdt.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            // The group radio button gives chat type 1; any other selection gives 0.
            int chatType =
                    mBinding.rg.getCheckedRadioButtonId() == R.id.group_rb ? 1
                            : 0;
            int count = totalCount;
            // A zero or negative count returns before the queue is filled or the listener is
            // added.
            if (count <= 0) {
                return;
            }
            pendingMessages.clear();
            for (int i = 0; i < count; i++) {
                String subject = subjects[random.nextInt(subjects.length)];
                String action = actions[random.nextInt(actions.length)];
                String feeling = feelings[random.nextInt(feelings.length)];
                // Example: with i = 0 and the picks 猫, 吃, 开心, the text is "1. 猫 吃 开心。" before
                // filtering.
                String question = String.format("%s. %s %s %s。", i + 1, subject, action,
                        feeling);
                question = TextFilter.filterText(question);
                MessageModel messageModel = MessageModelBuilder.getInstance().buildTextMessage(question
                        , null);
                messageModel.setChatId(chatId);
                // The sender uid is also set to the chat id, and every message in the batch has
                // the same chat type.
                messageModel.setFromUid(chatId);
                messageModel.setChatType(chatType);
                messageModel.setMsgStatus(1);
                pendingMessages.add(messageModel);
            }
            // Timing starts after the batch is built, so building it is not counted in the elapsed
            // time.
            startTime = System.currentTimeMillis();
            refreshResultText();
            // The listener is registered before the first send so that the first result is not
            // missed.
            OIM.getInstance().getMessageManager().addSendMessageListener(chatId, sendListener);
            sendNextMessage();
        });
    }

    private String chatId;

    private long elapsedTime;

    private long startTime;

    private int totalCount;

    private AtomicInteger successCount = new AtomicInteger(0);

    private AtomicInteger failCount = new AtomicInteger(0);

    /**
     * Every result callback counts the result, refreshes the text and starts the next send, which
     * chains the whole batch.
     */
    private SendMessageListener sendListener = new SendMessageListener() {

        @Override
        public void onPreprocess(MsgBean result, PreprocessingCallback callback) {
            // Only logs; the callback argument is not used.
            LogUtil.dTag("TestSendMsgActivity", "onSuccess: 保存成功" + result);
        }

        @Override
        public void onSendSuccess(MsgBean messageBean) {
            LogUtil.dTag("TestSendMsgActivity", "onSuccess: 发送成功" + messageBean);
            successCount.incrementAndGet();
            refreshResultText();
            sendNextMessage();
        }

        @Override
        public void onSendFailed(MsgBean messageBean, Throwable e) {
            LogUtil.dTag("TestSendMsgActivity", "onError: 发送失败" + messageBean);
            failCount.incrementAndGet();
            refreshResultText();
            sendNextMessage();
        }
    };

    /**
     * An empty queue marks the end of the batch, and only then is elapsedTime set. Otherwise the
     * head of the queue is removed, converted to a MsgBean and sent.
     */
    private void sendNextMessage() {
        if (pendingMessages.size() == 0) {
            elapsedTime = System.currentTimeMillis() - startTime;
            refreshResultText();
        } else {
            MessageModel messageModel = pendingMessages.remove(0);
            if (messageModel != null) {
                MsgBean messageBean = OIMMsgBeanConverterUtils.toMsgBean(messageModel);
                OIM.getInstance().getMessageManager().sendMessage(messageBean);
            }
        }
    }

    List<MessageModel> pendingMessages = new ArrayList<>();

    /**
     * The sent count is success plus failure. For example, 5 messages with 3 successes and 1
     * failure show 4 sent. The elapsed time shown only changes when a batch ends.
     */
    private void refreshResultText() {
        mBinding.resultTv.setText(String.format("发 送 的 消 息总数： %s；\n"
                        + "已发送的消息数量： %s；\n发送成功消息数量： %s；\n发送失败消息数量： %s；\n发   送   总   耗   时： %s",
                totalCount,
                successCount.get() + failCount.get(),
                successCount.get(), failCount.get(),
                elapsedTime));
    }

    @Override
    public void onDestroy() {
        // Removes the listener for the last chat id and drops any unsent messages, so no further
        // sends start from callbacks.
        if (!TextUtils.isEmpty(chatId)) {
            OIM.getInstance().getMessageManager().removeSendMessageListener(chatId);
        }
        pendingMessages.clear();
        super.onDestroy();
    }


}
