package torbeto.com.mentor.p.bean;

import java.util.List;

/** Files of a lesson: screen recordings, or a student's files and images. */
public class ScreenListBean {
    public BodyBean body;

    public static class BodyBean {
        public List<ContentBean> content;

        public static class ContentBean {
            private String filename;
            /** "0": uploaded by the student; otherwise sent by the teacher */
            private String master;
            private String timestamp;

            public String getFilename() {
                return filename;
            }

            public String getMaster() {
                return master;
            }

            public String getTimestamp() {
                return timestamp;
            }
        }
    }
}
