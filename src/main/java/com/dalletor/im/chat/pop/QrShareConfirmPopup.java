/*
 * A centered confirmation dialog shown before sharing a QR image. It lists the target nodes in a
 * horizontal row and shows a fixed one-line image label. Confirm closes the dialog and then calls
 * the listener; cancel only closes it.
 */
package com.dalletor.im.chat.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.dalletor.base.view.custom.RecycleViewDivider;
import com.dalletor.im.chat.R;
import com.dalletor.imsdk.contact.bean.SecondNode;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class QrShareConfirmPopup extends CenterPopupView {

    public RecyclerView recyclerView;
    public TextView contentText;
    public TextView cancelButton;
    public TextView confirmButton;

    /**
     * Holds the dialog's own list, so later additions or removals in the caller's list do not
     * change the rows. A null argument makes addAll throw NullPointerException.
     */
    public List<SecondNode> nodes;

    /**
     * Reuses the row adapter from MessageForwardConfirmPopup with this dialog's item layout.
     */
    public MessageForwardConfirmPopup.ForwardRvAdapter adapter;

    public OnConfirmClickListener confirmListener;

    public QrShareConfirmPopup(@NonNull Context context, List<SecondNode> nodes) {
        super(context);

        this.nodes = new CopyOnWriteArrayList<>();
        this.nodes.addAll(nodes);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_recommend_friend_confirm;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate() {
        super.onCreate();

        recyclerView = findViewById(R.id.rv);
        contentText = findViewById(R.id.tv_content);
        cancelButton = findViewById(R.id.bt_cancel);
        confirmButton = findViewById(R.id.bt_confirm);

        adapter = new MessageForwardConfirmPopup.ForwardRvAdapter(R.layout.item_pop_recommend_friend_confirm_rv, nodes);
        recyclerView.setAdapter(adapter);

        // The divider is horizontal to match the side-by-side row of recipients.
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_recommend_friend_popup, false));

        cancelButton.setOnClickListener(v -> dismiss());
        confirmButton.setOnClickListener(v -> {
            // The popup is dismissed before the callback. The listener field is read at click
            // time, so a listener set after onCreate is still called.
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirmClick();
            }
        });

        // One line is enough, because the text is only the fixed image-quote label.
        contentText.setMaxLines(1);
        contentText.setText(StringUtils.getString(R.string.chat_quote_content_image));
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
