/*
 * Shows a centered popup for editing one group-notice translation entry. The constructor stores
 * the ModifyVO and save listener, and onCreate binds the views, wires close and save, and prefills
 * the text when the entry's type is 0. A text watcher keeps the character counter in step with the
 * edit box. Saving hands the trimmed text to the listener and then dismisses; closing only
 * dismisses.
 */
package com.dalletor.im.chat.pop;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalletor.im.chat.R;
import com.dalletor.im.chat.adapter.TranslateModifyRvNoticeAdapter;
import com.lxj.xpopup.core.CenterPopupView;

public class GroupNoticeTranslateEditPop extends CenterPopupView {

    public TextView           titleView;
    public TextView           closeView;
    public EditText           contentEdit;
    public TextView           countView;
    public TextView           saveView;
    /**
     * Set only when the entry's type is 0, to the length of its current content; otherwise it
     * stays 0. It raises the counter's limit and the input cap only when it is above 1000.
     */
    public int                maxLength = 0;
    public TranslateModifyRvNoticeAdapter.ModifyVO modifyVO;
    public interface onSaveListener {
        void onSave(String content);
    }

    public onSaveListener saveListener;

    public GroupNoticeTranslateEditPop(@NonNull Context context,
                                       TranslateModifyRvNoticeAdapter.ModifyVO modifyVO, onSaveListener saveListener) {
        super(context);
        this.modifyVO= modifyVO;
        // For example, an existing 1200-character notice gives maxLength 1200, so that text fits
        // and can be edited back up to 1200 characters.
        if (modifyVO.getType() == 0) {
            maxLength = this.modifyVO.getContent().length();
        }
        this.saveListener = saveListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_group_notice_translate_edit;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        titleView   = findViewById(R.id.tv_title);
        closeView   = findViewById(R.id.img_close);
        contentEdit = findViewById(R.id.edt_content);
        countView   = findViewById(R.id.notice_count);
        saveView    = findViewById(R.id.tv_save);

        titleView.setText(modifyVO.getTitle());
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (saveListener != null) {
                    // The listener runs before dismiss and receives the text with surrounding
                    // whitespace trimmed, so it may be shorter than what the counter showed.
                    saveListener.onSave(contentEdit.getText().toString().trim());
                }
                dismiss();
            }
        });

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.toString().length();
                // The limit shown is maxLength when it exceeds 1000, else 1000. For example,
                // content of 300 characters gives maxLength 300 and a limit of 1000, while 1200
                // gives a limit of 1200.
                countView.setText(getResources().getString(R.string.group_notice_count, length+"", (maxLength > 1000 ? maxLength + "" : "1000")));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // With maxLength at 1000 or below, this code installs no length filter.
        if (maxLength > 1000) {
            contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        // The text is set after the watcher is added, so onTextChanged fires and the counter shows
        // the prefilled length at once; setting it earlier would leave the counter blank until the
        // first edit.
        if (modifyVO.getType() == 0) {
            contentEdit.setText(modifyVO.getContent());
        }
    }

    /**
     * Replaces any listener passed to the constructor.
     */
    public void setOnSaveListener(onSaveListener saveListener) {
        this.saveListener = saveListener;
    }
}
