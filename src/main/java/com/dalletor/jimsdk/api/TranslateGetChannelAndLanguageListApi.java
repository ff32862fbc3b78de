/*
 * Requests the translation channel configuration and parses the reply into Response objects. The
 * user uid is set through a chained setter, and the app's current language code is captured when
 * the request object is built. Each Response describes one channel, with an id, a name, a qps
 * value and a table of LangTableDTO language entries. Channels compare equal by id alone.
 */
package com.dalletor.jimsdk.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.dalletor.jimsdk.language.MultiLanguageUtil;

import java.util.Objects;

import java.util.List;

public  class TranslateGetChannelAndLanguageListApi implements IRequestApi, IRequestType {
        private  String userUid;
        /**
         * Read once when the object is constructed, so a language switch made after that is not
         * reflected in an already built request.
         */
        private String currentLang = MultiLanguageUtil.getInstance().getLanguageCode();

        public TranslateGetChannelAndLanguageListApi setUserUid(String userUid) {
            this.userUid = userUid;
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
            return ApiPath.translateGetChannelAndLanguageList;
        }

        public static class Response {

            private String id;
            private String name;
            private int qps;
            /**
             * The getter exposes this snake_case field as getLangTable.
             */
            private List<LangTableDTO> lang_table;

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Only id counts, so two channels with the same id but different names or language
             * tables are equal. Two channels whose ids are both null are also equal.
             */
            @Override
            public boolean equals(Object obj) {
                if (this == obj) return true;
                if (obj == null || getClass() != obj.getClass()) return false;
                Response response = (Response) obj;
                return Objects.equals(id, response.id);
            }

            @Override
            public int hashCode() {
                // Kept consistent with equals: it hashes id alone, and a null id gives 0.
                return id != null ? id.hashCode() : 0;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<LangTableDTO> getLangTable() {
                return lang_table;
            }

            /**
             * One language entry of a channel; of its five fields, only slug and name have
             * getters.
             */
            public static class LangTableDTO {

                private String slug;
                private boolean target;
                private boolean popular;
                private String inner;
                private String name;

                public String getSlug() {
                    return slug;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
