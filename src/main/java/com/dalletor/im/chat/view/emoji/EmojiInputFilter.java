/*
 * Turns bracketed text codes in an edit field into inline emoji images and caps the field's length
 * without cutting a code or a surrogate pair apart. The two static arrays, emojiResIds and
 * emojiTexts, are paired by index into emojiIdMap and joined into one regex alternation. That
 * compiled pattern drives detection, placeholder replacement, truncation and span creation. As an
 * InputFilter, filter works out the text the edit would produce, trims it to maxLength through
 * truncate when needed, and returns the inserted part with image spans from toEmojiSpannable. The
 * constructors must build emojiRegex before emojiPattern, and emojiSize comes from the overridable
 * computeEmojiSize.
 */
package com.dalletor.im.chat.view.emoji;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.blankj.utilcode.util.ConvertUtils;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.view.span.EmojiSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiInputFilter implements InputFilter {
    /**
     * Drawable for each code: entry i is the image for emojiTexts[i], so adding, removing or
     * reordering an entry here needs the same change in emojiTexts, or images go to the wrong
     * codes.
     */
    public static final int[] emojiResIds = new int[]{
            R.drawable.e_01_smile,
            R.drawable.e_02_joy,
            R.drawable.e_03_heart_eyes,
            R.drawable.e_04_sweat_smile,
            R.drawable.e_05_laughing,
            R.drawable.e_06_wink,
            R.drawable.e_07_yum,
            R.drawable.e_08_blush,
            R.drawable.e_09_fearful,
            R.drawable.e_10_ohyeah,
            R.drawable.e_11_cold_sweat,
            R.drawable.e_12_scream,
            R.drawable.e_13_kissing_heart,
            R.drawable.e_14_smirk,
            R.drawable.e_15_angry,
            R.drawable.e_16_sweat,
            R.drawable.e_17_stuck,
            R.drawable.e_18_rage,
            R.drawable.e_19_etriumph,
            R.drawable.e_20_mask,
            R.drawable.e_21_confounded,
            R.drawable.e_22_sunglasses,
            R.drawable.e_23_sob,
            R.drawable.e_24_relieved,
            R.drawable.e_26_doubt,
            R.drawable.e_27_flushed,
            R.drawable.e_28_sleepy,
            R.drawable.e_29_sleeping,
            R.drawable.e_30_disappointed_relieved,
            R.drawable.e_31_tire,
            R.drawable.e_32_astonished,
            R.drawable.e_33_buttonnose,
            R.drawable.e_34_frowning,
            R.drawable.e_35_shutup,
            R.drawable.e_36_expressionless,
            R.drawable.e_37_confused,
            R.drawable.e_38_tired_face,
            R.drawable.e_39_grin,
            R.drawable.e_40_unamused,
            R.drawable.e_41_persevere,
            R.drawable.e_42_relaxed,
            R.drawable.e_43_pensive,
            R.drawable.e_44_no_mouth,
            R.drawable.e_45_worried,
            R.drawable.e_46_cry,
            R.drawable.e_47_clap,
            R.drawable.e_48_dislike,
            R.drawable.e_49_fist,
            R.drawable.e_50_foot,
            R.drawable.e_51_hand,
            R.drawable.e_52_hand_with_index_and_middle_finger_crossed,
            R.drawable.e_53_hand_with_index_finger_and_thumb_crossed,
            R.drawable.e_54_handshake,
            R.drawable.e_55_heart_hands,
            R.drawable.e_56_index_pointing_at_the_viewer,
            R.drawable.e_57_left_fist,
            R.drawable.e_58_leftwards_hand,
            R.drawable.e_59_leftwards_pushing_hand,
            R.drawable.e_60_like,
            R.drawable.e_61_love_you_gesture,
            R.drawable.e_62_middle_finger,
            R.drawable.e_63_muscle,
            R.drawable.e_64_ok_hand,
            R.drawable.e_65_open_hands,
            R.drawable.e_66_palm_down_hand,
            R.drawable.e_67_palm_up_hand,
            R.drawable.e_68_palms_up_together,
            R.drawable.e_69_pinched_fingers,
            R.drawable.e_70_bye,
            R.drawable.e_71_pinching_hand,
            R.drawable.e_72_point_down,
            R.drawable.e_73_point_left,
            R.drawable.e_74_point_right,
            R.drawable.e_75_point_up,
            R.drawable.e_76_point_up_2,
            R.drawable.e_77_pray,
            R.drawable.e_78_punch,
            R.drawable.e_79_raised_back_of_hand,
            R.drawable.e_80_raised_hand_with_fingers_splayed,
            R.drawable.e_81_raised_hands,
            R.drawable.e_82_right_fist,
            R.drawable.e_83_rightwards_pushing_hand,
            R.drawable.e_84_sign_of_the_horns,
            R.drawable.e_85_spock_hand,
            R.drawable.e_86_v,
            R.drawable.e_87_wave,
            R.drawable.e_88_writing_hand,
            R.drawable.e_89_chicken,
            R.drawable.e_90_cow,
            R.drawable.e_91_crab,
            R.drawable.e_92_dog,
            R.drawable.e_93_dragon_face,
            R.drawable.e_94_horse,
            R.drawable.e_95_monkey,
            R.drawable.e_96_mouse,
            R.drawable.e_97_pig,
            R.drawable.e_98_rabbit,
            R.drawable.e_99_ram,
            R.drawable.e_100_fish,
            R.drawable.e_101_tiger,
            R.drawable.e_102_shrimp,
            R.drawable.e_103_snake,
            R.drawable.e_104_red_envelope,
            R.drawable.e_105_trophy,
            R.drawable.e_106_first_place_medal,
            R.drawable.e_107_second_place_medal,
            R.drawable.e_108_third_place_medal,
            R.drawable.e_109_mahjong,
            R.drawable.e_110_zero,
            R.drawable.e_111_one,
            R.drawable.e_112_two,
            R.drawable.e_113_three,
            R.drawable.e_114_four,
            R.drawable.e_115_five,
            R.drawable.e_116_six,
            R.drawable.e_117_seven,
            R.drawable.e_118_eight,
            R.drawable.e_119_nine,
            R.drawable.e_120_keycap_ten,
            R.drawable.e_121_u6709,
            R.drawable.e_122_vs,
            R.drawable.e_123_u7121,
            R.drawable.e_124_secret,
            R.drawable.e_125bulb,
            R.drawable.e_126_8ball,
            R.drawable.e_127_rainbow,
            R.drawable.e_128_rocket,
            R.drawable.e_129_star,
            R.drawable.e_130_ribbon,
            R.drawable.e_131_racing_car,
            R.drawable.e_132_speedboat,
            R.drawable.e_133_gift,
            R.drawable.e_134_gem,
            R.drawable.e_135_lollipop,
            R.drawable.e_136_hearts,
            R.drawable.e_137_exclamation,
            R.drawable.e_138_no_entry_sign,
            R.drawable.e_139_x,
            R.drawable.e_140_heavy_check_mark,
            R.drawable.e_141_heavy_multiplication_x,
            R.drawable.e_142_negative_squared_cross_mark,
            R.drawable.e_143_white_check_mark,
            R.drawable.e_144_warning,
            R.drawable.e_145_zap,
            R.drawable.e_146_globe_with_meridians,
            R.drawable.e_147_telephone_receiver,
            R.drawable.e_148_pill,
            R.drawable.e_149_celebrate,
            R.drawable.e_150_birthday,
            R.drawable.e_151_broken_heart,
            R.drawable.e_152_taxi,
            R.drawable.e_153_eyes,
            R.drawable.e_154_rose,
            R.drawable.e_155_ghost,
            R.drawable.e_156_lip,
            R.drawable.e_157_fireworks,
            R.drawable.e_158_balloon,
    };

    /**
     * Codes as they appear in the text, each wrapped in square brackets with no ']' inside, which
     * keeps the regex alternation unambiguous; the index pairs each code with emojiResIds.
     */
    public static final String[] emojiTexts = {
            "[微笑]",
            "[快乐]",
            "[色眯眯]",
            "[汗]",
            "[大笑]",
            "[眨眼]",
            "[百胜]",
            "[脸红]",
            "[可怕]",
            "[欧耶]",
            "[冷汗]",
            "[尖叫]",
            "[亲亲]",
            "[得意]",
            "[害怕]",
            "[沮丧]",
            "[卡住]",
            "[愤怒]",
            "[生气]",
            "[面具]",
            "[羞愧]",
            "[太阳镜]",
            "[在]",
            "[放松]",
            "[疑惑]",
            "[激动]",
            "[休息]",
            "[睡着]",
            "[失望]",
            "[累]",
            "[惊讶]",
            "[抠鼻]",
            "[皱眉头]",
            "[闭嘴]",
            "[面无表情]",
            "[困惑]",
            "[厌倦]",
            "[露齿而笑]",
            "[非娱乐]",
            "[坚持下去]",
            "[傻笑]",
            "[沉思]",
            "[无嘴]",
            "[担心]",
            "[哭]",
            "[鼓励]",
            "[垃圾]",
            "[冠军]",
            "[脚丫]",
            "[手掌]",
            "[两只交叉]",
            "[手指比心]",
            "[握手]",
            "[双手比心]",
            "[食指指向你]",
            "[左拳]",
            "[向左伸手]",
            "[左推手]",
            "[赞]",
            "[爱你]",
            "[竖中指]",
            "[肌肉]",
            "[好]",
            "[张开手]",
            "[手心朝下]",
            "[手心朝上]",
            "[双掌向上]",
            "[捏手指]",
            "[抱拳]",
            "[捏手]",
            "[向下]",
            "[向左]",
            "[向右]",
            "[食指]",
            "[向上]",
            "[祈祷]",
            "[拳击]",
            "[举起手背]",
            "[张开手指]",
            "[举手]",
            "[右拳]",
            "[右推手]",
            "[摇滚]",
            "[斯波克手]",
            "[耶]",
            "[招手]",
            "[手写]",
            "[鸡]",
            "[牛]",
            "[螃蟹]",
            "[狗]",
            "[龙]",
            "[马]",
            "[猴子]",
            "[鼠]",
            "[猪]",
            "[兔]",
            "[羊]",
            "[鱼]",
            "[老虎]",
            "[虾]",
            "[蛇]",
            "[红包]",
            "[奖杯]",
            "[金牌]",
            "[银牌]",
            "[铜牌]",
            "[中]",
            "[零]",
            "[一]",
            "[二]",
            "[三]",
            "[四]",
            "[五]",
            "[六]",
            "[七]",
            "[八]",
            "[九]",
            "[十]",
            "[有]",
            "[对比]",
            "[无]",
            "[秘密]",
            "[灯泡]",
            "[黑八]",
            "[彩虹]",
            "[火箭]",
            "[星]",
            "[丝带]",
            "[赛车]",
            "[快艇]",
            "[礼物]",
            "[钻石]",
            "[棒棒糖]",
            "[心]",
            "[惊叹号]",
            "[禁]",
            "[错]",
            "[对]",
            "[乘号]",
            "[叉号]",
            "[勾号]",
            "[警告]",
            "[闪电]",
            "[地球]",
            "[电话]",
            "[药]",
            "[庆祝]",
            "[生日]",
            "[心碎]",
            "[出租车]",
            "[眼睛]",
            "[玫瑰]",
            "[鬼]",
            "[嘴唇]",
            "[烟花]",
            "[气球]"
    };

    // The order of emoji resources must match the order of emoji texts
    public ArrayMap<String, Integer> emojiIdMap;
    /**
     * Width and height in pixels given to every emoji drawable's bounds, set once from
     * computeEmojiSize.
     */
    public int emojiSize;
    /**
     * Capturing group of all codes joined by '|', reused by containsEmoji inside a larger regex.
     */
    public final String emojiRegex;
    /**
     * Compiled form of emojiRegex, shared by every matcher in this class.
     */
    public final Pattern emojiPattern;
    public final Resources resources;
    /**
     * Cap on the length of the edited text; the two-argument constructor leaves it at
     * Integer.MAX_VALUE, so only span conversion applies.
     */
    public int maxLength = Integer.MAX_VALUE;
    public Context context;

    /**
     * Creates an EmojiInputFilter with the given max size.
     *
     * @param maxLength The maximum length of the allowed content
     */
    public EmojiInputFilter(Context context, float emojiSizeDp, int maxLength) {
        // Order matters: emojiPattern compiles emojiRegex, so the regex must exist first.
        // computeEmojiSize is overridable, so a subclass's version is the one called here, before
        // any subclass constructor body runs.
        this.context = context;
        this.maxLength = maxLength;
        this.resources = context.getResources();
        this.emojiRegex = buildEmojiRegex();
        this.emojiPattern = Pattern.compile(emojiRegex);
        this.emojiIdMap = buildEmojiIdMap();
        int emojiSizePx = ConvertUtils.dp2px(emojiSizeDp);
        this.emojiSize = computeEmojiSize(emojiSizePx);

    }

    /**
     * Creates an EmojiInputFilter with unlimited length
     *
     * @param context     Context used to load the emoji drawables
     * @param emojiSizeDp Size of displayed emoji in dp
     */
    public EmojiInputFilter(Context context, float emojiSizeDp) {
        // Same setup as the three-argument constructor, without setting maxLength.
        this.context = context;
        this.resources = context.getResources();
        this.emojiRegex = buildEmojiRegex();
        this.emojiPattern = Pattern.compile(emojiRegex);
        this.emojiIdMap = buildEmojiIdMap();
        int emojiSizePx = ConvertUtils.dp2px(emojiSizeDp);
        this.emojiSize = computeEmojiSize(emojiSizePx);
    }

    public int computeEmojiSize(float emojiSizePx) {
        // ConvertUtils turns the px size into sp, the result is scaled by the system density, and
        // 7.5 is added before the int cast truncates; e.g. if px2sp gives 24 and density is 3, 24
        // * 3 + 7.5 = 79.5, so the size is 79 px.
        return (int) (ConvertUtils.px2sp(emojiSizePx) * Resources.getSystem().getDisplayMetrics().density + 7.5F);
    }

    /**
     * 将文本中的表情替换为 [emoji]
     *
     * @param text 原始文本
     * @return 替换后的文本
     */
    public String replaceWithPlaceholder(String text) {
        // Null or empty text is returned as is, without running the matcher.
        if (TextUtils.isEmpty(text))
            return text;
        Matcher matcher = emojiPattern.matcher(text);
        // Each code becomes the literal "[emoji]", which is not itself a code, so the output does
        // not match again: "hi[微笑][赞]" gives "hi[emoji][emoji]".
        return matcher.replaceAll("[emoji]");
    }

    public final boolean containsEmoji(CharSequence text) {
        // All whitespace, tabs and line breaks are removed first; with no line terminators left,
        // the '.*' on each side can span the whole string, since '.' does not match them by
        // default. A code split by a space, such as "[微 笑]", also counts here, while emojiPattern
        // run on the raw text does not match it.
        String t=Pattern.compile("\\s*|\t|\r|\n").matcher(text).replaceAll("");
        return t.matches(".*" + emojiRegex + ".*");
    }

    public final String buildEmojiRegex() {
        // Pattern.quote wraps each code in \Q...\E so its brackets are taken literally; the
        // capacity is only a starting hint.
        StringBuilder builder = new StringBuilder(emojiTexts.length * 3);
        builder.append('(');
        for (String emoji : emojiTexts) {
            builder.append(Pattern.quote(emoji)).append('|');
        }
        // Swaps the trailing '|' left by the loop for the closing parenthesis; e.g. codes [a] and
        // [b] give (\Q[a]\E|\Q[b]\E). Because every code is bracketed with no inner ']', two codes
        // can never both match at the same position, so their order in the alternation does not
        // matter.
        builder.replace(builder.length() - 1, builder.length(), ")");
        return builder.toString();
    }

    public final ArrayMap<String, Integer> buildEmojiIdMap() {
        // Guards the index pairing: if the arrays differ in length, construction fails here rather
        // than mapping codes to the wrong images.
        if (emojiResIds.length != emojiTexts.length) {
            throw new IllegalStateException("Emoji resource ID/text mismatch");
        }
        ArrayMap<String, Integer> emojiMap = new ArrayMap<>(emojiTexts.length);
        for (int i = 0; i < emojiTexts.length; i++) {
            int resId = emojiResIds[i];
            // A code listed twice would keep only the later id, since put replaces the earlier
            // value.
            emojiMap.put(emojiTexts[i], resId);
        }
        return emojiMap;
    }

    /**
     * Cuts source to at most maxLength chars without splitting an emoji code or a surrogate pair.
     * Example: with maxLength 5 and "ab[微笑]c", the code spans 2..6 and crosses 5, so the result is "ab".
     */
    public final String truncate(String source, int maxLength) {
        if (source.length() <= maxLength) return source;
        // Moves the cut back one char when it would fall just after a high surrogate; e.g. "ab😀"
        // with maxLength 3 has a high surrogate at index 2, so the cut moves to 2 and the result
        // is "ab". maxLength is expected to be 0 or more, as substring throws on a negative end.
        if (maxLength > 0 && Character.isHighSurrogate(source.charAt(maxLength - 1))) maxLength--;
        String first = source.substring(0, maxLength);
        Matcher matcherSource = emojiPattern.matcher(source);
        int start = -1;
        int end = -1;
        while (matcherSource.find()) {
            // Only a code that strictly straddles the cut counts, and one ending exactly at the
            // cut stays whole. Matches do not overlap, so at most one can cross the cut, and the
            // scan stops at it.
            if (matcherSource.start() < maxLength && matcherSource.end() > maxLength) {
                start = matcherSource.start();
                end = matcherSource.end();
                break;
            }
        }
        if (start == -1)
            return first;
        // 若有表情跨过截断处, 则截到该表情之前
        maxLength = start;
        return source.substring(0, maxLength);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // When start equals end the source is left whole; for an ordinary deletion it is empty and
        // the next check accepts the edit.
        if (end > start)
            source = source.subSequence(start, end);
        if (TextUtils.isEmpty(source)) {
            // Null tells the framework to apply the edit unchanged, so deletions pass through
            // here.
            return null;
        }
        // Plain text that fits returns null so the framework inserts it unchanged; over-long plain
        // text is cut below like any other.
        if (!containsEmoji(source) && dest.length() - (dend - dstart) + source.length() <= maxLength) {
            return null;
        }
        // 计算填入后可能的数据
        CharSequence result = new StringBuilder(dest).replace(dstart, dend, source.toString()).toString();
        if (result.length() <= maxLength) {
            if (containsEmoji(source)) {
                // It fits, so the inserted text is returned with its codes drawn as images.
                return toEmojiSpannable(source);
            }
            return null;
        }
        // 对超过长度的文本进行截取: the framework keeps the dest tail after dend, so only the text up
        // to the end of the insertion is cut, leaving room for that tail.
        result = truncate(result.toString().substring(0, dstart + source.length()), maxLength - (dest.length() - dend));
        // truncate may cut shorter than dstart + source.length, even back before dstart when a
        // code begins in dest ahead of the caret and is closed by source, so end is clamped to
        // what remains.
        end = Math.min(dstart + source.length(), result.length());
        // Nothing of source survives; e.g. maxLength 10, dest "abcdefgh", caret at 8, source
        // "[微笑]": the code spans 8..12 across the cut at 10, truncate returns "abcdefgh", end
        // becomes 8, and "" rejects the insertion.
        if (dstart >= end) {
            return "";
        }
        // Only the kept part of the insertion is returned, as the framework keeps dest around it;
        // e.g. "xyz" typed at the end of "abcdefgh" with maxLength 10 is cut to "abcdefghxy", so
        // out is "xy".
        CharSequence out = result.toString().substring(dstart, end);
        if (containsEmoji(out)) {
            return toEmojiSpannable(out);
        }
        return out;
    }

    public final CharSequence toEmojiSpannable(CharSequence text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Matcher matcherSource = emojiPattern.matcher(text);
        while (matcherSource.find()) {
            // Every match is a key, since emojiPattern and emojiIdMap come from the same
            // emojiTexts, so the unboxed id is always present.
            int emojiResId = emojiIdMap.get(matcherSource.group());
            // Each match loads its own Drawable and gets square bounds of emojiSize, so every
            // image span has the same fixed size.
            Drawable icon = resources.getDrawable(emojiResId);
            icon.setBounds(0, 0, emojiSize, emojiSize);
            // EXCLUSIVE_EXCLUSIVE keeps text typed at either end of the code out of the span, so it
            // is not drawn over by the image.
            builder.setSpan(new EmojiSpan(icon, 0), matcherSource.start(), matcherSource.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
