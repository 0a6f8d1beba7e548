package torbeto.com.mentor.p.bean;

import java.util.List;

/**
 * Reply of the gateway's res_findMyResources: one page of a tab of the teacher's resources, and
 * the counts of all four tabs under the same filters. The resource server's update calls answer
 * {"status", "data"} with data one ListBean as it now stands.
 */
public class MyResourceBean {
    public BodyBean body;

    public static class BodyBean {
        public ContentBean content;

        public static class ContentBean {
            public String state;
            public int[] counts;
            public List<ListBean> list;
        }
    }

    public static class ListBean {
        public String id;
        public String title;
        public String keywords;
        public String description;
        public String type;
        public String format;
        public String fileSize;
        public String createDate;
        public String authorId;
        public String authorName;
        public String areaCode;
        public String areaName;
        public String gradeId;
        public String gradeName;
        public String volumeId;
        public String volumeName;
        public String chapterId;
        public String chapterName;
        public String nodeId;
        public String nodeName;
        /** "1" published, "0" not. */
        public String state;
        public String likeStatus;
        public String syncStatus;
    }
}
