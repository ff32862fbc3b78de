/*
 * Holds a set of id strings and a list of ResultModel entries in one static instance, so separate
 * screens can hand them to each other without passing them directly. The getters return the very
 * collection objects stored here, and the setters replace them outright rather than copying.
 * ResultModel equality and hash use only key, so two entries with the same key but a different
 * label or value count as equal in sets and in list lookups such as contains or remove.
 */
package com.dalletor.im.chat.utils;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChatHisTransfer {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    public volatile static ChatHisTransfer instance;
    public Set<String> ids = new HashSet<>();
    public List<ResultModel> results = new ArrayList<>();


    public Set<String> getIds() {
        return ids;
    }

    /**
     * Sets the list to null rather than emptying it, so getResults returns null until setResults
     * is called again.
     */
    public void clearResults() {
        results = null;
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static ChatHisTransfer getInstance() {
        if (instance == null) {
            synchronized (ChatHisTransfer.class) {
                if (instance == null) {
                    instance = new ChatHisTransfer();
                }
            }
        }

        return instance;
    }

    public void setIds(Set<String> ids) {
        this.ids = ids;
    }

    public List<ResultModel> getResults() {
        return results;
    }

    public void setResults(List<ResultModel> results) {
        this.results = results;
    }

    public static class ResultModel {
        public String key;
        public String label;
        public String value;

        public String getKey() {
            return key;
        }

        public ResultModel(String key, String label, String value) {
            this.key = key;
            this.label = label;
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public int hashCode() {
            // A null key hashes to 0, matching equals, which treats two null keys as equal.
            return key != null ? key.hashCode() : 0;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;
            ResultModel that = (ResultModel) object;
            return Objects.equals(key, that.key);
        }
    }
}
