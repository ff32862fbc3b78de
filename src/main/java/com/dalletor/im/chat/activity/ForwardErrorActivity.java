/*
 * Shows why messages could not be forwarded. The caller passes a JSON list of pre-check responses
 * as a string extra, and initView decodes it with Gson. The decoded list appears in a vertical
 * list whose adapter also receives a table that maps error codes to localized text. start packs
 * the extra under the key that initView reads.
 */
package com.dalletor.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.adapter.ForwardErrorAdapter;
import com.dalletor.im.chat.api.MessageForwardPreCheckApi;
import com.dalletor.im.chat.databinding.ActivityForwardErrorBinding;

import java.util.List;

public class ForwardErrorActivity extends BaseActivity<ActivityForwardErrorBinding> {

    public static void start(Context context, String data) {
        Intent intent = new Intent(context, ForwardErrorActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * Maps an integer error code to its display text. initErrorMessages fills it once, and the
     * same object is handed to the adapter. SparseArray avoids boxing the int keys and accepts
     * negative ones such as -9999.
     */
    public SparseArray<String> errorMessages = new SparseArray<>();

    @Override
    public void onEvent() {

    }

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.rvData);
        String data = getIntent().getStringExtra("data");
        // The anonymous TypeToken subclass keeps the generic List type available to Gson at
        // runtime. If the extra is missing, Gson returns null for the null string, so the adapter
        // receives a null list.
        List<MessageForwardPreCheckApi.Response> responses = new Gson().fromJson(data, new TypeToken<List<MessageForwardPreCheckApi.Response>>() {
        }.getType());
        // Runs before the adapter is built, so the map it receives is already filled.
        initErrorMessages();
        setTitle(StringUtils.getString(R.string.chat_pop_forward_error_details));

        mBinding.rvData.setLayoutManager(new LinearLayoutManager(this));
        ForwardErrorAdapter adapter = new ForwardErrorAdapter(responses,errorMessages);
        mBinding.rvData.setAdapter(adapter);
    }

    public final void initErrorMessages() {
        errorMessages.put(41003, StringUtils.getString(R.string.chat_forward_error_code_41003));
        errorMessages.put(41032, StringUtils.getString(R.string.chat_forward_error_code_41032));
        errorMessages.put(41045, StringUtils.getString(R.string.chat_forward_error_code_41045));
        errorMessages.put(41046, StringUtils.getString(R.string.chat_forward_error_code_41046));
        errorMessages.put(41051, StringUtils.getString(R.string.chat_forward_error_code_41051));
        errorMessages.put(41052, StringUtils.getString(R.string.chat_forward_error_code_41052));
        errorMessages.put(900018, StringUtils.getString(R.string.chat_forward_error_code_900018));
        errorMessages.put(900019, StringUtils.getString(R.string.chat_forward_error_code_900019));
        // Unlike the chat-module strings around it, this code's text comes from the base module's
        // resources.
        errorMessages.put(99999, StringUtils.getString(com.dalletor.base.R.string.business_code_99999));

        errorMessages.put(-9999,StringUtils.getString(R.string.chat_forward_error_sending_frequency_too_fast));
        errorMessages.put(52001,StringUtils.getString(R.string.business_code_52001));
    }
}
