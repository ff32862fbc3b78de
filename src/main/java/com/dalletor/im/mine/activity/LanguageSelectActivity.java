/*
 * Lets the user pick one of 22 display languages, each a row with a check icon, and keeps the pick
 * as an int code from 0 to 21 in selectedLanguage. initView loads the current code from
 * MultiLanguageUtil and shows the matching icon through refreshCheckedIcon. Each row click shows
 * that row's icon and stores its code, but nothing is applied until the title-bar confirm button
 * is tapped. applyLanguage then sets the language, finishes the open activities and starts either
 * the main screen or the URL settings screen, as decided by the isLogin extra.
 */
package com.dalletor.im.mine.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.utils.IntentUtil;
import com.dalletor.im.mine.R;
import com.dalletor.im.mine.databinding.ActivityLanguageSelectBinding;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.jimsdk.language.MultiLanguageUtil;

public class LanguageSelectActivity extends BaseActivity<ActivityLanguageSelectBinding> {
    // Language code as used by MultiLanguageUtil; -1 until the current one is loaded
    public int selectedLanguage = -1;

    /**
     * Read from the isLogin extra with a default of true. An intent with no extra, like the one
     * launch builds, therefore takes the main-screen branch in applyLanguage.
     */
    public boolean fromLogin;

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.getRoot());
        fromLogin = getIntent().getBooleanExtra("isLogin", true);
        setTitle(getString(R.string.mine_multilingual));
        showRightTv(true);
        mTvRightSubTitle.setBackgroundResource(R.drawable.selector_title_right_btn);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.text_color_white));
        setRightTvText(getString(R.string.mine_sure));
        setRightTvTextSize(14);
        // selectedLanguage must be loaded before refreshCheckedIcon runs, or the switch would see
        // -1 and show the follow-system icon.
        selectedLanguage = MultiLanguageUtil.getInstance().getLanguageType();
        refreshCheckedIcon();
    }

    /**
     * Starts the screen without extras, so fromLogin becomes true.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, LanguageSelectActivity.class));
    }

    /**
     * Maps selectedLanguage to its row's check icon, using the same codes the select methods
     * store. Any value outside 0 to 21, such as the initial -1, falls to the default and shows the
     * follow-system icon, but selectedLanguage itself is not changed. The value set before the
     * switch is always overwritten by a branch.
     */
    public final void refreshCheckedIcon() {
        ImageView imageView = mBinding.followCheckedIv;
        switch (selectedLanguage) {
            case 0:
                imageView = mBinding.followCheckedIv;
                break;
            case 1:
                imageView = mBinding.simplifiedCheckedIv;
                break;
            case 2:
                imageView = mBinding.traditionalCheckedIv;
                break;
            case 3:
                imageView = mBinding.englishCheckedIv;
                break;
            case 4:
                imageView = mBinding.russianCheckedIv;
                break;
            case 5:
                imageView = mBinding.arabiaCheckedIv;
                break;
            case 6:
                imageView = mBinding.frenchCheckedIv;
                break;
            case 7:
                imageView = mBinding.gilgisCheckedIv;
                break;
            case 8:
                imageView = mBinding.uzbekCheckedIv;
                break;
            case 9:
                imageView = mBinding.persianCheckedIv;
                break;
            case 10:
                imageView = mBinding.hindiCheckedIv;
                break;
            case 11:
                imageView = mBinding.spanishCheckedIv;
                break;
            case 12:
                imageView = mBinding.turkishCheckedIv;
                break;
            case 13:
                imageView = mBinding.bengaliCheckedIv;
                break;
            case 14:
                imageView = mBinding.indonesiaCheckedIv;
                break;
            case 15:
                imageView = mBinding.portugueseCheckedIv;
                break;
            case 16:
                imageView = mBinding.vietnamCheckedIv;
                break;
            case 17:
                imageView = mBinding.koreaCheckedIv;
                break;
            case 18:
                imageView = mBinding.czechCheckedIv;
                break;
            case 19:
                imageView = mBinding.germanCheckedIv;
                break;
            case 20:
                imageView = mBinding.croatianCheckedIv;
                break;
            case 21:
                imageView = mBinding.swedishCheckedIv;
                break;
            default:
                imageView = mBinding.followCheckedIv;
                break;
        }
        showCheckedIcon(imageView);
    }

    /**
     * Applies whatever code selectedLanguage holds. If no row was tapped, that is the value loaded
     * in initView, so confirming reapplies the current language.
     */
    private void applyLanguage(View view) {
        MultiLanguageUtil.getInstance().setLanguage(this, selectedLanguage);
        Intent intent;
        // Only the main-screen branch updates contact 100002; the other branch starts the URL
        // settings screen without touching the database.
        if (fromLogin) {
            // Refresh the file helper contact's name in the new language
            DbManager.getInstance().getContactManager().updateName("100002", StringUtils.getString(R.string.contact_file_helper));
            intent = IntentUtil.buildActionIntent("com.dalletor.im.activity.MainActivity");
        } else {
            intent = IntentUtil.buildActionIntent("com.dalletor.login.activity.UrlSettingActivity");
        }
        // The open activities are finished before the new screen starts, so none of the screens
        // from the old language stay on the back stack.
        ActivityUtils.finishAllActivities();
        // setFlags replaces any flags the built intent already had. CLEAR_TASK makes the started
        // screen the root of a fresh task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onEvent() {
        // Confirm is the only click that applies a choice; the row clicks below only change
        // selectedLanguage and the visible icon.
        click(mTvRightSubTitle, view -> applyLanguage(view));
        click(mBinding.followLl, view -> selectFollowSystem(view));
        click(mBinding.simplifiedLl, view -> selectSimplified(view));
        click(mBinding.traditionalLl, view -> selectTraditional(view));
        click(mBinding.englishLl, view -> selectEnglish(view));
        click(mBinding.russianLl, view -> selectRussian(view));
        click(mBinding.arabiaLl, view -> selectArabic(view));
        click(mBinding.frenchLl, view -> selectFrench(view));
        click(mBinding.gilgisLl, view -> selectGilgis(view));
        click(mBinding.uzbekLl, view -> selectUzbek(view));
        click(mBinding.persianLl, view -> selectPersian(view));
        click(mBinding.hindiLl, view -> selectHindi(view));
        click(mBinding.spanishLl, view -> selectSpanish(view));
        click(mBinding.turkishLl, view -> selectTurkish(view));
        click(mBinding.bengaliLl, view -> selectBengali(view));
        click(mBinding.indonesiaLl, view -> selectIndonesia(view));
        click(mBinding.portugueseLl, view -> selectPortuguese(view));
        click(mBinding.vietnamLl, view -> selectVietnamese(view));
        click(mBinding.koreaLl, view -> selectKorean(view));
        click(mBinding.czechLl, view -> selectCzech(view));
        click(mBinding.germanLl, view -> selectGerman(view));
        click(mBinding.croatianLl, view -> selectCroatian(view));
        click(mBinding.swedishLl, view -> selectSwedish(view));
    }

    /**
     * Each select method stores the same code that refreshCheckedIcon maps to that row's icon.
     * Adding a language needs a new code here, a new case in that switch, a click binding in
     * onEvent and the new icon in showCheckedIcon's list.
     */
    public final void selectSwedish(View view) {
        showCheckedIcon(mBinding.swedishCheckedIv);
        selectedLanguage = 21;
    }

    public final void selectCroatian(View view) {
        showCheckedIcon(mBinding.croatianCheckedIv);
        selectedLanguage = 20;
    }

    public final void selectGerman(View view) {
        showCheckedIcon(mBinding.germanCheckedIv);
        selectedLanguage = 19;
    }

    private void selectCzech(View view) {
        showCheckedIcon(mBinding.czechCheckedIv);
        selectedLanguage = 18;
    }

    private void selectKorean(View view) {
        showCheckedIcon(mBinding.koreaCheckedIv);
        selectedLanguage = 17;
    }

    private void selectVietnamese(View view) {
        showCheckedIcon(mBinding.vietnamCheckedIv);
        selectedLanguage = 16;
    }

    private void selectPortuguese(View view) {
        showCheckedIcon(mBinding.portugueseCheckedIv);
        selectedLanguage = 15;
    }

    private void selectIndonesia(View view) {
        showCheckedIcon(mBinding.indonesiaCheckedIv);
        selectedLanguage = 14;
    }

    private void selectBengali(View view) {
        showCheckedIcon(mBinding.bengaliCheckedIv);
        selectedLanguage = 13;
    }

    private void selectTurkish(View view) {
        showCheckedIcon(mBinding.turkishCheckedIv);
        selectedLanguage = 12;
    }

    private void selectSpanish(View view) {
        showCheckedIcon(mBinding.spanishCheckedIv);
        selectedLanguage = 11;
    }

    private void selectHindi(View view) {
        showCheckedIcon(mBinding.hindiCheckedIv);
        selectedLanguage = 10;
    }

    private void selectPersian(View view) {
        showCheckedIcon(mBinding.persianCheckedIv);
        selectedLanguage = 9;
    }

    private void selectUzbek(View view) {
        showCheckedIcon(mBinding.uzbekCheckedIv);
        selectedLanguage = 8;
    }

    private void selectGilgis(View view) {
        showCheckedIcon(mBinding.gilgisCheckedIv);
        selectedLanguage = 7;
    }

    private void selectFrench(View view) {
        showCheckedIcon(mBinding.frenchCheckedIv);
        selectedLanguage = 6;
    }

    private void selectArabic(View view) {
        showCheckedIcon(mBinding.arabiaCheckedIv);
        selectedLanguage = 5;
    }

    private void selectRussian(View view) {
        showCheckedIcon(mBinding.russianCheckedIv);
        selectedLanguage = 4;
    }

    private void selectEnglish(View view) {
        showCheckedIcon(mBinding.englishCheckedIv);
        selectedLanguage = 3;
    }

    private void selectFollowSystem(View view) {
        showCheckedIcon(mBinding.followCheckedIv);
        selectedLanguage = 0;
    }

    private void selectTraditional(View view) {
        showCheckedIcon(mBinding.traditionalCheckedIv);
        selectedLanguage = 2;
    }

    private void selectSimplified(View view) {
        showCheckedIcon(mBinding.simplifiedCheckedIv);
        selectedLanguage = 1;
    }

    /**
     * Hides all 22 check icons, then shows the passed one, so only one row looks checked at a
     * time. The argument should be one of the listed icons, otherwise none of the rows stays
     * checked.
     */
    public final void showCheckedIcon(ImageView imageView) {
        hideIcons(mBinding.followCheckedIv, mBinding.simplifiedCheckedIv, mBinding.traditionalCheckedIv,
                mBinding.englishCheckedIv, mBinding.russianCheckedIv, mBinding.arabiaCheckedIv,
                mBinding.frenchCheckedIv, mBinding.gilgisCheckedIv, mBinding.uzbekCheckedIv,
                mBinding.persianCheckedIv, mBinding.hindiCheckedIv, mBinding.spanishCheckedIv,
                mBinding.turkishCheckedIv, mBinding.bengaliCheckedIv, mBinding.indonesiaCheckedIv,
                mBinding.portugueseCheckedIv, mBinding.vietnamCheckedIv, mBinding.koreaCheckedIv,
                mBinding.czechCheckedIv, mBinding.germanCheckedIv, mBinding.croatianCheckedIv,
                mBinding.swedishCheckedIv);
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Sets each icon to GONE, which also removes it from layout; an empty argument list does
     * nothing.
     */
    public void hideIcons(ImageView... images) {
        for (ImageView image : images) {
            image.setVisibility(View.GONE);
        }
    }
}
