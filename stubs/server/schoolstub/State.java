/*
 * Stand-in for the school's servers, for tests and tries: the in-memory data the
 * stand-in answers from, loaded from stubs/data/seed.json (or -Dstub.data=FILE) merged with
 * every seed-*.json beside it (top-level lists concatenated, objects merged).
 * Tests may read and change it freely (hold the lock: synchronized (state) {...}).
 */
package schoolstub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class State {
    public static final class Version { public String android, ios, apk; }

    public static final class School { public String id, code, name, areaCode, areaName, cityCode, cityName; }

    public static final class Teacher { public String uid, username, password, realName, studyLevel, schoolId, vaultURL; }

    /** type: 1 video, 2 audio, 3 image, 4 pdf, 5 ppt, 6 word, 7 excel, 8/9 micro-lesson video, 10 other. */
    public static final class Resource {
        public String id, title, uid, createDate; // uid: the uploading teacher; date "yyyy-MM-dd HH:mm:ss"
        public long size;                          // bytes
        public int type, browse, collect;
        /** Place in the curriculum (ids of Node levels; sectionId may be empty) and the class tree's grade. */
        public String levelId, subjectId, versionId, volumeId, chapterId, sectionId, gradeId;
        public String keywords = "", description = "";
        /** Where the file lies in the FTP stand-in's root, e.g. "share/Resource/r01.mp4". */
        public String file;
        /** createType: 11 teacher, 12 student, 13 parent; quality (mr4): 3 = quality resource. */
        public int createType = 11, quality;
        /** state 1 public, 0 only the owner's; likeStatus and syncStatus (to the cloud classroom) 1 = on. */
        public int state = 1, likeStatus, syncStatus;

        /** Whether id names this resource's study level, subject, version, volume, chapter or section. */
        public boolean under(String id) {
            return id.equals(levelId) || id.equals(subjectId) || id.equals(versionId) || id.equals(volumeId)
                    || id.equals(chapterId) || id.equals(sectionId);
        }
    }

    /** A web portal log-in waiting to be confirmed by scanning; expires in epoch millis. */
    public static final class QrCode {
        public String uuid;
        public long expires;
        public QrCode() { }
        public QrCode(String uuid, long expires) { this.uuid = uuid; this.expires = expires; }
    }

    public Version version = new Version();
    public List<School> schools = new ArrayList<>();
    public List<Teacher> teachers = new ArrayList<>();
    public List<Resource> resources = new ArrayList<>();
    public List<QrCode> qrCodes = new ArrayList<>();
    /** Confirmed QR codes: uuid -> uid of the teacher who confirmed it. */
    public Map<String, String> confirmedQr = new LinkedHashMap<>();
    /** Folder of the seed file; other data files (the APK) are looked up there. */
    public transient File dir;

    public static State load() throws IOException {
        File f = new File(System.getProperty("stub.data", "stubs/data/seed.json")).getAbsoluteFile();
        byte[] b = read(f.getParentFile(), f.getName());
        if (b == null) throw new IOException("no seed data at " + f);
        JsonObject all = json(b);
        File[] more = f.getParentFile().listFiles((d, n) -> n.startsWith("seed-") && n.endsWith(".json"));
        if (more != null) {
            Arrays.sort(more);
            for (File m : more) merge(all, json(Files.readAllBytes(m.toPath())));
        }
        State s = new Gson().fromJson(all, State.class);
        s.dir = f.getParentFile();
        return s;
    }

    private static JsonObject json(byte[] b) {
        return new JsonParser().parse(new String(b, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Lists are concatenated, objects merged key by key, anything else replaced. */
    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            JsonElement old = into.get(e.getKey());
            if (old != null && old.isJsonArray() && e.getValue().isJsonArray()) old.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
            else if (old != null && old.isJsonObject() && e.getValue().isJsonObject()) merge(old.getAsJsonObject(), e.getValue().getAsJsonObject());
            else into.add(e.getKey(), e.getValue());
        }
    }

    /** A data file from the seed's folder, else from the class path (/stubs/NAME); null if neither has it. */
    public static byte[] read(File dir, String name) throws IOException {
        File f = new File(dir, name);
        if (f.isFile()) return Files.readAllBytes(f.toPath());
        InputStream in = State.class.getResourceAsStream("/stubs/" + name);
        if (in == null) return null;
        try (InputStream i = in) { return readAll(i); }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        return out.toByteArray();
    }

    public School school(String id) {
        for (School s : schools) if (s.id.equals(id)) return s;
        return null;
    }

    public Teacher teacher(String uid) {
        for (Teacher t : teachers) if (t.uid.equals(uid)) return t;
        return null;
    }

    public Teacher teacherByName(String username) {
        for (Teacher t : teachers) if (t.username.equals(username)) return t;
        return null;
    }

    public QrCode qrCode(String uuid) {
        for (QrCode q : qrCodes) if (q.uuid.equals(uuid)) return q;
        return null;
    }

    // ---- Shared: classes, students, curriculum, teaching groups, the FTP root ----

    /** A school class of a grade; teaching: who teaches which subject there, from which textbook version. */
    public static final class SchoolClass {
        public String id, gradeId, gradeName, name, schoolId;
        public List<Teaching> teaching = new ArrayList<>();
    }

    public static final class Teaching { public String uid, subjectId, versionId; }

    public static final class Student { public String id, name, number, classId; }

    /**
     * One node of the curriculum tree: study levels (学段, ids "1" 小学, "2" 初中, "3" 高中) › subjects ›
     * textbook versions › volumes (with their grade) › chapters › sections. Ids are unique across the tree.
     */
    public static final class Node {
        public String id, name, gradeId, gradeName; // grade: volumes only
        public List<Node> children = new ArrayList<>();
    }

    /** A teaching(-research) group: its leader is one of its members (teacher uids). */
    public static final class Group {
        public String id, name, leader;
        public List<String> members = new ArrayList<>();
    }

    public List<SchoolClass> classes = new ArrayList<>();
    public List<Student> students = new ArrayList<>();
    public List<Node> curriculum = new ArrayList<>();
    public List<Group> groups = new ArrayList<>();
    /** Root folder of the FTP stand-in: what the app uploads lands under it (e.g. share/Resource/...). */
    public transient File ftpRoot;

    public SchoolClass schoolClass(String id) {
        for (SchoolClass c : classes) if (c.id.equals(id)) return c;
        return null;
    }

    public List<Student> studentsOf(String classId) {
        List<Student> l = new ArrayList<>();
        for (Student x : students) if (x.classId.equals(classId)) l.add(x);
        return l;
    }

    /** The curriculum path from the study level down to the node with this id; empty if none. */
    public List<Node> path(String id) {
        List<Node> p = new ArrayList<>();
        find(curriculum, id, p);
        return p;
    }

    public Node node(String id) {
        List<Node> p = path(id);
        return p.isEmpty() ? null : p.get(p.size() - 1);
    }

    private static boolean find(List<Node> nodes, String id, List<Node> p) {
        for (Node n : nodes) {
            p.add(n);
            if (n.id.equals(id) || find(n.children, id, p)) return true;
            p.remove(p.size() - 1);
        }
        return false;
    }

    // ---- The personal resources' collections, sends to students ----

    /**
     * A resource a teacher collected in the public library (fromUid "") or was shared (by fromUid),
     * shown in the tab 收藏与共享的.
     */
    public static final class Favorite {
        public String uid, resourceId, fromUid;
        public Favorite() { }
        public Favorite(String uid, String resourceId, String fromUid) { this.uid = uid; this.resourceId = resourceId; this.fromUid = fromUid; }
    }

    /** One send of resources to students of a class; read: those of them who have opened it. */
    public static final class SendRecord {
        public String id, teacherId, classId, resourceIds, resourceNames, type, createDate;
        public List<String> students = new ArrayList<>(), read = new ArrayList<>();
    }

    public List<Favorite> favorites = new ArrayList<>();
    public List<SendRecord> sendRecords = new ArrayList<>();

    // ---- Class record and comprehensive evaluation ----

    /** A lesson of a teacher's timetable: its period (section, 1 first) on the day of startTime. */
    public static final class Lesson { public String id, uid, classId, subject, startTime; public int section; }

    /**
     * A file of a lesson. kind: "screen" (the lesson's screen recording), "file" or "img" (of stuId;
     * master "0" uploaded by the student, "1" sent by the teacher); screened: shown on the class screen.
     */
    public static final class LessonFile { public String lessonId, stuId, kind, filename, master, timestamp; public boolean screened; }

    /** A student's evaluation in a lesson; flag 0 excellent, 1 normal (the default), 2 needs attention. */
    public static final class LessonEval { public String lessonId, stuId, content = ""; public int flag = 1; }

    public List<Lesson> lessons = new ArrayList<>();
    public List<LessonFile> lessonFiles = new ArrayList<>();
    public List<LessonEval> lessonEvals = new ArrayList<>();

    /** A student's evaluation result in a class's course and term, for an indicator of an area. */
    public static final class EvaResult { public String classId, term, course, area, indicator, stuId, level, score; }

    public static final class EvaIndicator { public String area, name; }

    /** A teacher's evaluation plan for a class's course, evaluated evalCount times so far. */
    public static final class EvaPlan { public String pjzId, uid, pjName, classId, courseName, startTime, endTime; public int evalCount; }

    /** An item of a plan: pjWay its modes (sp, jp, hp, zp); renwu the linked homework ids, comma-joined. */
    public static final class EvaItem {
        public String pjzId, pjPointsId, pjContent, pjCourseName, pjIndex, pjPoints, renwu = "";
        public List<String> pjWay = new ArrayList<>();
    }

    /** A homework that a plan's item can be linked to; date "yyyy-MM-dd". */
    public static final class EvaHomework { public String zuoyeId, uid, zuoyeName, courseName, gradeName, date; }

    public List<EvaResult> evaResults = new ArrayList<>();
    public List<EvaIndicator> evaIndicators = new ArrayList<>();
    public List<EvaPlan> evaPlans = new ArrayList<>();
    public List<EvaItem> evaItems = new ArrayList<>();
    public List<EvaHomework> evaHomeworks = new ArrayList<>();

    public LessonEval lessonEval(String lessonId, String stuId) {
        for (LessonEval e : lessonEvals) if (e.lessonId.equals(lessonId) && e.stuId.equals(stuId)) return e;
        return null;
    }

    // ---- Public resource library: comments, file formats, votes, page images (collects are favorites) ----

    /**
     * A comment on a resource. A reply keeps, as the app posts it, whom it answers in userId/userName
     * and who wrote it in replyUserId/replyUserName; a plain comment leaves those two empty.
     */
    public static final class ResComment {
        public String id, resourceId, userId, userName, replyUserId = "", replyUserName = "", content, createtime;
    }

    /** A file format the resource search filters on (getTypesByPid): id is a Resource.type. */
    public static final class FileType { public String pid, id, name; }

    public List<ResComment> resComments = new ArrayList<>();
    public List<FileType> fileTypes = new ArrayList<>();
    /** Votes per resource id (none: 0). */
    public Map<String, Integer> resVotes = new LinkedHashMap<>();
    /** The page images of an image or document resource: resource id -> files of the seed's folder. */
    public Map<String, List<String>> resPages = new LinkedHashMap<>();

    // ---- Exam analysis: each exam of a school's grade in one subject, with the scores of its students ----

    /** gradeId and subjectId as in classes and the curriculum; scores: student id -> score out of total (absent: none). */
    public static final class Exam {
        public String id, name, date, schoolId, gradeId, subjectId;
        public double total = 100;
        public Map<String, Double> scores = new LinkedHashMap<>();
    }

    public List<Exam> exams = new ArrayList<>();
    /** Student id -> "男" or "女". */
    public Map<String, String> studentSex = new LinkedHashMap<>();

    // ---- Teaching-research center: invitations to groups, teaching actions, their feedback and comments ----

    /** An invitation of a teacher to a group; acceptType "0" pending, "1" agreed, "2" ignored. */
    public static final class Invitation {
        public String id, groupId, teacherId, createDate;
        public String acceptType = "0";
    }

    /**
     * An attachment: fileName as stored in the FTP stand-in's share/prepareLesson/activity/file/,
     * fileRealName as picked; seedFile: for seeded ones, its file in the seed's folder.
     */
    public static final class ActionFile { public String fileName, fileRealName, seedFile; }

    /** A teaching action released to a group; xueduan, xueke: curriculum ids of a study level and a subject. */
    public static final class TeachAction {
        public String id, name, groupId, createBy, createDate, xueduan, xueke, content;
        public List<ActionFile> files = new ArrayList<>();
    }

    /** A member's feedback on an action (one each). */
    public static final class ActionFeedback {
        public String actionId, teacherId, content, createDate;
        public List<ActionFile> files = new ArrayList<>();
    }

    /** A comment on an action; returnBy: the uid of the author of the comment it answers. */
    public static final class ActionComment { public String id, actionId, createBy, returnBy, content, createDate; }

    public List<Invitation> invitations = new ArrayList<>();
    public List<TeachAction> teachActions = new ArrayList<>();
    public List<ActionFeedback> actionFeedback = new ArrayList<>();
    public List<ActionComment> actionComments = new ArrayList<>();

    // ---- Homework missions, online tests, question bank ----

    /** A mission: hmtype 1 a task (contents, attachments, one resource), 0 an online test (question types, pictures). */
    public static final class Homework {
        public String id, teacherId, homeworkName, deadlineTime, createDate, contents;
        public String gradeId, gradeName, subjectId, subjectName, charpterId, charpterName, nodeId, nodeName;
        public String resourceIds = "-1";
        public int hmtype, difficultyLevel;
        public double allScore;
        public List<Attach> res = new ArrayList<>();
        public List<QType> types = new ArrayList<>();
        public List<String> quesImgs = new ArrayList<>(), answerImgs = new ArrayList<>();
    }

    /** An uploaded attachment, as the upload answers it. */
    public static final class Attach { public String newfilename, oldfilename, filepath; public long size; }

    /** A test's question type: its items' answers and the score of each item. */
    public static final class QType { public String typeName; public double score; public List<String> answers = new ArrayList<>(); }

    /** A mission sent to one student; judgestate 0 not submitted, 1 submitted, 2 graded. */
    public static final class Send {
        public String id, hid, classId, className, stuId, stuName, submitTime;
        public int judgestate;
        public double score;
        public List<String> answers = new ArrayList<>();   // the student's answer per test item, in order
        public List<Double> scores = new ArrayList<>();     // the score given per item or per subjective question
        public List<String> answerImgs = new ArrayList<>(); // answer pictures
    }

    /** A bank question: state 3 public; treeIds its grade, subject, chapter and node; collectedBy holds teacher ids. */
    public static final class Question {
        public String id, createBy, qtypeId, title, answer, createDate;
        public int state;
        public List<String> treeIds = new ArrayList<>();
        public List<String> options = new ArrayList<>();
        public List<String> collectedBy = new ArrayList<>();
    }

    public List<Homework> homeworks = new ArrayList<>();
    public List<Send> sends = new ArrayList<>();
    public Map<String, String> qtypes = new LinkedHashMap<>();
    public List<Question> questions = new ArrayList<>();
    public int nextId = 1000;
    /** Pictures the app uploaded (resourceUpload.do, a test's pictures) by stored name; served below SchoolService/upload/. */
    public transient Map<String, byte[]> uploads = new LinkedHashMap<>();

    public Homework homework(String id) {
        for (Homework h : homeworks) if (h.id.equals(id)) return h;
        return null;
    }

    // ---- Lesson plans ----

    /**
     * A lesson plan: its author (uid), its place in the curriculum (the id of the deepest node it
     * belongs to: a section, chapter or volume), its content (HTML) and attachments (file names,
     * comma-separated, under share/prepareLesson/activity/file/); publicFlg 1 = in the public library.
     * Dates "yyyy-MM-dd HH:mm:ss".
     */
    public static final class Plan {
        public String id, name, uid, place, createDate, publicDate, content = "", files = "";
        public int publicFlg, clickNum;
    }

    /** A plan in a teacher's (uid) collected and shared list: type "1" shared by fromUid, "2" collected. */
    public static final class PlanLink {
        public String id, planId, uid, fromUid, type, date;
    }

    public List<Plan> plans = new ArrayList<>();
    public List<PlanLink> planLinks = new ArrayList<>();

    public Plan plan(String id) {
        for (Plan p : plans) if (p.id.equals(id)) return p;
        return null;
    }
}
