/*
 * Holds a headers-and-body message whose parameters carry paging and filter values as strings. Its
 * body nests content twice: body.content is a ContentBeanX whose own content field holds the count
 * and the list. Each list entry mixes string fields with the int fields flag and state.
 */
package torbeto.com.mentor.p.bean;

import java.util.List;

public class SendRecordBean {
    public HeadersBean headers;
    public BodyBean body;

    public static class HeadersBean {

        public String action;
        public ParamtersBean paramters;
        public String ID;
        public String encryptType;
        public String status;
        public String date;
        public String bodyType;

        public static class ParamtersBean {

            public String createtime;
            public Object appKey;
            public String subjectId;
            public String serviceId;
            /**
             * pageSize and pageNo are strings here, so they must be parsed before any arithmetic
             * on pages.
             */
            public String pageSize;
            public String platformKey;
            public String title;
            public String teacherId;
            public String pageNo;
        }
    }

    public static class BodyBean {

        public ContentBeanX content;

        public static class ContentBeanX {

            public ContentBean content;

            public static class ContentBean {

                public int count;
                public List<ListBean> list;

                public static class ListBean {

                    public String classTotals;
                    public String sourceId;
                    public String resourceNames;
                    public int flag;
                    public String id;
                    public String classIds;
                    public String classNames;
                    public String sourceType;
                    /**
                     * createtime is an Object while createdate is a string. classs and per are
                     * lists of unknown element type, so their items must be cast before use.
                     */
                    public Object createtime;
                    public String sendRecordName;
                    public String resourceIds;
                    public String type;
                    public String sendStuTotals;
                    public String teacherId;
                    public String createdate;
                    public int state;
                    public List<?> classs;
                    public List<?> per;
                }
            }
        }
    }
}
