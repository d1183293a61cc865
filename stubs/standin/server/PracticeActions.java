/*
 * Stand-in for the app's back-end web service: project practice actions (GetProjectList,
 * GetProjSpecialType, GetprojectCourseList, GetProjectTopic, GetCourseTopic, ProjectCollect,
 * DelWrongCulum, SaveTest, ProjectStatistics, ProjectRank).
 */
package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers the project practice actions by name and answers each from the shared Store, reading
 * request values through Call and using the logged-in user's phone as the key of that user's
 * records. Question lists come from the courses of a project or of one course; they are filtered
 * by topic type (not yet answered, of a special kind, of one course), then paged and turned into
 * topics, while topic type 7 and save types 2 and 3 go to ExamActions. Wrong and collected marks
 * are rows in Store lists matched by phone, project id and question id, and an empty project id
 * removes a mark under every project. A failed lookup throws StandInServer.Failure with a message,
 * and the actions with nothing to answer return null. Statistics count wrong, right and not-done
 * answers, and the rank orders students by study seconds, then by answered count, both highest
 * first.
 */
final class PracticeActions {

    static final String[] SPECIAL = {"单选", "判断", "多选", "易错"};

    private PracticeActions() {
    }

    static void register(StandInServer.Registry r) {
        r.platform("GetProjectList", PracticeActions::projectList);
        r.platform("GetProjSpecialType", PracticeActions::specialTypes);
        r.platform("GetprojectCourseList", PracticeActions::courseList);
        r.platform("GetProjectTopic", PracticeActions::projectTopic);
        r.platform("GetCourseTopic", PracticeActions::courseTopic);
        r.platform("ProjectCollect", PracticeActions::collect);
        r.platform("DelWrongCulum", PracticeActions::deleteWrong);
        r.platform("SaveTest", PracticeActions::saveTest);
        r.platform("ProjectStatistics", PracticeActions::statistics);
        r.platform("ProjectRank", PracticeActions::rank);
    }

    private static JSONObject data(String key, Object value) {
        JSONObject data = new JSONObject();
        data.put(key, value);
        JSONObject reply = new JSONObject();
        reply.put("data", data);
        return reply;
    }

    private static JSONObject project(Call c, String tgetid) {
        JSONObject project = c.store.project(tgetid);
        if (project == null) {
            throw new StandInServer.Failure("项目不存在");
        }
        return project;
    }

    /** GetProjectListRequest{status 1 ongoing | 2 finished}: data{Projects[Project]}. */
    private static JSONObject projectList(Call c) {
        Store s = c.store;
        int status = c.integer("status", 1);
        JSONArray list = new JSONArray();
        for (JSONObject p : s.projectsOf(c.user)) {
            if (p.getIntValue("status") != status) {
                continue;
            }
            JSONObject project = new JSONObject();
            project.put("proname", p.getString("proname"));
            project.put("tgetid", p.getString("tgetid"));
            project.put("examId", p.getString("examId"));
            project.put("type", p.getIntValue("type"));
            project.put("imitateType", p.getIntValue("imitateType"));
            project.put("isExam", p.getIntValue("isExam"));
            project.put("process", String.valueOf(s.process(c.phone(), p)));
            project.put("examDate", p.getString("examId").isEmpty() ? ""
                    : p.getString("examStartDate") + "至" + p.getString("examEndDate"));
            project.put("projectDate", p.getString("endDate"));
            project.put("studytime", Store.hours(s.studySeconds(c.phone(), p)));
            project.put("curcount", String.valueOf(p.getJSONArray("courses").size()));
            list.add(project);
        }
        return data("Projects", list);
    }

    /** The questions of a project's courses. */
    private static List<JSONObject> projectQuestions(Store s, JSONObject project) {
        return s.questionsOfCourses(s.courseIds(project));
    }

    /** Whether anyone has the question in the wrong-question book ("易错"). */
    private static boolean errorProne(Store s, String quesId) {
        for (JSONObject row : s.wrong) {
            if (row.getString("quesId").equals(quesId)) {
                return true;
            }
        }
        return false;
    }

    private static List<JSONObject> special(Store s, List<JSONObject> questions, String kind) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject q : questions) {
            if ("易错".equals(kind) ? errorProne(s, q.getString("quesId")) : kind.equals(q.getString("testType"))) {
                out.add(q);
            }
        }
        return out;
    }

    /** GetSpecialTypeRequest{projectId = tgetid}: data{Courses[{count}]} for 单选, 判断, 多选, 易错. */
    private static JSONObject specialTypes(Call c) {
        List<JSONObject> questions = projectQuestions(c.store, project(c, c.str("projectId")));
        JSONArray list = new JSONArray();
        for (String kind : SPECIAL) {
            JSONObject entry = new JSONObject();
            entry.put("specialType", kind);
            entry.put("count", special(c.store, questions, kind).size());
            list.add(entry);
        }
        return data("Courses", list);
    }

    /** GetprojectCourseListRequest{projectId = tgetid}: data{courses[{COURSEID, CURRNAME, count, TYPENAME}]}. */
    private static JSONObject courseList(Call c) {
        Store s = c.store;
        JSONArray list = new JSONArray();
        for (String id : s.courseIds(project(c, c.str("projectId")))) {
            JSONObject course = s.course(id);
            JSONObject cat = s.category(course.getString("category"));
            List<String> one = new ArrayList<>();
            one.add(id);
            JSONObject entry = new JSONObject();
            entry.put("COURSEID", id);
            entry.put("CURRNAME", course.getString("courseName"));
            entry.put("count", s.questionsOfCourses(one).size());
            entry.put("TYPENAME", cat == null ? "" : cat.getString("sortname"));
            list.add(entry);
        }
        return data("courses", list);
    }

    /**
     * GetCourseTopicRequest. topicType 7: the exam paper (ExamActions); 3 wrong-question book and 4
     * collected, projectid "'tgetid','examId'" narrowed by projectType 0|1|2; else the question bank
     * of the project: 1 all, 2 not yet answered, 5 of specialType, 6 of courseId; paged.
     */
    private static JSONObject projectTopic(Call c) {
        int topicType = c.integer("topicType", 1);
        if (topicType == 7) {
            return ExamActions.paperReply(c, c.str("projectid"));
        }
        if (topicType == 3 || topicType == 4) {
            return marked(c, topicType == 3 ? c.store.wrong : c.store.collected);
        }
        JSONObject project = project(c, c.str("projectid"));
        return bank(c, projectQuestions(c.store, project), project.getString("tgetid"), topicType);
    }

    /** GetCourseTopicRequest{courseId, topicType, specialType, pageNum, pageSize}: a course's questions. */
    private static JSONObject courseTopic(Call c) {
        String courseId = c.str("courseId");
        if (c.store.course(courseId) == null) {
            throw new StandInServer.Failure("课程不存在");
        }
        List<String> one = new ArrayList<>();
        one.add(courseId);
        return bank(c, c.store.questionsOfCourses(one), courseId, c.integer("topicType", 1));
    }

    private static JSONObject bank(Call c, List<JSONObject> questions, String projectid, int topicType) {
        Store s = c.store;
        List<JSONObject> chosen = new ArrayList<>();
        for (JSONObject q : questions) {
            if (topicType == 2 && s.lastPractice(c.phone(), projectid, q.getString("quesId")) != null) {
                continue;
            }
            if (topicType == 6 && !c.str("courseId").equals(q.getString("courseId"))) {
                continue;
            }
            chosen.add(q);
        }
        if (topicType == 5) {
            chosen = special(s, chosen, c.str("specialType"));
        }
        return topics(c, chosen, projectid);
    }

    private static JSONObject topics(Call c, List<JSONObject> questions, String projectid) {
        JSONArray list = new JSONArray();
        for (JSONObject q : Store.page(questions, c.integer("pageNum", 1), c.integer("pageSize", 50))) {
            list.add(c.store.topic(q, projectid, c.phone()));
        }
        JSONObject data = new JSONObject();
        data.put("TotalCount", questions.size());
        data.put("topics", list);
        JSONObject reply = new JSONObject();
        reply.put("data", data);
        return reply;
    }

    /** The wrong or collected questions of the user under the ids the request names. */
    private static JSONObject marked(Call c, List<JSONObject> rows) {
        List<String> ids = new ArrayList<>();
        for (String part : c.str("projectid").split(",")) {
            ids.add(part.replace("'", "").trim());
        }
        int projectType = c.integer("projectType", 2);
        if (projectType == 0 && ids.size() > 1) {
            ids = ids.subList(0, 1);
        } else if (projectType == 1 && ids.size() > 1) {
            ids = ids.subList(1, 2);
        }
        JSONArray list = new JSONArray();
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject row : rows) {
            if (row.getString("userPhone").equals(c.phone()) && !row.getString("projectId").isEmpty()
                    && ids.contains(row.getString("projectId"))) {
                mine.add(row);
            }
        }
        for (JSONObject row : Store.page(mine, c.integer("pageNum", 1), c.integer("pageSize", 800))) {
            list.add(c.store.topic(c.store.question(row.getString("quesId")), row.getString("projectId"), c.phone()));
        }
        JSONObject data = new JSONObject();
        data.put("TotalCount", mine.size());
        data.put("topics", list);
        JSONObject reply = new JSONObject();
        reply.put("data", data);
        return reply;
    }

    /** SaveanddelectCollectRequest{collectType 0 add | 1 remove, projectId, courseId = quesId}. */
    private static JSONObject collect(Call c) {
        Store s = c.store;
        String quesId = c.str("courseId");
        if (s.question(quesId) == null) {
            throw new StandInServer.Failure("试题不存在");
        }
        String projectId = c.str("projectId");
        if (c.integer("collectType", 0) == 0) {
            s.addCollected(c.phone(), projectId, quesId);
            return null;
        }
        if (!remove(s.collected, c.phone(), projectId, quesId)) {
            throw new StandInServer.Failure("该题未收藏");
        }
        return null;
    }

    /** SaveanddelectCollectRequest{collectType 1, projectId, courseId = quesId}: out of the wrong-question book. */
    private static JSONObject deleteWrong(Call c) {
        if (!remove(c.store.wrong, c.phone(), c.str("projectId"), c.str("courseId"))) {
            throw new StandInServer.Failure("错题不存在");
        }
        return null;
    }

    /** Removes the marks of a question; an empty project id removes it under every project. */
    static boolean remove(List<JSONObject> rows, String phone, String projectId, String quesId) {
        boolean removed = false;
        for (int i = rows.size() - 1; i >= 0; i--) {
            JSONObject row = rows.get(i);
            if (row.getString("userPhone").equals(phone) && row.getString("quesId").equals(quesId)
                    && (projectId.isEmpty() || row.getString("projectId").equals(projectId))) {
                rows.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    /** quesId -> answer of a CommitTopicRequest's topics; " " (unanswered) is kept as given. */
    static Map<String, String> answers(Call c) {
        Map<String, String> answers = new LinkedHashMap<>();
        JSONArray topics = c.array("topics");
        for (int i = 0; i < topics.size(); i++) {
            JSONObject t = topics.getJSONObject(i);
            String qid = t.getString("qid");
            if (qid == null) {
                for (String key : t.keySet()) {
                    if (key.equalsIgnoreCase("qid")) {
                        qid = t.getString(key);
                    }
                }
            }
            String answer = null;
            for (String key : t.keySet()) {
                if (key.equalsIgnoreCase("clostestkey")) {
                    answer = t.getString(key);
                }
            }
            if (qid != null) {
                answers.put(qid, answer == null ? "" : answer);
            }
        }
        return answers;
    }

    /**
     * CommitTopicRequest. saveType 1: practice answers of project projectId (graded one by one,
     * wrong ones into the wrong-question book); 2 mock | 3 formal: an exam submission (ExamActions).
     */
    private static JSONObject saveTest(Call c) {
        int saveType = c.integer("saveType", 1);
        if (saveType == 2 || saveType == 3) {
            return ExamActions.submit(c, saveType);
        }
        Store s = c.store;
        String projectId = c.str("projectId");
        String now = Store.now();
        for (Map.Entry<String, String> e : answers(c).entrySet()) {
            s.addPractice(c.phone(), projectId, s.question(e.getKey()), e.getValue(), now);
        }
        return null;
    }

    private static JSONObject stat(int wrongOrRight, int count) {
        JSONObject row = new JSONObject();
        row.put("WRONGORRIGHT", wrongOrRight);
        row.put("count", count);
        return row;
    }

    /**
     * GetStatisticsRequest{projectId, projectType}. 0: projectId = tgetid, the user's latest practice
     * answer per question (0 wrong, 1 right, 2 not done). 1: projectId = examId, every answer of the
     * user's submissions plus Examstat, the submissions best first.
     */
    private static JSONObject statistics(Call c) {
        Store s = c.store;
        int right = 0;
        int wrongCount = 0;
        int notDone = 0;
        JSONObject data = new JSONObject();
        if (c.integer("projectType", 0) == 1) {
            JSONObject exam = s.exam(c.str("projectId"));
            if (exam == null) {
                throw new StandInServer.Failure("考试不存在");
            }
            List<JSONObject> records = s.examRecordsOf(c.phone(), exam.getString("examId"));
            records.sort((a, b) -> b.getBigDecimal("score").compareTo(a.getBigDecimal("score")));
            JSONArray examstat = new JSONArray();
            for (JSONObject r : records) {
                right += r.getIntValue("right");
                wrongCount += r.getIntValue("wrong");
                notDone += exam.getJSONArray("questions").size() - r.getIntValue("right") - r.getIntValue("wrong");
                JSONObject row = new JSONObject();
                row.put("state", r.getBooleanValue("pass") ? "合格" : "不合格");
                row.put("ISOFFICIAL", r.getIntValue("saveType") == 3 ? "正式考试" : "模拟考试");
                row.put("createDate", r.getString("createDate"));
                row.put("point", r.getString("point"));
                row.put("time", r.getIntValue("time"));
                examstat.add(row);
            }
            if (records.isEmpty()) {
                notDone = exam.getJSONArray("questions").size();
            }
            data.put("Examstat", examstat);
        } else {
            JSONObject project = project(c, c.str("projectId"));
            for (JSONObject q : projectQuestions(s, project)) {
                JSONObject last = s.lastPractice(c.phone(), project.getString("tgetid"), q.getString("quesId"));
                if (last == null) {
                    notDone++;
                } else if (last.getBooleanValue("right")) {
                    right++;
                } else {
                    wrongCount++;
                }
            }
        }
        JSONArray stats = new JSONArray();
        stats.add(stat(0, wrongCount));
        stats.add(stat(1, right));
        stats.add(stat(2, notDone));
        data.put("Statistics", stats);
        JSONObject reply = new JSONObject();
        reply.put("data", data);
        return reply;
    }

    /**
     * GetRankRequest{projectId = tgetid, projectType, rankType}: the project's students by study time,
     * then by answered count: username, PERIOD (s), count, rightPercent.
     */
    private static JSONObject rank(Call c) {
        Store s = c.store;
        JSONObject project = project(c, c.str("projectId"));
        String tgetid = project.getString("tgetid");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject u : s.studentsOf(project)) {
            String phone = u.getString("userPhone");
            int count = 0;
            int right = 0;
            for (JSONObject p : s.practice) {
                if (p.getString("userPhone").equals(phone) && p.getString("projectId").equals(tgetid)) {
                    count++;
                    right += p.getBooleanValue("right") ? 1 : 0;
                }
            }
            JSONObject row = new JSONObject();
            row.put("username", u.getString("username"));
            row.put("PERIOD", s.studySeconds(phone, project));
            row.put("count", count);
            row.put("rightPercent", count == 0 ? "0%" : Store.number(new BigDecimal(right * 100)
                    .divide(new BigDecimal(count), 1, RoundingMode.HALF_UP)) + "%");
            rows.add(row);
        }
        rows.sort((a, b) -> a.getIntValue("PERIOD") != b.getIntValue("PERIOD")
                ? b.getIntValue("PERIOD") - a.getIntValue("PERIOD") : b.getIntValue("count") - a.getIntValue("count"));
        return data("rankList", Store.array(rows));
    }
}
