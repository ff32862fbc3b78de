/*
 * Keeps the recipient set and the per-target result list of a group send in one process-wide
 * instance, so one caller can store them through the setters and another can read them back
 * through the getters. The setters store the caller's own collection references, so later changes
 * to those collections show through here. ResultModel is one outcome entry, identified by its code
 * and target.
 */
package com.dalletor.imsdk.contact.util;

import java.util.Objects;

import java.util.List;
import java.util.Set;

public class GroupSendTransfer {
    public Set<String> recipients;
    public List<ResultModel> results;

    public static volatile GroupSendTransfer instance;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads from each creating one.
     */
    public static GroupSendTransfer getInstance() {
        if (instance == null) {
            synchronized (GroupSendTransfer.class) {
                if (instance == null) {
                    instance = new GroupSendTransfer();
                }
            }
        }
        return instance;
    }

    public Set<String> getRecipients() {
        return recipients;
    }

    public List<ResultModel> getResults() {
        return results;
    }

    public void setRecipients(Set<String> recipients) {
        this.recipients = recipients;
    }

    public void setResults(List<ResultModel> results) {
        this.results = results;
    }

    public static class ResultModel {
        public int code;
        public String target;
        public String title;
        public String detail;
        public String extra;
        public String reason;

        public int getCode() {
            return code;
        }

        public String getTarget() {
            return target;
        }

        public String getTitle() {
            return title;
        }

        public String getDetail() {
            return detail;
        }

        public String getExtra() {
            return extra;
        }

        public String getReason() {
            return reason;
        }

        /**
         * Only code and target count, so two entries for the same target from the same constructor
         * are equal even when title, detail, extra or reason differ; hashCode hashes the same two
         * fields to stay consistent with this.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ResultModel that = (ResultModel) o;
            return code == that.code && Objects.equals(target, that.target);
        }

        @Override
        public int hashCode() {
            return Objects.hash(code, target);
        }

        /**
         * This form sets code 305 and leaves extra and reason null; the five-argument form sets
         * 306.
         */
        public ResultModel(String target, String title, String detail) {
            code = 305;
            this.target = target;
            this.title = title;
            this.detail = detail;
        }
        public ResultModel(String target, String title, String detail, String extra, String reason) {
            code = 306;
            this.target = target;
            this.title = title;
            this.detail = detail;
            this.extra = extra;
            this.reason = reason;
        }
    }

}
