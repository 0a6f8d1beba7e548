/*
 * Holds a three-level tree. Each volume, with its grade name, holds units in children, and each
 * unit holds chapters in its own children. Units and chapters share the same id, pId and name
 * fields. ChildrenBean_ is the leaf type and has no children. Only getters are offered, and they
 * return the stored references as they are.
 */
package torbeto.com.mentor.p.bean;

import java.util.List;

/**
 * Reply with a textbook version's volumes (by grade), each with its units and each unit's chapters.
 */
public class Xueduan_2_bean {

    /**
     * volumeChapter has no default, so it stays null until filled; callers check it before
     * looping.
     */
    private List<VolumeChapterBean> volumeChapter;

    public List<VolumeChapterBean> getVolumeChapter() {
        return volumeChapter;
    }

    public static class VolumeChapterBean {

        private String id;
        private String name;
        private String gradeName;
        private List<ChildrenBean> children;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getGradeName() {
            return gradeName;
        }

        /**
         * The list is returned as stored, so a change made through it reaches this bean.
         */
        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {

            private String id;
            private String pId;
            private String name;
            private List<ChildrenBean_> children;

            public String getId() {
                return id;
            }

            /**
             * The getter is named getPId, with a capital P, not getpId.
             */
            public String getPId() {
                return pId;
            }

            public String getName() {
                return name;
            }

            public List<ChildrenBean_> getChildren() {
                return children;
            }

            /**
             * Leaf level: there is no children list here, so a walk of the tree stops at this
             * level.
             */
            public static class ChildrenBean_ {

                private String id;
                private String pId;
                private String name;

                public String getId() {
                    return id;
                }

                public String getPId() {
                    return pId;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
