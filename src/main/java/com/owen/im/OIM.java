/*
 * Serves as the SDK's process-wide entry point. getInstance lazily creates one shared object, and
 * initialize wires an IMCore to a TCP client and builds the manager objects, which all share that
 * one core. The manager fields stay null until initialize runs, so getters called earlier return
 * null. setHeartbeatInterval reaches through the core to the client that initialize installs, so
 * it must come after initialize. OIMConfig and its Builder carry optional user and internal
 * configs, and initialize fills any missing one with a default before handing it to the core and
 * client.
 */
package com.owen.im;

import android.content.Context;

import com.owen.im.internal.ConnectionManager;
import com.owen.im.internal.ConversationManager;
import com.owen.im.internal.GroupInfoManager;
import com.owen.im.internal.GroupMemberManager;
import com.owen.im.internal.MessageManager;
import com.owen.im.internal.RoleConfigManager;
import com.owen.im.internal.build.IMMessageFactory;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.InternalConfig;
import com.owen.im.internal.connect.UserConfig;
import com.owen.im.internal.connect.core.client.TcpImClientImpl;
import com.owen.im.internal.connect.http.request.HttpClient;

import okhttp3.OkHttpClient;

@SuppressWarnings({"unused"})
public class OIM {

    public volatile static OIM instance;

    public final IMCore core = new IMCore();
    public ConnectionManager connectionManager;
    public MessageManager messageManager;
    public ConversationManager conversationManager;
    public GroupMemberManager groupMemberManager;
    public GroupInfoManager groupInfoManager;
    public RoleConfigManager roleConfigManager;


    public String getUserId() {
        return core.getToken();
    }

    public String getToken() {
        return core.getUserId();
    }

    public GroupInfoManager getGroupInfoManager() {
        return groupInfoManager;
    }

    public int getConnectionState() {
        return core.getRetryCount();
    }

    public RoleConfigManager getRoleConfigManager() {
        return roleConfigManager;
    }

    public void setHttpClient(OkHttpClient httpClient) {
        HttpClient.setClient(httpClient);
    }

    public void setHostUrl(String baseUrl) {
        HttpClient.setBaseUrl(baseUrl);
    }

    // Validates both arguments and writes default configs back into the caller's config object. It
    // then builds objects in dependency order. Calling it again creates a new client and new
    // managers over the same core, and references to the previous managers keep pointing at the
    // old instances.
    public void initialize(Context context, OIMConfig config) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        if (config == null) {
            throw new IllegalArgumentException("config is null");
        }
        // A missing internal config becomes one built with only a read timeout of 60000 set.
        if (config.getInternalConfig() == null) {
            config.setInternalConfig(new InternalConfig.Builder().setReadTimeout(60000).build());
        }
        if (config.getUserConfig() == null) {
            config.setUserConfig(new UserConfig.Builder().build());
        }
        // The user config and context go into the core before the client is built from the same
        // core.
        core.setUserConfig(OIMConfig.takeUserConfig(config));
        core.setContext(context);
        // The client has to be installed before the managers, because the ConnectionManager
        // constructor registers its listener on core.getImClient().
        TcpImClientImpl client = new TcpImClientImpl(config.getInternalConfig(), core);
        core.setImClient(client);
        // Order matters: conversationManager is built before connectionManager, which keeps it to
        // sync conversations on connect, and groupMemberManager is built before messageManager,
        // which receives it.
        conversationManager = new ConversationManager(core);
        connectionManager = new ConnectionManager(core, conversationManager);
        groupMemberManager = new GroupMemberManager(core);
        messageManager = new MessageManager(core, groupMemberManager);
        groupInfoManager = new GroupInfoManager(core);
        roleConfigManager = new RoleConfigManager(core);
        // The message factory is given the same core through a static setter, so messages built
        // there see this instance's user config and state.
        IMMessageFactory.setImCore(core);
    }

    public ConnectionManager getConnectionManager() {
        return connectionManager;
    }

    // Double-checked locking. The volatile field makes a non-null instance seen outside the lock
    // fully constructed, and the second null check inside the lock stops two threads from each
    // creating one.
    public static OIM getInstance() {
        if (instance == null) {
            synchronized (OIM.class) {
                if (instance == null) {
                    instance = new OIM();
                }
            }
        }
        return instance;
    }

    // The value becomes the TCP client's heartbeat interval, taken when the next heartbeat starts.
    public void setHeartbeatInterval(int interval) {
        core.getImClient().getConfig().heartbeatInterval = interval;
    }

    public void setAppKey(String appKey) {
        core.setUserId(appKey);
    }

    // The builder has neither config set, so initialize substitutes the default internal and user
    // configs.
    public void initWithDefaultConfig(Context context) {
        OIMConfig config = new OIMConfig.Builder().build();
        initialize(context, config);
    }

    public GroupMemberManager getGroupMemberManager() {
        return groupMemberManager;
    }

    public ConversationManager getConversationManager() {
        return conversationManager;
    }

    public String getSessionId() {
        return core.getDeviceId();
    }

    public MessageManager getMessageManager() {
        return messageManager;
    }

    // Null is replaced by an empty default UserConfig, so core never holds a null user config.
    // Channel and version hold the config's nickname and avatar, which outgoing messages carry
    // as the sender's nick and icon.
    public void updateUserConfig(UserConfig param) {
        if (param == null) {
            param = new UserConfig.Builder().build();
        }
        core.setUserConfig(param);
        core.setAppChannel(param.getNickname());
        core.setAppVersion(param.getAvatar());
    }

    // Both fields are public and mutable, and initialize replaces null ones in place.
    public static class OIMConfig {

        public UserConfig userConfig;
        public InternalConfig internalConfig;

        /**
         * Copies whatever the builder holds, including nulls, which initialize resolves later.
         */
        public OIMConfig(Builder builder) {
            this.internalConfig = Builder.takeInternalConfig(builder);
            this.userConfig = Builder.takeUserConfig(builder);
        }

        public UserConfig getUserConfig() {
            return userConfig;
        }

        public void setInternalConfig(InternalConfig config) {
            this.internalConfig = config;
        }

        public void setUserConfig(UserConfig userConfig) {
            this.userConfig = userConfig;
        }


        public InternalConfig getInternalConfig() {
            return internalConfig;
        }

        /**
         * Static accessor that returns the same field as getUserConfig.
         */
        public static UserConfig takeUserConfig(OIMConfig config) {
            return config.userConfig;
        }

        /**
         * The builder has no setters, so its public fields are assigned directly before build.
         * Building with neither field set yields a config holding two nulls.
         */
        public static class Builder {
            public UserConfig userConfig;
            public InternalConfig internalConfig;

            public OIMConfig build() {
                return new OIMConfig(this);
            }

            public static InternalConfig takeInternalConfig(Builder builder) {
                return builder.internalConfig;
            }

            public static UserConfig takeUserConfig(Builder builder) {
                return builder.userConfig;
            }
        }
    }

    // ==================== 界面调用的名称 ====================

    /** 群成员查询 */
    public GroupMemberManager getGroupService() {
        return groupMemberManager;
    }

    /** 群信息与群成员的本地保存 */
    public GroupInfoManager getGroupManager() {
        return groupInfoManager;
    }

    /** 群禁言 */
    public GroupMemberManager getForbidManager() {
        // Returns the same object as getGroupService and getGroupMemberManager.
        return groupMemberManager;
    }

    /** 好友关系 */
    public MessageManager getFriendManager() {
        return messageManager;
    }
}
