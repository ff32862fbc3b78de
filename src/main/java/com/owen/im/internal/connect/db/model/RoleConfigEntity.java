/*
 * Holds one role's configuration: a display name, an English name, a numeric id and whether the
 * name is shown. The fields are boxed types, so any that were never set read as null rather than 0
 * or false, and unboxing getRoleId() or getShowRoleName() in that state throws a
 * NullPointerException.
 */
package com.owen.im.internal.connect.db.model;

import androidx.annotation.Keep;

@Keep
public class RoleConfigEntity {
    private static final String TAG = "RoleConfigEntity";

    private String roleName;

    private Integer roleId;

    private String enName;

    private Boolean showRoleName;

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public void setShowRoleName(Boolean showRoleName) {
        this.showRoleName = showRoleName;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getEnName() {
        return enName;
    }

    public Boolean getShowRoleName() {
        return showRoleName;
    }

    public String getRoleName() {
        return roleName;
    }
}
