/*
 * Carries one feedback reply nested as body, then content. Content holds a message and mapList.
 * Each mapList entry pairs a member (createBy, groupLeader) with that member's written return and
 * the files they attached.
 */
package torbeto.com.mentor.p.bean;

import java.util.List;

/**
 * 成员反馈: one member's feedback on an action, with its attachments.
 */
public class TAFeedbackDetailBean {
    public BodyBean body;

    public static class BodyBean {
        public ContentBean content;

        public static class ContentBean {
            public String message;
            public List<MapListBean> mapList;

            public static class MapListBean {
                public String createBy;
                public String groupLeader;
                public TeachingActivityReturnBean teachingActivityReturn;
                public List<TeachingFileBean> teachingFile;

                public static class TeachingActivityReturnBean {
                    /**
                     * The feedback text sits one level down, inside teachingActivityReturn, not on
                     * the mapList entry itself.
                     */
                    public String returnContent;
                }

                public static class TeachingFileBean {
                    public String fileName;
                    public String fileRealName;
                }
            }
        }
    }
}
