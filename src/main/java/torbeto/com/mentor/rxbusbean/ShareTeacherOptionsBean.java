/*
 * Holds the details of a resource being shared: area, author, catalog entries, description, file
 * size and format, resource id, name and type, and subjects, plus a single userId and a separate
 * userIds value. Every field is a String that starts as null. Nothing is checked on set, and each
 * getter returns exactly what its setter last stored.
 */
package torbeto.com.mentor.rxbusbean;

/**
 * What is being shared with other teachers: the resource and the teachers chosen.
 */
public class ShareTeacherOptionsBean {
    private String areaCode;
    private String areaName;
    private String authorId;
    private String authorName;
    /**
     * Kept as one String whatever it lists; this class never splits or parses it.
     */
    private String catalogDetialIds;
    private String description;
    /**
     * Held as text, not a number, so no unit or range is enforced here.
     */
    private String fileSize;
    private String format;
    private String resType;
    private String resourceId;
    private String resourceName;
    private String subjNames;
    private String type;
    /**
     * userId and userIds are independent fields: setting one never changes the other, so callers
     * must fill each one they need.
     */
    private String userId;
    private String userIds;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getCatalogDetialIds() {
        return catalogDetialIds;
    }

    public void setCatalogDetialIds(String catalogDetialIds) {
        this.catalogDetialIds = catalogDetialIds;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getResType() {
        return resType;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getSubjNames() {
        return subjNames;
    }

    public void setSubjNames(String subjNames) {
        this.subjNames = subjNames;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserIds() {
        return userIds;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }
}
