/*
 * Builds the Me tab from locally stored login and profile data and sends each tap to an account or
 * settings screen. initView wires every entry once. initData subscribes to the showTeam and
 * updateUserInfo bus events and fills the card straight away. onResume refreshes the card and the
 * shown language, so changes made on the screens opened from here appear when the user returns.
 * Every value on the card is read from SpManager, so it shows what was last stored there.
 */
package com.dalletor.im.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.dalletor.base.activity.InviteActivity;
import com.dalletor.base.activity.QrCodeActivity;
import com.dalletor.base.activity.complain.ComplainActivity;
import com.dalletor.base.fragment.BaseFragment;
import com.dalletor.base.http.api.UserInfoApi;
import com.dalletor.base.utils.LiveDataBus;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.im.mine.activity.AboutUsActivity;
import com.dalletor.im.mine.activity.BlackListActivity;
import com.dalletor.im.mine.activity.CollectListActivity;
import com.dalletor.im.mine.activity.LanguageSelectActivity;
import com.dalletor.im.mine.activity.ModifyPersonalInfoActivity;
import com.dalletor.im.mine.activity.PrivacySettingActivity;
import com.dalletor.im.mine.activity.SecurityActivity;
import com.dalletor.im.mine.activity.SignInActivity;
import com.dalletor.im.mine.activity.SystemSettingActivity;
import com.dalletor.im.mine.activity.TranslateDefaultSettingActivity;
import com.dalletor.im.team.TeamHomeActivity;
import com.dalletor.jimsdk.http.model.LoginModel;
import com.dalletor.jimsdk.imageloader.ImageLoader;
import com.dalletor.jimsdk.language.MultiLanguageUtil;

import java.util.Locale;

import cn.dalletor.im.R;
import cn.dalletor.im.databinding.FragmentMeBinding;

/**
 * "Me" tab of the main screen: the user's card (avatar, name, account, role) and the entries to
 * the personal, team, translation, language, security, privacy and settings screens.
 */
public class MineFragment extends BaseFragment<FragmentMeBinding> {

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_me;
    }

    @Override
    public void initView() {
        applyStatusBarPadding(binding.vStatus);
        // The avatar and the edit icon both open the profile editor.
        setDebouncedClick(binding.fragmentMeAvatar, v -> openPersonalInfo());
        setDebouncedClick(binding.imgEdit, v -> openPersonalInfo());
        setDebouncedClick(binding.fragmentMeCopyIv, v -> copyAccount());
        setDebouncedClick(binding.fragmentMeQrIv, v -> openQrCode());
        setDebouncedClick(binding.fragmentMeBtSignIn, v -> SignInActivity.start(getActivity()));
        setDebouncedClick(binding.fragmentMeSystemTv, v -> openSystemSetting());
        setDebouncedClick(binding.fragmentMeTeamManageTv, v -> TeamHomeActivity.start(getActivity()));
        setDebouncedClick(binding.fragmentMeInviteTv, v -> startActivity(new Intent(getActivity(), InviteActivity.class)));
        setDebouncedClick(binding.fragmentMeCollectTv, v -> CollectListActivity.start(getActivity()));
        // The blacklist and security screens get the uid read from storage at the moment of the
        // tap.
        setDebouncedClick(binding.fragmentMeBlacklistTv, v -> BlackListActivity.start(getActivity(), getUserUid()));
        setDebouncedClick(binding.fragmentMeTranslateManagerTv, v -> TranslateDefaultSettingActivity.start(getActivity()));
        setDebouncedClick(binding.fragmentMeMultiLl, v -> LanguageSelectActivity.launch(getActivity()));
        setDebouncedClick(binding.fragmentMeSecurityTv, v -> SecurityActivity.start(getActivity(), getUserUid()));
        setDebouncedClick(binding.fragmentMePrivacyTv, v -> PrivacySettingActivity.start(getActivity()));
        // Complaints from this page are about the logged-in user's own account ("0" = user).
        setDebouncedClick(binding.fragmentMeComplainTv, v -> ComplainActivity.start(getActivity(), getUserUid(), "0"));
        setDebouncedClick(binding.fragmentMeAboutLl, v -> AboutUsActivity.start(getActivity()));
    }

    @Override
    public void initData() {
        // Posted after the role authority was reloaded; the team entry follows the stored flag.
        LiveDataBus.getInstance().with("showTeam").observe(this, o -> refreshTeamEntry());
        // Profile updates posted on the bus redraw the card without waiting for onResume; both
        // observers are registered with this fragment as owner.
        LiveDataBus.getInstance().with("updateUserInfo").observe(this, o -> refreshUserInfo());
        // Also filled once right away, so the card and the team entry show stored values before
        // any event arrives.
        refreshUserInfo();
        refreshTeamEntry();
    }

    @Override
    public void onResume() {
        super.onResume();
        // refreshLanguage has no binding check of its own, so this guard is what protects it when
        // onResume runs without a view.
        if (binding != null) {
            refreshUserInfo();
            refreshLanguage();
        }
    }

    public final String getUserUid() {
        LoginModel loginModel = SpManager.getInstance().getLoginInfo();
        // Gives "" when nobody is logged in, but a stored login without a uid still gives null.
        return loginModel == null ? "" : loginModel.getUserUID();
    }

    /**
     * Shows the stored user info; MainActivity stores it after each start.
     */
    public void refreshUserInfo() {
        // Bus events and onResume can arrive while the view does not exist.
        if (binding == null) {
            return;
        }
        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        // With no stored profile the card keeps whatever it showed before.
        if (userInfo == null) {
            return;
        }
        binding.fragmentMeNicknameTv.setText(userInfo.getNickname());
        binding.fragmentMeAccountTv.setText(userInfo.getUserName());
        ImageLoader.getInstance().load(userInfo.getAvatar()).placeholder(R.drawable.default_avatar).into(binding.fragmentMeAvatar);
        // Chinese (1, 2, or following a Chinese system) shows the Chinese role name, any other
        // language the English one.
        int languageType = MultiLanguageUtil.getInstance().getLanguageType();
        // Example: languageType 0 with a zh system locale gives the Chinese name. Type 0 with an
        // English locale, or any type other than 0, 1 or 2, gives the English name.
        boolean chinese = languageType == 1 || languageType == 2
                || (languageType == 0 && "zh".equals(Locale.getDefault().getLanguage()));
        String roleName = chinese ? userInfo.getRoleName() : userInfo.getRoleNameEn();
        // The role line shows only when the stored setting allows it and the chosen name is
        // non-empty; otherwise it is removed from the layout.
        if (SpManager.getInstance().isShowRoleName() && !TextUtils.isEmpty(roleName)) {
            binding.tvRoleName.setVisibility(View.VISIBLE);
            binding.tvRoleName.setText(roleName);
        } else {
            binding.tvRoleName.setVisibility(View.GONE);
        }
    }

    public final void refreshTeamEntry() {
        if (binding != null) {
            // Follows the stored flag alone and is re-run on each showTeam event.
            binding.fragmentMeTeamLl.setVisibility(SpManager.getInstance().isShowTeam() ? View.VISIBLE : View.GONE);
        }
    }

    public final void refreshLanguage() {
        Locale locale = MultiLanguageUtil.getInstance().getLanguageLocale(getActivity());
        // The language name is written in that language itself, e.g. a French locale gives
        // "français".
        binding.fragmentMeCurrentLanTv.setText(locale.getDisplayLanguage(locale));
    }

    public final void openPersonalInfo() {
        // The stored profile is passed as it is, which may be null when none was stored.
        ModifyPersonalInfoActivity.start(getActivity(), SpManager.getInstance().getUserInfo(), getUserUid());
    }

    public final void openQrCode() {
        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        // Without a stored profile there is no name or avatar to put on the code, so nothing
        // opens.
        if (userInfo == null) {
            return;
        }
        QrCodeActivity.startForPerson(getActivity(), getUserUid(), userInfo.getNickname(), userInfo.getAvatar(), userInfo.getUserName());
    }

    public final void openSystemSetting() {
        LoginModel loginModel = SpManager.getInstance().getLoginInfo();
        // With no stored login the tap does nothing, since the settings screen is started with its
        // token and uid.
        if (loginModel != null) {
            SystemSettingActivity.launch(getActivity(), loginModel.getToken(), loginModel.getUserUID());
        }
    }

    public final void copyAccount() {
        // Copies the account as the label shows it, not a fresh read from storage; an empty label
        // copies nothing and shows no toast.
        CharSequence account = binding.fragmentMeAccountTv.getText();
        if (!TextUtils.isEmpty(account)) {
            ClipboardUtils.copyText(account);
            ToastUtil.showUpperToast(R.string.copy_success);
        }
    }
}
