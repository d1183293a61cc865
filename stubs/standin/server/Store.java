/*
 * Stand-in for the app's back-end web service: its data. The seed (/standin/server/seed.json on the
 * class path) plus everything the app sends during the run, kept in memory; the lookups and the
 * figures (study time, progress, grades) that the actions compute from them.
 */
package standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Store {

    private JSONObject seed;
    private int nextId;
    /** tokenId -> phone of the user it was handed to. */
    public final Map<String, String> sessions = new HashMap<>();
    /** Phones of the users who logged out (LoginOut) and have not come back; their tokens stay valid. */
    public final Set<String> offline = new HashSet<>();
    /** Practice answers: userPhone, projectId, quesId, answer, right (bool), date. */
    public final List<JSONObject> practice = new ArrayList<>();
    /** Wrong-question book and collected questions: userPhone, projectId, quesId. */
    public final List<JSONObject> wrong = new ArrayList<>();
    public final List<JSONObject> collected = new ArrayList<>();
    /** Exam submissions: id, userPhone, examId, saveType, answers, point, score, pass, right, wrong, time, createDate, over. */
    public final List<JSONObject> examRecords = new ArrayList<>();
    /** Watch time rows: userPhone, courseId, projectId, time (seconds), date. */
    public final List<JSONObject> watchTime = new ArrayList<>();
    /** Roles chosen for an exam: userPhone + "|" + examId -> roles. */
    public final Map<String, List<String>> examRoles = new HashMap<>();

    Store() {
        load();
    }

    /** (Re)loads the seed and forgets everything stored during the run. */
    void load() {
        try (InputStream in = Store.class.getResourceAsStream("/standin/server/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("/standin/server/seed.json is not on the class path");
            }
            seed = JSON.parseObject(new String(StandInServer.readAll(in), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        nextId = 1;
        sessions.clear();
        offline.clear();
        practice.clear();
        wrong.clear();
        collected.clear();
        examRecords.clear();
        watchTime.clear();
        examRoles.clear();
        for (JSONObject row : list("watchTime")) {
            watchTime.add(row);
        }
        for (JSONObject row : list("practice")) {
            addPractice(row.getString("userPhone"), row.getString("projectId"), question(row.getString("quesId")),
                    row.getString("answer"), row.getString("date"));
        }
        for (JSONObject row : list("examRecords")) {
            JSONObject answers = row.getJSONObject("answers");
            Map<String, String> map = new LinkedHashMap<>();
            for (String qid : answers.keySet()) {
                map.put(qid, answers.getString(qid));
            }
            addExamRecord(row.getString("userPhone"), exam(row.getString("examId")), row.getIntValue("saveType"),
                    map, row.getIntValue("time"), row.getString("createDate")).put("over", true);
        }
    }

    // ---------------------------------------------------------------- seed lookups

    public List<JSONObject> list(String key) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray array = seed.getJSONArray(key);
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                out.add(array.getJSONObject(i));
            }
        }
        return out;
    }

    private JSONObject find(String key, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JSONObject row : list(key)) {
            if (value.equals(row.getString(field))) {
                return row;
            }
        }
        return null;
    }

    public JSONObject app() {
        return seed.getJSONObject("app");
    }

    /** The updateApp object of a reply (UpdateEntity). */
    public JSONObject updateEntity() {
        JSONObject app = app();
        JSONObject update = new JSONObject();
        update.put("AppName", app.getString("AppName"));
        update.put("PublishVersion", app.getString("PublishVersion"));
        update.put("ReleaseDate", app.getString("ReleaseDate"));
        update.put("ReleaseVersion", app.getIntValue("version"));
        update.put("Url", app.getString("Url"));
        return update;
    }

    public String moduleNames() {
        return seed.getString("moduleNames");
    }

    public List<JSONObject> users() {
        return list("users");
    }

    public JSONObject user(String phone) {
        return find("users", "userPhone", phone);
    }

    /** The user a typed login names: the phone, or else the account. */
    public JSONObject userByLogin(String login) {
        if (login == null || login.isEmpty()) {
            return null;
        }
        JSONObject user = user(login);
        return user != null ? user : find("users", "userAccount", login);
    }

    public List<JSONObject> students() {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject user : users()) {
            if (!user.getBooleanValue("admin")) {
                out.add(user);
            }
        }
        return out;
    }

    public JSONObject userByToken(String token) {
        String phone = token == null ? null : sessions.get(token);
        return phone == null ? null : user(phone);
    }

    public String newToken(String phone) {
        String token = UUID.randomUUID().toString().replace("-", "");
        // a new token ends the user's earlier ones
        sessions.values().removeIf(phone::equals);
        offline.remove(phone);
        sessions.put(token, phone);
        return token;
    }

    public List<JSONObject> platformAccounts() {
        return list("platformAccounts");
    }

    public List<JSONObject> departments() {
        return list("departments");
    }

    public JSONObject dept(String code) {
        return find("departments", "departcode", code);
    }

    public String deptName(String code) {
        JSONObject dept = dept(code);
        return dept == null ? "" : dept.getString("departname");
    }

    /** The top department above a code (the company). */
    public JSONObject company(String code) {
        JSONObject dept = dept(code);
        while (dept != null && dept(dept.getString("parentcode")) != null) {
            dept = dept(dept.getString("parentcode"));
        }
        return dept;
    }

    /** Whether a department code lies under (or is) another. */
    public boolean inDept(String code, String under) {
        JSONObject dept = dept(code);
        while (dept != null) {
            if (dept.getString("departcode").equals(under)) {
                return true;
            }
            dept = dept(dept.getString("parentcode"));
        }
        return false;
    }

    public List<JSONObject> categories() {
        return list("categories");
    }

    public JSONObject category(String code) {
        return find("categories", "sortcode", code);
    }

    public List<JSONObject> courses() {
        return list("courses");
    }

    public JSONObject course(String id) {
        return find("courses", "courseId", id);
    }

    public List<JSONObject> questions() {
        return list("questions");
    }

    public JSONObject question(String id) {
        return find("questions", "quesId", id);
    }

    public List<JSONObject> questionsOfCourses(List<String> courseIds) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject q : questions()) {
            if (courseIds.contains(q.getString("courseId"))) {
                out.add(q);
            }
        }
        return out;
    }

    public List<JSONObject> projects() {
        return list("projects");
    }

    public JSONObject project(String tgetid) {
        return find("projects", "tgetid", tgetid);
    }

    public JSONObject projectByExam(String examId) {
        return examId == null || examId.isEmpty() ? null : find("projects", "examId", examId);
    }

    /** The projects of the user's plan. */
    public List<JSONObject> projectsOf(JSONObject user) {
        List<JSONObject> out = new ArrayList<>();
        String plan = user.getString("planid");
        for (JSONObject p : projects()) {
            if (plan != null && !plan.isEmpty() && p.getJSONArray("plans").contains(plan)) {
                out.add(p);
            }
        }
        return out;
    }

    /** The students of a project's plans. */
    public List<JSONObject> studentsOf(JSONObject project) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject user : students()) {
            if (project.getJSONArray("plans").contains(user.getString("planid"))) {
                out.add(user);
            }
        }
        return out;
    }

    public List<String> courseIds(JSONObject project) {
        return project.getJSONArray("courses").toJavaList(String.class);
    }

    public JSONObject exam(String examId) {
        return find("exams", "examId", examId);
    }

    // ---------------------------------------------------------------- questions and grades

    /** A question as the app's Topic reads it, for one project id and user. */
    public JSONObject topic(JSONObject q, String projectid, String phone) {
        JSONObject t = new JSONObject();
        t.put("quesId", q.getString("quesId"));
        t.put("testQuestion", q.getString("testQuestion"));
        t.put("testType", q.getString("testType"));
        t.put("testOption", q.getString("testOption"));
        t.put("testKey", q.getString("testKey"));
        String optionPics = q.getString("TESTOPTIONPICS");
        if (optionPics == null) {
            // one blank segment per option
            int n = q.getString("testOption").split("[|]").length;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < n; i++) {
                sb.append(i == 0 ? " " : "| ");
            }
            optionPics = sb.toString();
        }
        t.put("TESTOPTIONPICS", optionPics);
        if (q.getString("TESTQUESTIONPICS") != null) {
            t.put("TESTQUESTIONPICS", q.getString("TESTQUESTIONPICS"));
        }
        t.put("ISCOLLECT", isCollected(phone, projectid, q.getString("quesId")) ? 1 : 0);
        t.put("CURRNO", q.getString("courseId"));
        t.put("projectid", projectid);
        JSONObject user = user(phone);
        t.put("planid", user == null ? "" : user.getString("planid"));
        t.put("BEIYONG", "");
        return t;
    }

    /** Answer letters in order, whatever the separators: "C|A|" and "A|C" both give "AC". */
    public static String letters(String answer) {
        if (answer == null) {
            return "";
        }
        char[] chars = answer.replaceAll("[^A-Za-z]", "").toUpperCase().toCharArray();
        Arrays.sort(chars);
        return new String(chars);
    }

    public static boolean isRight(JSONObject q, String answer) {
        String given = letters(answer);
        return !given.isEmpty() && given.equals(letters(q.getString("testKey")));
    }

    /** Points per right answer of a question's kind from the exam's "single,multiple,judgement". */
    public static BigDecimal score(JSONObject exam, JSONObject q) {
        String[] parts = exam.getString("questionScore").split(",");
        String type = q.getString("testType");
        int index = "单选".equals(type) ? 0 : "多选".equals(type) ? 1 : "判断".equals(type) ? 2 : -1;
        return index < 0 || index >= parts.length ? BigDecimal.ZERO : new BigDecimal(parts[index].trim());
    }

    public static String number(BigDecimal value) {
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }

    /** The exam's paper for a user: its questions, narrowed to the chosen roles when any were chosen. */
    public List<JSONObject> paper(JSONObject exam, String phone) {
        List<String> roles = examRoles.get(phone + "|" + exam.getString("examId"));
        List<JSONObject> out = new ArrayList<>();
        for (Object id : exam.getJSONArray("questions")) {
            JSONObject q = question(id.toString());
            String station = q.getString("station");
            if (roles == null || roles.isEmpty() || station == null || station.isEmpty() || roles.contains(station)) {
                out.add(q);
            }
        }
        return out;
    }

    public static BigDecimal totalScore(JSONObject exam, List<JSONObject> paper) {
        BigDecimal total = BigDecimal.ZERO;
        for (JSONObject q : paper) {
            total = total.add(score(exam, q));
        }
        return total;
    }

    /** Grades the answers (quesId -> answer) against the exam's scores and stores the submission. */
    public JSONObject addExamRecord(String phone, JSONObject exam, int saveType, Map<String, String> answers,
                                    int time, String createDate) {
        BigDecimal sum = BigDecimal.ZERO;
        int right = 0;
        int wrongCount = 0;
        for (Map.Entry<String, String> e : answers.entrySet()) {
            JSONObject q = question(e.getKey());
            if (q == null || letters(e.getValue()).isEmpty()) {
                continue;
            }
            if (isRight(q, e.getValue())) {
                right++;
                sum = sum.add(score(exam, q));
            } else {
                wrongCount++;
                addWrong(phone, exam.getString("examId"), q.getString("quesId"));
            }
        }
        JSONObject record = new JSONObject();
        record.put("id", "R" + (nextId++));
        record.put("userPhone", phone);
        record.put("examId", exam.getString("examId"));
        record.put("saveType", saveType);
        record.put("answers", answers);
        record.put("score", sum);
        record.put("point", number(sum));
        record.put("pass", sum.compareTo(exam.getBigDecimal("passline")) >= 0);
        record.put("right", right);
        record.put("wrong", wrongCount);
        record.put("time", time);
        record.put("createDate", createDate);
        record.put("over", false);
        examRecords.add(record);
        return record;
    }

    public List<JSONObject> examRecordsOf(String phone, String examId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : examRecords) {
            if (r.getString("userPhone").equals(phone) && r.getString("examId").equals(examId)) {
                out.add(r);
            }
        }
        return out;
    }

    /** The best formal result of a user in an exam, or null. */
    public JSONObject bestFormal(String phone, String examId) {
        JSONObject best = null;
        for (JSONObject r : examRecordsOf(phone, examId)) {
            if (r.getIntValue("saveType") == 3
                    && (best == null || r.getBigDecimal("score").compareTo(best.getBigDecimal("score")) > 0)) {
                best = r;
            }
        }
        return best;
    }

    public JSONObject examRecord(String id) {
        for (JSONObject r : examRecords) {
            if (r.getString("id").equals(id)) {
                return r;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- practice, wrong and collected

    public void addPractice(String phone, String projectId, JSONObject q, String answer, String date) {
        if (q == null || letters(answer).isEmpty()) {
            return;
        }
        JSONObject row = new JSONObject();
        row.put("userPhone", phone);
        row.put("projectId", projectId);
        row.put("quesId", q.getString("quesId"));
        row.put("answer", answer);
        row.put("right", isRight(q, answer));
        row.put("date", date);
        practice.add(row);
        if (!isRight(q, answer)) {
            addWrong(phone, projectId, q.getString("quesId"));
        }
    }

    /** The latest practice answer of a user to a question in a project, or null. */
    public JSONObject lastPractice(String phone, String projectId, String quesId) {
        JSONObject last = null;
        for (JSONObject row : practice) {
            if (row.getString("userPhone").equals(phone) && row.getString("projectId").equals(projectId)
                    && row.getString("quesId").equals(quesId)) {
                last = row;
            }
        }
        return last;
    }

    private static int indexOf(List<JSONObject> rows, String phone, String projectId, String quesId) {
        for (int i = 0; i < rows.size(); i++) {
            JSONObject row = rows.get(i);
            if (row.getString("userPhone").equals(phone) && row.getString("projectId").equals(projectId)
                    && row.getString("quesId").equals(quesId)) {
                return i;
            }
        }
        return -1;
    }

    private static JSONObject mark(String phone, String projectId, String quesId) {
        JSONObject row = new JSONObject();
        row.put("userPhone", phone);
        row.put("projectId", projectId);
        row.put("quesId", quesId);
        return row;
    }

    public void addWrong(String phone, String projectId, String quesId) {
        addMark(wrong, phone, projectId, quesId);
    }

    public boolean removeWrong(String phone, String projectId, String quesId) {
        return removeMark(wrong, phone, projectId, quesId);
    }

    public void addCollected(String phone, String projectId, String quesId) {
        addMark(collected, phone, projectId, quesId);
    }

    public boolean removeCollected(String phone, String projectId, String quesId) {
        return removeMark(collected, phone, projectId, quesId);
    }

    private static void addMark(List<JSONObject> rows, String phone, String projectId, String quesId) {
        if (indexOf(rows, phone, projectId, quesId) < 0) {
            rows.add(mark(phone, projectId, quesId));
        }
    }

    private static boolean removeMark(List<JSONObject> rows, String phone, String projectId, String quesId) {
        int i = indexOf(rows, phone, projectId, quesId);
        if (i >= 0) {
            rows.remove(i);
        }
        return i >= 0;
    }

    public boolean isCollected(String phone, String projectId, String quesId) {
        return indexOf(collected, phone, projectId, quesId) >= 0;
    }

    // ---------------------------------------------------------------- study time

    public int watchedSeconds(String phone, String courseId) {
        int sum = 0;
        for (JSONObject row : watchTime) {
            if (row.getString("userPhone").equals(phone) && (courseId == null || courseId.equals(row.getString("courseId")))) {
                sum += row.getIntValue("time");
            }
        }
        return sum;
    }

    /** Seconds watched since a date prefix, e.g. "2026" for this year. */
    public int watchedSecondsSince(String phone, String yearPrefix) {
        int sum = 0;
        for (JSONObject row : watchTime) {
            if (row.getString("userPhone").equals(phone) && String.valueOf(row.getString("date")).startsWith(yearPrefix)) {
                sum += row.getIntValue("time");
            }
        }
        return sum;
    }

    /** Seconds a user studied the courses of a project, each course counted up to its period. */
    public int studySeconds(String phone, JSONObject project) {
        int sum = 0;
        for (String id : courseIds(project)) {
            JSONObject course = course(id);
            sum += Math.min(watchedSeconds(phone, id), course.getIntValue("period"));
        }
        return sum;
    }

    /** Percent of a project's course time a user has studied, 0..100. */
    public int process(String phone, JSONObject project) {
        int need = 0;
        for (String id : courseIds(project)) {
            need += course(id).getIntValue("period");
        }
        return need == 0 ? 0 : studySeconds(phone, project) * 100 / need;
    }

    /** Number of distinct users who watched a course. */
    public int studyNum(String courseId) {
        List<String> phones = new ArrayList<>();
        for (JSONObject row : watchTime) {
            if (courseId.equals(row.getString("courseId")) && !phones.contains(row.getString("userPhone"))) {
                phones.add(row.getString("userPhone"));
            }
        }
        return phones.size();
    }

    /** Hours with one decimal, e.g. 5400 s gives "1.5". */
    public static String hours(long seconds) {
        return number(new BigDecimal(seconds).divide(new BigDecimal(3600), 1, RoundingMode.HALF_UP));
    }

    // ---------------------------------------------------------------- helpers

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String year() {
        return new SimpleDateFormat("yyyy").format(new Date());
    }

    /** Page pageNum (from 1) of pageSize rows; pageSize 0 or less gives every row. */
    public static <T> List<T> page(List<T> rows, int pageNum, int pageSize) {
        if (pageSize <= 0) {
            return new ArrayList<>(rows);
        }
        int from = Math.max(pageNum - 1, 0) * pageSize;
        if (from >= rows.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(rows.subList(from, Math.min(from + pageSize, rows.size())));
    }

    public static JSONArray array(List<JSONObject> rows) {
        JSONArray out = new JSONArray();
        out.addAll(rows);
        return out;
    }
}
