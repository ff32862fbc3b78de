/*
 * Bottom sheet popup that lets the user edit a team name and passes the entered text to a listener
 * supplied by the caller. The constructor stores the starting name, and onCreate binds the layout
 * views and prefills the field. The confirm button calls the listener only when the field is not
 * empty. setOnConfirmClickListener returns the popup, so it can be chained inside an XPopup
 * builder call.
 */
package com.dalletor.im.pop;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.dalletor.im.R;

import com.blankj.utilcode.util.ClickUtils;
import com.dalletor.base.utils.ToastUtil;
import com.lxj.xpopup.core.BottomPopupView;

public class ChangeTeamNamePopup extends BottomPopupView {
    public TextView cancelTv;
    public TextView sureTv;
    public EditText nameEdt;
    public String teamName;
    public OnConfirmClickListener confirmListener;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_change_team_name;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        nameEdt = (EditText) findViewById(R.id.et);
        cancelTv = (TextView) findViewById(R.id.pop_cancel_tv);
        sureTv = (TextView) findViewById(R.id.pop_sure_tv);

        nameEdt.setText(teamName + "");
        // Places the cursor after the prefilled text; a null or empty name puts it at position 0,
        // so length() is never called on null.
        nameEdt.setSelection(TextUtils.isEmpty(teamName) ? 0 : teamName.length());
        ClickUtils.applySingleDebouncing(cancelTv, v -> dismiss());

        // Without a listener, confirm just closes the popup; with one, an empty field shows a
        // toast and leaves the popup open for correction.
        ClickUtils.applySingleDebouncing(sureTv, v -> {
            if (null == confirmListener) {
                dismiss();
                return;
            }
            String name = nameEdt.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showUpperToast(R.string.team_name_empty_tip);
                return;
            }
            // The popup is dismissed before the listener runs, so the listener's work starts while
            // the sheet is already closing.
            dismiss();
            confirmListener.onConfirmClick(name);
        });
    }

    public ChangeTeamNamePopup(@NonNull Context context, String teamName) {
        super(context);
        this.teamName = teamName;
    }

    public ChangeTeamNamePopup setOnConfirmClickListener(OnConfirmClickListener listener) {
        confirmListener = listener;
        return this;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(String name);
    }
}
