/*
 * Builds a colored SpannableStringBuilder for a search result. The matched text is painted with
 * R.color.colorPrimary. Text longer than 24 characters may be cut so the match stays near the
 * visible start, with "..." in place of the removed part. highlightSearchText colors only the
 * first match, while highlightAllMatches uses indexesOf to color every non-overlapping match. The
 * case fallback lowercases only the full text, so it finds a match only when searchText is already
 * lower case.
 */
package com.dalletor.base.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.dalletor.base.R;

import java.util.ArrayList;
import java.util.List;

public class SearchTextLightHelper {


    /**
     * 高亮其中一个
     */
    public static SpannableStringBuilder highlightSearchText(Context context, String fullText, String searchText) {
        // With an empty searchText the text comes back unchanged and uncolored.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(fullText);
        if (TextUtils.isEmpty(searchText)) return spannableString;

        // Text of at most 24 characters is shown whole. Longer text is trimmed only when the match
        // ends past this many characters.
        int halfBoundLength = 24;
        if (fullText.length() <= halfBoundLength) {
            //全部显示
            if (searchText.length() <= fullText.length()) {
                int index = fullText.indexOf(searchText);
                // Example: "hello" is not found in "Hello world" exactly, but it is found at 0 in
                // the lowercased copy.
                if (index < 0) index = fullText.toLowerCase().indexOf(searchText);
                if (index >= 0)
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), index, index + searchText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            return spannableString;
        } else {
            int index = fullText.indexOf(searchText);
            if (index < 0) index = fullText.toLowerCase().indexOf(searchText);
            if (index < 0) return spannableString;
            // A match ending within the first 24 characters is already visible, so the whole text
            // is kept.
            if (searchText.length() + index > halfBoundLength) {
                //高亮最后,只显示最后
                if (searchText.length() + index >= fullText.length() - halfBoundLength) {
                    // For text of exactly 25 characters, the prefix is empty and the text is kept
                    // as is.
                    String prefix = fullText.substring(0, fullText.length() - halfBoundLength - 1);
                    String tempStr = prefix.isEmpty() ? fullText : fullText.replace(prefix, "...");
                    spannableString = new SpannableStringBuilder(tempStr);

                    // The search runs again because the "..." replacement moved every offset.
                    index = tempStr.indexOf(searchText);
                    if (index < 0) index = tempStr.toLowerCase().indexOf(searchText);
                    if (index >= 0)
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), index, index + searchText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    return spannableString;
                } else {
                    //高亮最开始
                    String tempStr = index == 0 ? fullText : fullText.replace(fullText.substring(0, index), "...");
                    spannableString = new SpannableStringBuilder(tempStr);
                    index = tempStr.indexOf(searchText);
                    if (index < 0) index = tempStr.toLowerCase().indexOf(searchText);
                    if (index >= 0)
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), index, index + searchText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    return spannableString;
                }
            } else {
                //全部显示
                int startIndex = fullText.indexOf(searchText);
                if (startIndex < 0) startIndex = fullText.toLowerCase().indexOf(searchText);
                if (startIndex >= 0)
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), startIndex, startIndex + searchText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                return spannableString;
            }
        }
    }

    /**
     * 高亮所有匹配的
     */
    public static SpannableStringBuilder highlightAllMatches(Context context, String fullText, String searchText) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(fullText);
        if (TextUtils.isEmpty(searchText)) return spannableString;

        int halfBoundLength = 24;
        if (fullText.length() <= halfBoundLength) {
            //全部显示
            if (searchText.length() <= fullText.length()) {
                // In this short-text branch only exact-case matches are collected.
                List<Integer> indexes = indexesOf(fullText, searchText);
                for (Integer index : indexes) {
                    if (index < 0) index = fullText.toLowerCase().indexOf(searchText);
                    if (index >= 0)
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), index, index + searchText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
            return spannableString;
        } else {
            int index = fullText.indexOf(searchText);
            if (index < 0) index = fullText.toLowerCase().indexOf(searchText);
            if (index < 0) return spannableString;
            // The choice between keeping the tail, cutting before the match, or keeping everything
            // depends only on the first match, as in highlightSearchText.
            if (searchText.length() + index > halfBoundLength) {
                //高亮最后,只显示最后
                if (searchText.length() + index >= fullText.length() - halfBoundLength) {
                    String prefix = fullText.substring(0, fullText.length() - halfBoundLength - 1);
                    String tempStr = prefix.isEmpty() ? fullText : fullText.replace(prefix, "...");
                    spannableString = new SpannableStringBuilder(tempStr);
                    // Every match left in the shortened text is colored, searched in its lower-cased
                    // form when it holds no exact-case match.
                    for (Integer found : indexesOf(tempStr.contains(searchText) ? tempStr : tempStr.toLowerCase(), searchText))
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), found, found + searchText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    return spannableString;
                } else {
                    //高亮最开始
                    String tempStr = index == 0 ? fullText : fullText.replace(fullText.substring(0, index), "...");
                    spannableString = new SpannableStringBuilder(tempStr);
                    for (Integer found : indexesOf(tempStr.contains(searchText) ? tempStr : tempStr.toLowerCase(), searchText))
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), found, found + searchText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    return spannableString;
                }
            } else {
                //全部显示
                for (Integer found : indexesOf(fullText.contains(searchText) ? fullText : fullText.toLowerCase(), searchText))
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), found, found + searchText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                // The offsets found in the lowercased copy are applied to the original-case
                // builder.
                return spannableString;
            }
        }
    }

    /**
     * Returns the start of each non-overlapping match, in increasing order, and an empty list when
     * nothing matches.
     */
    public static List<Integer> indexesOf(String fullText, String searchText) {
        List<Integer> indexes = new ArrayList<Integer>();
        int index = 0;
        while(fullText.indexOf(searchText, index) != -1){
            int found = fullText.indexOf(searchText, index);
            indexes.add(found);
            // The search moves past the whole match, so "aa" in "aaaa" gives 0 and 2. Both callers
            // return early on an empty searchText, so the index always advances.
            index = found + searchText.length();
        }
        return indexes;
    }
}
