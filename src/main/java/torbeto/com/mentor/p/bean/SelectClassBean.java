package torbeto.com.mentor.p.bean;

import java.util.List;

/**
 * Reply listing a teacher's classes; status 200 on success.
 */
public class SelectClassBean {

    public int status;
    public List<DataBean> data;

    public static class DataBean {
        public String classId;
        public String className;
        /** Set by the screen when the class is picked, not by the reply. */
        public boolean isSelect;

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
