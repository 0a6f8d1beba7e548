/*
 * Holds a version id and name. isSelected is not set by the constructor, so it starts as false.
 */
package torbeto.com.mentor.p.bean;

public class VersionBean {

    public String versionId;
    public String verisonName;
    public boolean isSelected;

    public VersionBean(String versionId, String VersionName) {
        this.versionId = versionId;
        this.verisonName = VersionName;
    }
}
