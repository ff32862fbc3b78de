/*
 * A bottom sheet for editing a contact's remark and description. onCreate fills both fields with
 * the old values, puts the cursor at the end, shows character counters, and strips apostrophes
 * from the remark as it is typed. Tapping finish calls submitRemark, which shows the host's
 * loading dialog and sends UpdateRemarkApi through HttpEngine. On success it writes the change to
 * the local contact store, dismisses the sheet, hides the loading dialog and notifies the optional
 * listener. On failure it hides the dialog and shows a toast. The Context-only constructor leaves
 * hostActivity and contactId null, so submitting requires the four-argument constructor.
 */
package com.dalletor.imsdk.contact.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.imsdk.contact.R;
import com.dalletor.imsdk.contact.api.UpdateRemarkApi;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.lxj.xpopup.core.BottomPopupView;

public class RemarkPop extends BottomPopupView {

    /**
     * These are the starting values and may be null or empty, in which case their length counts as
     * 0.
     */
    public String oldDes;
    public String oldRemark;
    public String contactId;
    public EditText remarkEdt;
    public EditText desEdt;
    public BaseActivity hostActivity;
    public RemarkModifyListener modifyListener;
    public TextView remarkNumTv;
    public TextView desNumTv;
    public TextView finishTv;

    public RemarkPop(BaseActivity hostActivity, String oldRemark, String oldDes, String contactId) {
        super(hostActivity);
        this.hostActivity = hostActivity;
        this.oldRemark = oldRemark;
        this.oldDes = oldDes;
        this.contactId = contactId;
    }

    public void setRemarkModifyListener(RemarkModifyListener remarkModifyListener) {
        this.modifyListener = remarkModifyListener;
    }

    public RemarkPop(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_set_remark;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        remarkNumTv = findViewById(R.id.remark_input_num_tv);
        desNumTv = findViewById(R.id.des_input_num_tv);
        finishTv = findViewById(R.id.contact_set_remarks_finish_tv);

        remarkEdt = findViewById(R.id.contact_set_remarks_edt);
        desEdt = findViewById(R.id.contact_set_remarks_des_edt);
        int editTextLength = 0;
        // TextUtils.isEmpty is true for null as well as "", so a missing remark gives a cursor
        // position and counter of 0.
        if (!TextUtils.isEmpty(oldRemark)) {
            editTextLength = oldRemark.length();
        }
        remarkEdt.setText(oldRemark);
        remarkEdt.setSelection(editTextLength);
        // For example, an old remark of "Sam" puts the cursor at 3 and formats the counter
        // template with "3".
        remarkNumTv.setText(getContext().getString(R.string.contact_remark_num_template, String.valueOf(editTextLength)));

        desEdt.setText(oldDes);
        int desEditTextLength = 0;
        if (!TextUtils.isEmpty(oldDes)) {
            desEditTextLength = oldDes.length();
        }
        desEdt.setSelection(desEditTextLength);
        desNumTv.setText(getContext().getString(R.string.contact_des_num_template, String.valueOf(desEditTextLength)));
        remarkEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // changeStr holds only the inserted slice s[start, start+count). If it contains an
                // apostrophe, the whole text is rewritten without apostrophes and the cursor moves
                // to the end. For example, pasting "it's" after "a" leaves "aits". The setText
                // call re-enters this watcher, but the new text has no apostrophe, so the
                // recursion stops after one pass.
                String changeStr = s.subSequence(start, start + count).toString();
                if (!TextUtils.isEmpty(changeStr) && changeStr.contains("'")) {
                    changeStr = s.toString().replaceAll("'", "");
                    remarkEdt.setText(changeStr);
                    remarkEdt.setSelection(remarkEdt.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This is a second apostrophe pass on the Editable itself, so the counter below
                // reports the cleaned length; "o'k" becomes "ok" and the counter shows 2.
                if (editable.toString().contains("'")) {
                    String changeStr = editable.toString().replaceAll("'", "");
                    editable = editable.replace(0, editable.length(), changeStr);
                }
                remarkNumTv.setText(getContext().getString(R.string.contact_remark_num_template, String.valueOf(editable.length())));
            }
        });

        desEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The description is not filtered; only its counter is updated.
                desNumTv.setText(getContext().getString(R.string.contact_des_num_template, String.valueOf(editable.length())));
            }
        });
        findViewById(R.id.cancel_btn).setOnClickListener(view -> dismiss());
        finishTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                submitRemark();
            }
        });

    }

    public final void submitRemark() {
        // The loading dialog opens before the request. Both callbacks close it only if the host
        // activity is not finishing.
        hostActivity.showLoadingDialog("");
        // The remark and description are read once here, and the callback captures these exact
        // values for the local store and the listener.
        String remark = remarkEdt.getText().toString();
        String des = desEdt.getText().toString();
        UpdateRemarkApi updateRemarkApi = new UpdateRemarkApi()
                .setRemark(remark)
                .setDescRemark(des)
                .setFriendUserUid(contactId)
                .setUserUid(SpManager.getInstance().getLoginInfo().getUserUID());

        HttpEngine.request(updateRemarkApi, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                ToastUtil.showUpperToast(R.string.contact_update_remark_success);
                // The local contact store is updated only after the server reports success, so a
                // failed request leaves local data unchanged.
                DbManager.getInstance().getContactManager().updateRemark(contactId, remark, des);

                dismiss();
               if(!hostActivity.isFinishing()) {
                   hostActivity.hideDialog();
               }

                // The listener is optional and gets the same remark and description that were sent
                // to the server.
                if (modifyListener != null) {
                    modifyListener.onRemarkModified(remark, des);
                }
            }

            @Override
            public void onFail(Exception e) {
                if(!hostActivity.isFinishing())
                hostActivity.hideDialog();
                ToastUtil.showUpperToast(R.string.contact_update_remark_fail);
            }
        });
    }

    public  interface RemarkModifyListener {
        public void onRemarkModified(String remark, String des);
    }


}
