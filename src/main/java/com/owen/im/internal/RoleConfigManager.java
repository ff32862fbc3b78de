/*
 * Caches role configs in memory, keyed by role id, on top of the role config SQL helper.
 * getRoleConfigs loads all rows only while the cache is empty, keeping just the roles whose
 * show-role-name flag is set. saveRoleConfigs clears the cache and then replaces the stored rows,
 * so the next read reloads. getRoleConfig bypasses the cache.
 */
package com.owen.im.internal;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.RoleConfigEntity;

import java.util.HashMap;
import java.util.List;

public class RoleConfigManager {
    public IMCore core;

    public HashMap<Integer, RoleConfigEntity> roleConfigCache;

    public RoleConfigManager(IMCore core) {
        this.core = core;
        roleConfigCache = new HashMap<>();
    }


    public HashMap<Integer, RoleConfigEntity> getRoleConfigs() {
        // If no row has the flag set, the cache stays empty and every call queries again. A load
        // error is only printed, and whatever entries were added before it are returned.
        if (roleConfigCache.isEmpty()) {
            try {
                List<RoleConfigEntity> configs = core.getDbManager().getRoleConfigSql().loadAllRoles();

                for (RoleConfigEntity config : configs) {
                    if (config.getShowRoleName()) {
                        // 如果冲突则覆盖
                        roleConfigCache.put(config.getRoleId(), config);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Returns the live cache map itself, so a caller's changes alter what later calls see.
        return roleConfigCache;
    }

    public HashMap<Integer, RoleConfigEntity> getRoleConfigMap() {
        return getRoleConfigs();
    }

    public RoleConfigEntity getRoleConfig(int roleId) {
        // Reads the database directly, so it can return a role whose show-role-name flag is off,
        // which the cached map leaves out.
        return core.getDbManager().getRoleConfigSql().findRole(roleId);
    }

    /**
     * The cache is cleared first, so the next getRoleConfigs call reloads from the new
     * rows.
     */
    public void saveRoleConfigs(List<RoleConfigEntity> list) {
        roleConfigCache.clear();
        core.getDbManager().getRoleConfigSql().replaceAll( list);
    }
}
