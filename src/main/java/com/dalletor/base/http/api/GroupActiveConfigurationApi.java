/*
 * Describes a request for a group's activity scoring setup, sent without parameters to the path
 * kept in Api. The Result shape holds a daily limit, a list of actions that are each worth a
 * score, and a list of levels that each start at a minimum score.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class GroupActiveConfigurationApi implements IRequestApi, IRequestType {



    @NonNull
    @Override
    public String getApi() {
        return Api.groupActiveConfiguration;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    /**
     * Filled by the JSON parser. The lists stay null when the response leaves them out, so check
     * them before iterating.
     */
    public static class Result {

        private List<ActionsDTO> actions;
        private int dailyLimit;
        private int gid;
        private int id;
        private List<LevelsDTO> levels;

        public int getDailyLimit() {
            return dailyLimit;
        }

        public List<ActionsDTO> getActions() {
            return actions;
        }

        public List<LevelsDTO> getLevels() {
            return levels;
        }

        public static class ActionsDTO {

            private String actionType;
            private long score;

            public String getActionType() {
                return actionType;
            }

            public long getScore() {
                return score;
            }
        }

        public static class LevelsDTO {

            private String alias;
            /**
             * The level is held as text while minScore is a long. Levels keep whatever order the
             * response gives them in.
             */
            private  String level;
            private long minScore;

            public String getAlias() {
                return alias;
            }

            public long getMinScore() {
                return minScore;
            }

            public String getLevel() {
                return level;
            }
        }
    }
}
