/*
 * Holds a paged list of plan records inside a headers/body envelope, as plain public fields with
 * no logic of its own. The headers carry request metadata and a parameter block. The body's
 * content holds a message and a page object, whose list holds the records, and each record has a
 * nested teacher. Every nested type is a static class, so each can be created without an outer
 * instance. All fields keep Java defaults (null, 0, false) until something assigns them.
 */
package torbeto.com.mentor.p.bean;

import java.util.List;

public class TeachPlanLibBean {

    public HeadersTeachClassBea headers;
    public BodyTeachClassBea body;

    public static class HeadersTeachClassBea {

        public String ID;
        public String encryptType;
        public String bodyType;
        public ParamtersTeachClassBea paramters;
        public String action;
        public String date;
        public String status;

        public static class ParamtersTeachClassBea {

            public String userId;
            public String serviceId;
            public String platformKey;
            /**
             * Declared as Object, so it can hold any value or null, and a reader must check its
             * type before casting.
             */
            public Object appKey;
        }
    }

    public static class BodyTeachClassBea {

        public ContentTeachClassBea content;

        public static class ContentTeachClassBea {

            public PageTeachClassBea page;
            public String message;

            public static class PageTeachClassBea {

                /**
                 * All page counters are primitives, so an absent value reads as 0 rather than
                 * null, and hasNextPage and hasPreviousPage read as false.
                 */
                public int endPage;
                public int totalRows;
                public int sumPage;
                public int totalPages;
                public int pageSize;
                public int nextPage;
                public int previousPage;
                public int startPage;
                public int selectPages;
                public int currentPage;
                public boolean hasNextPage;
                public boolean hasPreviousPage;
                /**
                 * Both lists stay null until assigned, so check them before iterating; pageNums
                 * holds boxed Integers, which may themselves be null.
                 */
                public List<Integer> pageNums;
                public List<ListTeachClassBea> list;

                public static class ListTeachClassBea {

                    public String id;
                    public String public_flg;
                    public String public_date;
                    public String name;
                    public TeacherTeachClassBea teacher;
                    public String subject;
                    /**
                     * Many record fields are typed Object and carry no fixed type here. Only
                     * collect_num and type are ints, which default to 0 when never set.
                     */
                    public Object click_num;
                    public Object submit_flg;
                    public int collect_num;
                    public Object remarks;
                    public Object node_id;
                    public Object version;
                    public String create_by;
                    public String update_by;
                    public Object materials_id;
                    public String update_date;
                    public Object group_id;
                    public Object team_flag;
                    public int type;
                    public String create_date;
                    public Object down_num;
                    public Object group_name;
                    public Object sort;
                    public Object classes_ids;
                    public Object grade_Id;
                    public Object subject_Id;
                    public Object chapter_id;
                    public String del_flag;
                    public Object template_id;

                    /**
                     * Static like the other nested types, so a teacher can be built on its own
                     * with new and attached to any record.
                     */
                    public static class TeacherTeachClassBea {

                        public String id;
                        public String name;
                        public String tname;
                        public String gname;
                        public String sname;
                        public String jobName;
                        public String areaName;
                    }
                }
            }
        }
    }
}
