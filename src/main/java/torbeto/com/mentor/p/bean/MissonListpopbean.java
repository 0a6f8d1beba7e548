/*
 * Maps body.content.result, the list of assignments, each with zuoyeId and zuoyeName, behind
 * getters only.
 */
package torbeto.com.mentor.p.bean;

import java.util.List;

/** Reply of zhpj_findSelectHomeWork: the assignments an evaluation item can be linked to. */
public class MissonListpopbean {
    /**
     * Null until the reply fills it; callers check each level before reading result.
     */
    private BodyEntity body;

    public BodyEntity getBody() {
        return body;
    }

    public static class BodyEntity {
        private ContentEntity content;

        public ContentEntity getContent() {
            return content;
        }

        public static class ContentEntity {
            private List<ResultEntity> result;

            public List<ResultEntity> getResult() {
                return result;
            }

            /**
             * Each entry pairs one id with its display name; both are kept as strings and no
             * setter can change them.
             */
            public static class ResultEntity {
                private String zuoyeId;
                private String zuoyeName;

                public String getZuoyeId() {
                    return zuoyeId;
                }

                public String getZuoyeName() {
                    return zuoyeName;
                }
            }
        }
    }
}
