/*
 * Holds a user id, user name and org name as plain strings set by the caller. It has no timestamp
 * and no getters.
 */
package com.drasano.entity;

public class LogLoginEntity {
    private String userId;
    private String orgName;
    private String userName;

    public void setUserName(String userName){
        this.userName = userName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}
