package torbeto.com.mentor.p.bean;

import java.util.List;

/**
 * Reply of resource/mrs_rmi/getTypesByPid: the file formats a resource search can filter on.
 */
public class File_style_bean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
