/*
 * Serializable holder for boot results: an OSS result entity, an HTTP config result entity, a TCP
 * address string, a list of TCP strings and an id-exists flag. Each value is set and read through
 * plain accessors that store and return references without copying.
 */
package com.dalletor.jimsdk.model;

import com.welnetia.network.entity.RaceHttpResultEntity;
import com.welnetia.network.entity.RaceOssResultEntity;

import java.io.Serializable;
import java.util.List;

public class BootInfo implements Serializable {
    private RaceOssResultEntity mOssInfo;
    private RaceHttpResultEntity mConfigInfo;
    private String mTcpAddress;
    private List<String> mTcpList;

    private boolean idExist;//id是否存在

    public RaceHttpResultEntity getConfigInfo() {
        return mConfigInfo;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by every holder of this
     * BootInfo.
     */
    public List<String> getTcpList() {
        return mTcpList;
    }

    @Override
    public String toString() {
        // Prints the nested entities through their own toString, and prints unset fields as null.
        return "BootInfo{" +
                "mOssInfo=" + mOssInfo +
                ", mConfigInfo=" + mConfigInfo +
                ", mTcpAddress='" + mTcpAddress + '\'' +
                ", mTcpList=" + mTcpList +
                ", idExist=" + idExist +
                '}';
    }

    public String getTcpAddress() {
        return mTcpAddress;
    }

    public void setOssInfo(RaceOssResultEntity pOssInfo) {
        mOssInfo = pOssInfo;
    }

    public void setTcpAddress(String pTcpAddress) {
        mTcpAddress = pTcpAddress;
    }


    public boolean isIdExist() {
        return idExist;
    }

    public void setTcpList(List<String> pTcpList) {
        mTcpList = pTcpList;
    }

    public void setIdExist(boolean pIdExist) {
        idExist = pIdExist;
    }

    public void setConfigInfo(RaceHttpResultEntity pConfigInfo) {
        mConfigInfo = pConfigInfo;
    }

    public RaceOssResultEntity getOssInfo() {
        return mOssInfo;
    }
}
