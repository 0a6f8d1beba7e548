/*
 * Mirrors the reply as body, then content. Content holds the action itself and four lists:
 * comments in contentlist, per-member feedback in mapList, the group's roster in teachingGroup,
 * and the action's own files in teachingFileList. Files attached to feedback are kept apart from
 * teachingFileList, inside each mapList entry.
 */
package torbeto.com.mentor.p.bean;

import java.util.List;

/**
 * Reply with a teaching action's details: its comments, the members' feedback, the group's
 * members and the action's files.
 */
public class TActionDetailInfoBean {

    public BodyBean body;

    public static class BodyBean {

        public ContentBean content;

        public static class ContentBean {

            public TeachingActivityBean teachingActivity;
            public List<ContentlistBean> contentlist;
            public List<MapListBean> mapList;
            public List<TeachingGroupBean> teachingGroup;
            public List<TeachingFileListBean> teachingFileList;

            /**
             * Each comment carries two names, createbyName and returnbyName, beside its text and
             * its time.
             */
            public static class ContentlistBean {
                public String createbyName;
                public String returnbyName;
                public String commentContent;
                /** yyyy-MM-dd HH:mm:ss */
                public String createDate;
            }

            public static class MapListBean {
                public String createBy;
                /** "1" for the group's leader. */
                public String groupLeader;
                public TeachingActivityReturnBean teachingActivityReturn;
                public List<TeachingFileBean> teachingFile;

                public static class TeachingActivityReturnBean {
                    public String returnContent;
                }

                public static class TeachingFileBean {
                    public String fileName;
                    public String fileRealName;
                    /**
                     * Only feedback files carry an imgList of strings; the action's own files in
                     * TeachingFileListBean have just a name.
                     */
                    public List<String> imgList;
                }
            }

            /** The action itself. */
            public static class TeachingActivityBean {
                /**
                 * All nine fields are Strings, createDate included, so any date comparison or sort
                 * must parse it first.
                 */
                public String id, activityName, content, createBy, createbyName, createDate, groupName, xueduanName, xuekeName;
            }

            public static class TeachingGroupBean {
                public String teacherId;
                public String teacherName;
                /** "1" once the member has handed in feedback. */
                public String submitFlag;
                /**
                 * leaderFlag is an int, while submitFlag and MapListBean.groupLeader are Strings
                 * compared as text, for example "1". Keep each type as declared when reading or
                 * testing these flags.
                 */
                public int leaderFlag;
                /** Set by the screen, not by the reply. */
                public boolean selected;
            }

            /**
             * Holds the action's attachments by name only; a feedback file, by contrast, also has
             * fileRealName and images.
             */
            public static class TeachingFileListBean {
                public String fileName;
            }
        }
    }
}
