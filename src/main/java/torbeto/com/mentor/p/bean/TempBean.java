/*
 * Groups a subject's id and name with its list of VersionBean entries. The constructor stores the
 * given list reference as is.
 */
package torbeto.com.mentor.p.bean;

import java.util.List;

public class TempBean {
    public List<VersionBean> versionList;
    public String subjectId;
    public String subjectName;

    public TempBean(List<VersionBean> versionList, String subjectId, String subjectName) {
        this.versionList = versionList;
        this.subjectId = subjectId;
        this.subjectName = subjectName;
    }
}
