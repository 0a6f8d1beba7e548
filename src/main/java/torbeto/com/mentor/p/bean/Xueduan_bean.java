/*
 * Holds three study levels as fixed fields, level_1 to level_3, not as a list. Each level has an
 * id, a name and its subjects in children. Each subject has a subjectId, a subjectName and its
 * textbook versions in its own children. The three level classes match field for field but are
 * separate types, down to distinct version classes, so code that walks every level repeats itself
 * per type. Only getters are offered, and no field has a default, so any list may be null.
 */
package torbeto.com.mentor.p.bean;

import java.util.List;

/**
 * Reply of eaSubject/findLevelAndSubject: the three study levels, each with its subjects and each
 * subject's textbook versions.
 */
public class Xueduan_bean {

    /**
     * The number of levels is fixed by these three fields; another level would need its own field,
     * class and getter.
     */
    private Level1Bean level_1;
    private Level2Bean level_2;
    private Level3Bean level_3;

    public Level1Bean getLevel_1() {
        return level_1;
    }

    public Level2Bean getLevel_2() {
        return level_2;
    }

    public Level3Bean getLevel_3() {
        return level_3;
    }

    /**
     * Level1Bean's subjects hold ChildrenBean_2 versions. The suffixes do not follow the level
     * number, so check the type before copying code between levels.
     */
    public static class Level1Bean {

        private String id;
        private String name;
        private List<ChildrenBean> children;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * The list is returned as stored, not copied, so a change made through it reaches this
         * bean.
         */
        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {

            /**
             * Subjects use subjectId and subjectName, not id and name as the level above does.
             */
            private String subjectId;
            private String subjectName;
            private List<ChildrenBean_2> children;

            public String getSubjectId() {
                return subjectId;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public List<ChildrenBean_2> getChildren() {
                return children;
            }

            public static class ChildrenBean_2 {

                /**
                 * A version is the leaf of this tree: an id and a name, with nothing below.
                 */
                private String versionId;
                private String versionName;

                public String getVersionId() {
                    return versionId;
                }

                public String getVersionName() {
                    return versionName;
                }
            }
        }
    }

    /**
     * Level2Bean's subjects hold ChildrenBean_1 versions.
     */
    public static class Level2Bean {

        private String id;
        private String name;
        private List<ChildrenBean> children;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {

            private String subjectId;
            private String subjectName;
            private List<ChildrenBean_1> children;

            public String getSubjectId() {
                return subjectId;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public List<ChildrenBean_1> getChildren() {
                return children;
            }

            public static class ChildrenBean_1 {

                private String versionId;
                private String versionName;

                public String getVersionId() {
                    return versionId;
                }

                public String getVersionName() {
                    return versionName;
                }
            }
        }
    }

    /**
     * Level3Bean's subjects hold ChildrenBean_3 versions; otherwise it has the same shape as the
     * other two levels.
     */
    public static class Level3Bean {

        private String id;
        private String name;
        private List<ChildrenBean> children;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {

            private String subjectId;
            private String subjectName;
            private List<ChildrenBean_3> children;

            public String getSubjectId() {
                return subjectId;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public List<ChildrenBean_3> getChildren() {
                return children;
            }

            public static class ChildrenBean_3 {

                private String versionId;
                private String versionName;

                public String getVersionId() {
                    return versionId;
                }

                public String getVersionName() {
                    return versionName;
                }
            }
        }
    }
}
