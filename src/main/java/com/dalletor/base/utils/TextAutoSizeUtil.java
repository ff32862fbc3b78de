/*
 * Sets a TextView's text size, in sp, to the given value only for language type 4, or for type 6
 * when the text is longer than eight characters; in every other case the size is left unchanged.
 */
package com.dalletor.base.utils;

import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.dalletor.jimsdk.language.MultiLanguageUtil;

/*
 *  自动调整TextView字体的大小
 */
public class TextAutoSizeUtil {

    /*
    * 按当前语言调整字体大小
    */
    public static void adjustTextSize(TextView tvText, Float size) {
        //当前的语言设置
        int languageType = MultiLanguageUtil.getInstance().getLanguageType();
        // Trimmed, so leading and trailing spaces do not count toward the eight-character limit.
        String words = tvText.getText().toString().trim();
        //这里留个“8”选项，如果要限定建议超过8个文字的话，使用缩小的字体，如果不想开启，则取消代码长度的判断即可
        if (languageType == 4 || (languageType == 6 && !TextUtils.isEmpty(words) && words.length() > 8)) {
            tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
        }
    }

}
