/*
 * Holds a fixed four-level tree: the root's children list holds entries that each have their own
 * children list, and so on down to ChildrenDeatailBean, which has no children field and so ends
 * the tree.
 */
package torbeto.com.mentor.p.bean;

import java.util.List;

public class SelectStuGradeBean {
    public String message;
    public String status;
    public List<ChildrenClassBean> children;

    public static class ChildrenClassBean {

        /**
         * Only the first two levels carry pName. All four levels carry pId, name, type and id as
         * strings.
         */
        public String pName;
        public String name;
        public String type;
        public String pId;
        public String id;
        public List<ChildrenSubjectBean> children;

        public static class ChildrenSubjectBean {

            public String pName;
            public String classIds;
            public String name;
            public String type;
            public String pId;
            public String id;
            public List<ChildrenUnitBean> children;

            public static class ChildrenUnitBean {

                public String name;
                public String type;
                public String pId;
                public String id;
                public List<ChildrenDeatailBean> children;

                public static class ChildrenDeatailBean {

                    public String name;
                    public String type;
                    public String pId;
                    public String id;
                }
            }
        }
    }
}
