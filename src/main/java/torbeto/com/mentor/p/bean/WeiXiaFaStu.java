package torbeto.com.mentor.p.bean;

import java.util.List;

/**
 * Reply of hw_findStudentByTidAndCid: the students of a class not yet sent the homework, and
 * "all", which the homework send passes back.
 */
public class WeiXiaFaStu {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private ContentBean content;

        public ContentBean getContent() {
            return content;
        }

        public static class ContentBean {
            private int all;
            private List<DataBean> data;

            public int getAll() {
                return all;
            }

            public List<DataBean> getData() {
                return data;
            }

            public static class DataBean {
                private String stuId;
                private String stuName;

                public String getStuId() {
                    return stuId;
                }

                public String getStuName() {
                    return stuName;
                }
            }
        }
    }
}
