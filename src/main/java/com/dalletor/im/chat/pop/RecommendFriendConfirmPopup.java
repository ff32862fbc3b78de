/*
 * A centered confirmation dialog for recommending a friend's card to chosen recipients. It shows
 * the recipients in a horizontal row and one line of text made of the card-quote label plus the
 * friend's name. Confirm dismisses and then calls the listener; cancel only dismisses.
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

public class RecommendFriendConfirmPopup extends CenterPopupView {

    public RecyclerView recyclerView;
    public TextView contentText;
    public TextView cancelButton;
    public TextView confirmButton;

    public List<SecondNode> nodes;
    public String friendName;

    public MessageForwardConfirmPopup.ForwardRvAdapter adapter;

    public OnConfirmClickListener confirmListener;

    public RecommendFriendConfirmPopup(@NonNull Context context, String friendName, List<SecondNode> nodes) {
        super(context);

        // The constructor takes a copy of the caller's list, so later changes to that list leave
        // the rows alone. A null list makes addAll throw NullPointerException.
        this.nodes = new CopyOnWriteArrayList<>();
        this.friendName = friendName;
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

        // Reuses MessageForwardConfirmPopup's row adapter over the copied nodes.
        adapter = new MessageForwardConfirmPopup.ForwardRvAdapter(R.layout.item_pop_recommend_friend_confirm_rv, nodes);
        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_recommend_friend_popup, false));

        cancelButton.setOnClickListener(v -> dismiss());
        confirmButton.setOnClickListener(v -> {
            // The popup is dismissed before the callback, and the listener is looked up at click
            // time.
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirmClick();
            }
        });

        contentText.setMaxLines(1);
        // String concatenation appends "null" when friendName is null, and setMaxLines(1) limits a
        // long name to one line.
        contentText.setText(StringUtils.getString(R.string.chat_quote_content_card) + friendName);
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
