package com.dalletor.im.chat.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Chat input that keeps the "@name" mentions inserted into it. Typing "@" (or the full-width "＠")
 * is reported, so the member picker can open; the mentions still present in the text are returned
 * with their uid and position, in the form the text message builder reads.
 */
public class ChatInputEditText extends AppCompatEditText {

    /**
     * "@name" as inserted, to the uid it stands for.
     */
    public final Map<String, Object> mentionMap = new LinkedHashMap<>();
    public OnMentionInputListener mentionInputListener;

    public interface OnMentionInputListener {
        void onMentionInput(String text);
    }

    public ChatInputEditText(Context context) {
        super(context);
        init();
    }

    public ChatInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChatInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a single typed character counts, not pasted text.
                if (count == 1 && before == 0 && mentionInputListener != null) {
                    String typed = s.subSequence(start, start + 1).toString();
                    if ("@".equals(typed) || "＠".equals(typed)) {
                        mentionInputListener.onMentionInput(typed);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnMentionInputListener(OnMentionInputListener listener) {
        this.mentionInputListener = listener;
    }

    /**
     * Adds mentions ("@name" to uid); earlier ones are kept.
     */
    public void setMentionMap(Map<String, Object> map) {
        if (map != null) {
            mentionMap.putAll(map);
        }
    }

    /**
     * Every mention still in the text: uid, name ("@name"), start and end. A mention typed over or
     * deleted is no longer found and drops out.
     */
    public ArrayList<HashMap<String, Object>> getMentionList() {
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        String text = getText() == null ? "" : getText().toString();
        for (Map.Entry<String, Object> entry : mentionMap.entrySet()) {
            String name = entry.getKey();
            int start = text.indexOf(name);
            while (start >= 0) {
                HashMap<String, Object> mention = new HashMap<>();
                mention.put("uid", entry.getValue());
                mention.put("name", name);
                mention.put("start", start);
                mention.put("end", start + name.length());
                list.add(mention);
                start = text.indexOf(name, start + name.length());
            }
        }
        return list;
    }
}
