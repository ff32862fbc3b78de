/*
 * Requests one month of a user's points history as JSON, chosen by the uid, year and month
 * setters; the reply lists RecordEntity rows plus gained and used totals for that period.
 */
package com.dalletor.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class SignInGetPointRecordApi implements IRequestApi, IRequestType {
    private String userUid;
    /**
     * Year and month are sent as strings exactly as given; this class does not check range or
     * format.
     */
    private String year;
    private String month;

    public SignInGetPointRecordApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public SignInGetPointRecordApi setMonth(String month) {
        this.month = month;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.signInGetPointRecords;
    }

    public SignInGetPointRecordApi setYear(String year) {
        this.year = year;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    /**
     * One points movement; opeType is an int code whose meanings are not defined here, and money
     * is kept as a string.
     */
    public static class RecordEntity {
        private long createTime;
        private int opeType;
        private String remark;
        private String money;

        public int getOpeType() {
            return opeType;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getMoney() {
            return money;
        }

        /**
         * The printed labels differ from the fields: date shows createTime and pointTodayTotal
         * shows money, which matters when reading logs.
         */
        @Override
        public String toString() {
            return "RecordEntity{" +
                    "date=" + createTime +
                    ", opeType='" + opeType + '\'' +
                    ", remark='" + remark + '\'' +
                    ", pointTodayTotal='" + money + '\'' +
                    '}';
        }
    }

    /**
     * Totals arrive as strings; the list holds the individual movements for the month.
     */
    public static class Response {
        private String useIntegral;

        private String gainIntegral;

        /**
         * Stays null when the reply lacks this key, so callers should check before iterating.
         */
        private List<RecordEntity> integralRecordVos;


        @Override
        public String toString() {
            return "Response{" +
                    "useIntegral='" + useIntegral + '\'' +
                    "gainIntegral='" + gainIntegral + '\'' +
                    ", items=" + integralRecordVos +
                    '}';
        }

        /**
         * Returns the list object held by this Response, so changes a caller makes to it are seen
         * here too.
         */
        public List<RecordEntity> getIntegralRecordVos() {
            return integralRecordVos;
        }

        public String getGainIntegral() {
            return gainIntegral;
        }

        public String getUseIntegral() {
            return useIntegral;
        }


    }

}
