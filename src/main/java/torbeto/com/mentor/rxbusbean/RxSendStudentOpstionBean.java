/*
 * A plain holder of eighteen String fields. Each field has one getter and one setter with no
 * checks or conversion, so every value starts null and is returned exactly as it was set. The
 * class has no constructor or logic of its own, and callers fill it field by field before passing
 * it on.
 */
package torbeto.com.mentor.rxbusbean;

/**
 * What is being sent to students: the resources or task, the classes and the students chosen.
 */
public class RxSendStudentOpstionBean {
    /**
     * Counts such as classTotal and stutotal are kept as text, so a caller doing arithmetic with
     * them must parse them first.
     */
    private String className;
    private String classTotal;
    private String realname;
    private String rformat;
    private String rids;
    private String schoolname;
    private String studentNames;
    private String students;
    private String stutotal;
    private String tclassId;
    private String tclassName;
    private String types;
    private String userId;
    private String username;
    /**
     * The accessors for the four fields starting with a lower-case r keep that r after get and
     * set, as in getrFileSize. Code that looks up accessors by a capitalised name such as
     * getRFileSize will not find them.
     */
    private String rFileSize;
    private String rNames;
    private String rSubJectNames;
    private String rSubjectIds;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassTotal() {
        return classTotal;
    }

    public void setClassTotal(String classTotal) {
        this.classTotal = classTotal;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getRformat() {
        return rformat;
    }

    public void setRformat(String rformat) {
        this.rformat = rformat;
    }

    public String getRids() {
        return rids;
    }

    public void setRids(String rids) {
        this.rids = rids;
    }

    public String getSchoolname() {
        return schoolname;
    }

    public void setSchoolname(String schoolname) {
        this.schoolname = schoolname;
    }

    public String getStudentNames() {
        return studentNames;
    }

    public void setStudentNames(String studentNames) {
        this.studentNames = studentNames;
    }

    public String getStudents() {
        return students;
    }

    public void setStudents(String students) {
        this.students = students;
    }

    public String getStutotal() {
        return stutotal;
    }

    public void setStutotal(String stutotal) {
        this.stutotal = stutotal;
    }

    public String getTclassId() {
        return tclassId;
    }

    public void setTclassId(String tclassId) {
        this.tclassId = tclassId;
    }

    public String getTclassName() {
        return tclassName;
    }

    public void setTclassName(String tclassName) {
        this.tclassName = tclassName;
    }

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getrFileSize() {
        return rFileSize;
    }

    public void setrFileSize(String rFileSize) {
        this.rFileSize = rFileSize;
    }

    public String getrNames() {
        return rNames;
    }

    public void setrNames(String rNames) {
        this.rNames = rNames;
    }

    public String getrSubJectNames() {
        return rSubJectNames;
    }

    public void setrSubJectNames(String rSubJectNames) {
        this.rSubJectNames = rSubJectNames;
    }

    public String getrSubjectIds() {
        return rSubjectIds;
    }

    public void setrSubjectIds(String rSubjectIds) {
        this.rSubjectIds = rSubjectIds;
    }
}
