/*
 * Asks the server for a user's linked account details with a JSON request keyed by userUid; the
 * reply is read into the nested Response, whose getters expose the username and the term values.
 */
package com.dalletor.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class CharacterAccountGetInfoApi implements IRequestApi, IRequestType {
    private String userUid;

    /**
     * Holds the reply; under name-based JSON mapping each field name is also its key, so renaming
     * term_used to match its getter would change which key fills it.
     */
    public static class Response {
        private String id;
        private String username;
        private String grade;
        private String term_used;
        private String term;

        public String getUsername() {
            return username;
        }

        /**
         * Exposes the underscore field term_used under a camel-case getter name.
         */
        public String getTermUsed() {
            return term_used;
        }

        public String getTerm() {
            return term;
        }

        /**
         * Prints all five fields, including id and grade, which have no getter, so a log line is
         * where those two values can be seen.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "id='" + id + '\'' +
                    ", username='" + username + '\'' +
                    ", grade='" + grade + '\'' +
                    ", term_used='" + term_used + '\'' +
                    ", term='" + term + '\'' +
                    '}';
        }
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.characterAccountGetInfo;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public CharacterAccountGetInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
