package cn.dalletor.im;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtil;
import com.blankj.utilcode.util.ThreadUtils;
import com.dalletor.base.ability.CallAbilityManager;
import com.dalletor.base.app.BaseApplication;
import com.dalletor.base.http.HttpExceptionHandler;
import com.dalletor.base.utils.LiveDataBus;
import com.dalletor.base.utils.SpManager;
import com.dalletor.im.SplashActivity;
import com.dalletor.im.activity.MainActivity;
import com.dalletor.im.utils.AppFrontBackHelper;
import com.dalletor.im.utils.NotificationHelper;
import com.dalletor.imsdk.contact.ContactInitializer;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.jimsdk.http.model.LoginModel;
import com.dalletor.jimsdk.jetim.IMCenter;
import com.dalletor.jimsdk.jetim.callback.interfaces.NotificationCallback;
import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.dalletor.jimsdk.utils.LoginUtils;
import com.dalletor.login.activity.LoginActivity;
import com.drasano.Logger;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.proto.message.UserTranslateConfigUploadMessage;

/**
 * The application class named by the manifest. BaseApplication sets up storage, logging and the IM
 * SDK and registers itself for the SDK events; this class answers those events and makes the
 * registrations that the screens read back: the login listener, the IMCenter callbacks and the
 * foreground/background helper.
 */
public class App extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        LoginUtils.getInstance().setLoginListener(loginListener);
        LoginUtils.getInstance().setReStartListener(reStartListener);
        // Request failures that no screen handles itself end up as a toast or the network dialog.
        IMCenter.getInstance().setHttpExceptionCallback(HttpExceptionHandler::handleException);
        IMCenter.getInstance().setNotificationCallback(notificationCallback);
        // The call screens come back to the front when the app does.
        AppFrontBackHelper.getInstance().register(this, new AppFrontBackHelper.OnAppStatusListener() {
            @Override
            public void onAppForeground() {
                CallAbilityManager.getInstance().updateAppStatus2(true);
            }

            @Override
            public void onAppBackground() {
                CallAbilityManager.getInstance().updateAppStatus2(false);
            }
        });
    }

    /**
     * Uid of the logged-in user, or null when nobody is logged in.
     */
    public static String getLoginUid() {
        LoginModel loginInfo = SpManager.getInstance().getLoginInfo();
        if (loginInfo == null || TextUtils.isEmpty(loginInfo.getUserUID())) {
            return null;
        }
        return loginInfo.getUserUID();
    }

    // ---------------------------------------------------------------- login / logout

    public final LoginUtils.LoginListening loginListener = new LoginUtils.LoginListening() {
        @Override
        public void onLoginSuccess(Activity activity) {
            // The login screen saved the session before calling here; the main screen connects with it.
            ActivityUtils.startActivity(MainActivity.class);
            ActivityUtils.finishActivity(LoginActivity.class);
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public void onLoginExit(Activity activity) {
            // The account may not log in here: drop what was stored and keep only the login screen.
            clearSession();
            ActivityUtils.finishOtherActivities(LoginActivity.class);
        }

        @Override
        public void onLogout(Activity activity) {
            clearSession();
            backToLogin();
        }

        @Override
        public void onTokenInvalid(Activity activity) {
            // Called from the request thread of the token interceptor.
            ThreadUtils.runOnUiThread(() -> onLogout(activity));
        }
    };

    /**
     * Closes the IM connection and forgets the stored login, so the next start goes to the login
     * screen.
     */
    public final void clearSession() {
        try {
            OIM.getInstance().getConnectionManager().disconnect();
        } catch (Exception e) {
            Logger.logInfo("App----disconnect----" + e.getMessage());
        }
        SpManager.getInstance().clearLoginInfo();
        SpManager.getInstance().clearUserInfo();
        NotificationManagerCompat.from(this).cancelAll();
    }

    public final void backToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public final LoginUtils.ReStartListener reStartListener = new LoginUtils.ReStartListener() {
        @Override
        public void onRestart() {
            // Starts the app over from the launch screen, e.g. after the language was changed.
            Intent intent = new Intent(App.this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    };

    public final NotificationCallback notificationCallback = new NotificationCallback() {
        @Override
        public void onMessageReceived(MessageModel message) {
            NotificationHelper.getInstance().loadAvatarThenNotify(App.this, message);
        }

        @Override
        public void onNotificationCleared() {
            NotificationManagerCompat.from(App.this).cancelAll();
        }
    };

    // ---------------------------------------------------------------- FriendStatusChangeListener

    @Override
    public void onFriendAdded(String friendUid) {
        String uid = getLoginUid();
        if (uid != null) {
            ContactInitializer.fetchFriendDetail(friendUid, uid);
        }
    }

    @Override
    public void onFriendChanged(String friendUid) {
        String uid = getLoginUid();
        if (uid != null) {
            ContactInitializer.fetchFriendDetail(friendUid, uid);
        }
    }

    @Override
    public void onFriendDeleted(String friendUid) {
        // The SDK already removed the friend's messages; the contact row goes here.
        DbManager.getInstance().getContactManager().deleteContact(friendUid);
        LiveDataBus.get().with("updateFriendsList").postValue(friendUid);
    }

    @Override
    public void onFriendApply(String fromUid) {
        // A new friend request: the main screen syncs the requests and shows the new-friend badge.
        for (Activity activity : ActivityUtils.getActivityList()) {
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).resetPageAndSync();
            }
        }
    }

    // ---------------------------------------------------------------- SubsetUpdatedListener

    @Override
    public void onSubsetChanged(String ugUuid, String ugName, int ugOrder, int ugType, boolean isDelete, boolean isAdd, boolean isUpdate) {
        String uid = getLoginUid();
        if (uid != null) {
            // The incremental subset sync stores or deletes the subset and posts updateSubsetList.
            ContactInitializer.refetchSubsetList(uid);
        }
    }

    @Override
    public void onSubsetUserChanged(String userUid, String ugUuid, boolean isDelete, boolean isAdd, boolean isUpdate) {
        String uid = getLoginUid();
        if (uid != null) {
            // The contact row carries its subset id: re-read it, then the subsets.
            ContactInitializer.fetchFriendDetail(userUid, uid);
            ContactInitializer.refetchSubsetList(uid);
        }
    }

    // ---------------------------------------------------------------- GroupStatusChangedListener

    @Override
    public void onGroupStatusChanged(String groupId, boolean isChanged) {
        String uid = getLoginUid();
        if (uid == null) {
            return;
        }
        // Joined, left or dissolved: the incremental group sync brings the local list up to date
        // and posts updateGroupList.
        ContactInitializer.groupPage = 1;
        ContactInitializer.groupSyncKey = "GroupList_lastSyncTime_" + uid;
        ContactInitializer.refetchGroupList(uid, SPUtil.getInstance().getLong(ContactInitializer.groupSyncKey, 0L));
    }

    @Override
    public void onGroupInfoChanged(GroupEntity groupEntity) {
        if (groupEntity == null) {
            return;
        }
        ContactInitializer.updateGroupInfo(groupEntity.getGroupId(), groupEntity.getGroupName(), groupEntity.getGroupAvatar());
        LiveDataBus.getInstance().with("updateGroup").setValue(new Pair<>(groupEntity.getGroupId(), false));
    }

    // ---------------------------------------------------------------- ConfigUpdateListener

    @Override
    public void onRefreshFinish() {
        // The server changed the role settings: reload them, which also syncs the UI flags.
        refreshUserRoles();
    }

    @Override
    public void onRefreshLocal() {
        syncLiveDataOnUiThread();
    }

    @Override
    public void onTranslateConfigUpload(UserTranslateConfigUploadMessage message) {
        SpManager.getInstance().updateTranslateConfig(message);
    }

    // ---------------------------------------------------------------- ConnectListener

    @Override
    public void onConnectStateChanged(int code) {
        Logger.logInfo("App----IM connection state----" + code);
    }

    @Override
    public void onConnectError(int code, String message) {
        Logger.logInfo("App----IM connect failed----" + code + "  " + message);
        // 401: the server refused the token of this session.
        if (code == 401 && getLoginUid() != null) {
            loginListener.onTokenInvalid(ActivityUtils.getTopActivity());
        }
    }

    // ---------------------------------------------------------------- SignalingRecListener

    @Override
    public void onSignaling(String message) {
        // Calls are driven by the call events of the message manager; signaling is only logged.
        Logger.logInfo("App----signaling----" + message);
    }
}
