/*
 * Requests one month of a user's daily sign-in records as JSON, chosen by the uid, year and month
 * setters; the reply holds a loyalty total and one RecordEntity per record.
 */
package com.dalletor.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class SignInGetRecordApi implements IRequestApi, IRequestType {

    /**
     * All three are strings sent as given; no checks on year or month happen here.
     */
    private String userUid;
    private String year;
    private String month;

    public SignInGetRecordApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public SignInGetRecordApi setYear(String year) {
        this.year = year;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.signInGetRecords;
    }

    public SignInGetRecordApi setMonth(String month) {
        this.month = month;
        return this;
    }

    /**
     * One sign-in record: createTime as a long, plus the day amount, the extra amount and the
     * total, all as strings.
     */
    public static class RecordEntity {
        private long createTime;
        private String signMoneyDay;
        private String signMoneyAway;
        private String money;

        public String getMoney() {
            return money;
        }

        /**
         * Log labels differ from field names: pointToday is signMoneyDay, pointBonus is
         * signMoneyAway and pointTodayTotal is money.
         */
        @Override
        public String toString() {
            return "RecordEntity{" +
                    "date=" + createTime +
                    ", pointToday='" + signMoneyDay + '\'' +
                    ", pointBonus='" + signMoneyAway + '\'' +
                    ", pointTodayTotal='" + money + '\'' +
                    '}';
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getSignMoneyAway() {
            return signMoneyAway;
        }

        public String getSignMoneyDay() {
            return signMoneyDay;
        }
    }

    /**
     * totalLoyalty is printed as pointTotal in toString, so log readers should map that label
     * back.
     */
    public static class Response {
        private String totalLoyalty;
        /**
         * Stays null if the reply has no such key; callers iterating it should check first.
         */
        private List<RecordEntity> signInRecords;

        public String getTotalLoyalty() {
            return totalLoyalty;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "pointTotal='" + totalLoyalty + '\'' +
                    ", items=" + signInRecords +
                    '}';
        }

        /**
         * Returns the held list itself rather than a copy.
         */
        public List<RecordEntity> getSignInRecords() {
            return signInRecords;
        }
    }
}
