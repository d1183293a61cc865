/*
 * Stand-in for the app's back-end web service: admin actions (GetMainSummary, GetDepIndexInfo,
 * GetUserIndexInfo, GetProjects, GetProjectBase, GetProjectCourse, GetProjectRecord,
 * GetProjectPeople, GetPersonTestDetail, GetTestAnswers, TreeDepartLoad, GetPersonList,
 * GetPersonArchive). An admin sees the
 * students, departments and projects of the admin's own department and those under it.
 */
package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AdminActions {

    private AdminActions() {
    }

    static void register(StandInServer.Registry r) {
        r.platform("GetMainSummary", AdminActions::summary);
        r.platform("GetDepIndexInfo", AdminActions::deptRanks);
        r.platform("GetUserIndexInfo", AdminActions::userRanks);
        r.platform("GetProjects", AdminActions::projects);
        r.platform("GetProjectBase", AdminActions::projectBase);
        r.platform("GetProjectCourse", AdminActions::projectCourses);
        r.platform("GetProjectRecord", AdminActions::projectRecord);
        r.platform("GetProjectPeople", AdminActions::projectPeople);
        r.platform("GetPersonTestDetail", AdminActions::personTestDetail);
        r.platform("GetTestAnswers", AdminActions::testAnswers);
        r.platform("TreeDepartLoad", AdminActions::deptTree);
        r.platform("GetPersonList", AdminActions::personList);
        r.platform("GetPersonArchive", AdminActions::personArchive);
    }

    private static String dept(Call c) {
        return c.user.getString("deptcode");
    }

    private static List<JSONObject> students(Call c) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject u : c.store.students()) {
            if (c.store.inDept(u.getString("deptcode"), dept(c))) {
                out.add(u);
            }
        }
        return out;
    }

    /** The students of a project that the admin sees. */
    private static List<JSONObject> studentsOf(Call c, JSONObject project) {
        List<JSONObject> out = c.store.studentsOf(project);
        out.retainAll(students(c));
        return out;
    }

    private static List<JSONObject> projectsSeen(Call c) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : c.store.projects()) {
            String code = p.getString("deptcode");
            if (c.store.inDept(code, dept(c)) || c.store.inDept(dept(c), code)) {
                out.add(p);
            }
        }
        return out;
    }

    private static JSONObject project(Call c) {
        JSONObject project = c.store.project(c.str("projectId"));
        if (project == null || !projectsSeen(c).contains(project)) {
            throw new StandInServer.Failure("项目不存在");
        }
        return project;
    }

    private static String percent(int part, int whole) {
        return whole == 0 ? "0" : Store.number(new BigDecimal(part * 100).divide(new BigDecimal(whole), 1,
                RoundingMode.HALF_UP));
    }

    private static String perPerson(long seconds, int people) {
        return people == 0 ? "0" : Store.hours(seconds / people);
    }

    private static JSONObject listReply(List<JSONObject> rows, Call c, int pageSize) {
        JSONObject reply = new JSONObject();
        reply.put("dataList", Store.array(Store.page(rows, c.integer("pageNum", 1), c.integer("pageSize", pageSize))));
        reply.put("count", rows.size());
        return reply;
    }

    /** data: counts and study hours of the admin's students (periods in hours). */
    private static JSONObject summary(Call c) {
        Store s = c.store;
        List<JSONObject> students = students(c);
        int trained = 0;
        int trainNum = 0;
        long sum = 0;
        long year = 0;
        int online = 0;
        for (JSONObject u : students) {
            String phone = u.getString("userPhone");
            int seconds = s.watchedSeconds(phone, null);
            trained += seconds > 0 ? 1 : 0;
            sum += seconds;
            year += s.watchedSecondsSince(phone, Store.year());
            for (JSONObject row : s.watchTime) {
                trainNum += row.getString("userPhone").equals(phone) ? 1 : 0;
            }
            online += s.sessions.containsValue(phone) && !s.offline.contains(phone) ? 1 : 0;
        }
        JSONObject data = new JSONObject();
        data.put("onlinecount", String.valueOf(online));
        data.put("studentNum", students.size());
        data.put("trainPersonNum", trained);
        data.put("trainRate", percent(trained, students.size()) + "%");
        data.put("projectNum", projectsSeen(c).size());
        data.put("courseNum", s.courses().size());
        data.put("libNum", s.questions().size());
        data.put("trainNum", trainNum);
        data.put("trainPerPerson", trained == 0 ? "0" : Store.number(new BigDecimal(trainNum)
                .divide(new BigDecimal(trained), 1, RoundingMode.HALF_UP)));
        data.put("yearPeriod", Store.hours(year));
        data.put("yearPeriodPerPerson", perPerson(year, students.size()));
        data.put("sumPeriod", Store.hours(sum));
        data.put("sumPeriodPerPerson", perPerson(sum, students.size()));
        JSONObject reply = new JSONObject();
        reply.put("data", data);
        return reply;
    }

    /** Rows ranked by "seconds", orderBy 1 most first | 0 least first, given rowindex and pagetime (hours). */
    private static JSONObject ranked(Call c, List<JSONObject> rows) {
        final int sign = c.integer("orderBy", 1) == 0 ? 1 : -1;
        rows.sort((a, b) -> sign * Long.compare(a.getLongValue("seconds"), b.getLongValue("seconds")));
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put("rowindex", String.valueOf(i + 1));
            rows.get(i).put("pagetime", Store.hours(rows.get(i).getLongValue("seconds")));
            rows.get(i).remove("seconds");
        }
        JSONObject reply = new JSONObject();
        reply.put("datalist", Store.array(Store.page(rows, c.integer("pageNum", 1), c.integer("pageSize", 20))));
        reply.put("totalcount", rows.size());
        return reply;
    }

    /** GetRankListRequest{pageNum, pageSize, orderBy}: the departments under the admin's by study time per person. */
    private static JSONObject deptRanks(Call c) {
        Store s = c.store;
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject d : s.departments()) {
            String code = d.getString("departcode");
            if (code.equals(dept(c)) || !s.inDept(code, dept(c))) {
                continue;
            }
            long seconds = 0;
            int people = 0;
            for (JSONObject u : s.students()) {
                if (s.inDept(u.getString("deptcode"), code)) {
                    seconds += s.watchedSeconds(u.getString("userPhone"), null);
                    people++;
                }
            }
            JSONObject row = new JSONObject();
            row.put("departname", d.getString("departname"));
            row.put("seconds", people == 0 ? 0 : seconds / people);
            rows.add(row);
        }
        return ranked(c, rows);
    }

    /** GetRankListRequest{pageNum, pageSize, orderBy}: the admin's students by study time. */
    private static JSONObject userRanks(Call c) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject u : students(c)) {
            JSONObject row = new JSONObject();
            row.put("username", u.getString("username"));
            row.put("seconds", c.store.watchedSeconds(u.getString("userPhone"), null));
            rows.add(row);
        }
        return ranked(c, rows);
    }

    /** The average study progress (percent) of a project's students. */
    private static int averageProcess(Store s, JSONObject project, List<JSONObject> students) {
        if (students.isEmpty()) {
            return 0;
        }
        int sum = 0;
        for (JSONObject u : students) {
            sum += s.process(u.getString("userPhone"), project);
        }
        return sum / students.size();
    }

    /** ProjectListRequest{pageNum, pageSize, status, personId}: AdminProject rows and count. */
    private static JSONObject projects(Call c) {
        Store s = c.store;
        int status = c.integer("status", 1);
        JSONObject person = c.str("personId").isEmpty() ? null : s.user(c.str("personId"));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject p : projectsSeen(c)) {
            if (p.getIntValue("status") != status || (person != null && !s.projectsOf(person).contains(p))) {
                continue;
            }
            int type = p.getIntValue("adminType");
            List<JSONObject> students = studentsOf(c, p);
            int extra = 0;
            for (JSONObject u : students) {
                int formal = 0;
                for (JSONObject r : s.examRecordsOf(u.getString("userPhone"), p.getString("examId"))) {
                    formal += r.getIntValue("saveType") == 3 ? 1 : 0;
                }
                extra += Math.max(formal - 1, 0);
            }
            JSONObject row = new JSONObject();
            row.put("id", p.getString("tgetid"));
            row.put("title", p.getString("proname"));
            row.put("type", type);
            row.put("departname", s.deptName(p.getString("deptcode")));
            row.put("starttime", type == 4 ? p.getString("examStartDate") : p.getString("startDate"));
            row.put("endtime", type == 4 ? p.getString("examEndDate") : p.getString("endDate"));
            row.put("usercount", String.valueOf(students.size()));
            row.put("curcount", String.valueOf(p.getJSONArray("courses").size()));
            row.put("process", type == 4 ? "" : String.valueOf(averageProcess(s, p, students)));
            row.put("extraTestNum", String.valueOf(extra));
            rows.add(row);
        }
        return listReply(rows, c, 10);
    }

    /** ProjectDetailRequest{projectId}: data = the project's base information. */
    private static JSONObject projectBase(Call c) {
        JSONObject p = project(c);
        JSONObject data = new JSONObject();
        data.put("id", p.getString("tgetid"));
        data.put("title", p.getString("proname"));
        data.put("typeName", p.getString("typeName"));
        data.put("trainDept", c.store.deptName(p.getString("deptcode")));
        data.put("prostartTime", p.getString("startDate"));
        data.put("proendTime", p.getString("endDate"));
        data.put("examstartTime", p.getString("examStartDate"));
        data.put("examendtime", p.getString("examEndDate"));
        JSONObject reply = new JSONObject();
        reply.put("data", data);
        return reply;
    }

    /** ProjectDetailRequest{projectId, pageNum, pageSize}: the courses: name, period (hours), questionNum. */
    private static JSONObject projectCourses(Call c) {
        Store s = c.store;
        List<JSONObject> rows = new ArrayList<>();
        for (String id : s.courseIds(project(c))) {
            JSONObject course = s.course(id);
            List<String> one = new ArrayList<>();
            one.add(id);
            JSONObject row = new JSONObject();
            row.put("name", course.getString("courseName"));
            row.put("period", Store.hours(course.getIntValue("period")));
            row.put("questionNum", String.valueOf(s.questionsOfCourses(one).size()));
            rows.add(row);
        }
        return listReply(rows, c, 20);
    }

    /**
     * ProjectDetailRequest{projectId, projectType, processType, isExam, userName, pageNum, pageSize}.
     * projectType 1: one row per department (name, peopleCount, process = study progress for
     * processType 1, formal pass rate for 4). projectType 4: one row per student (rowIndex, name,
     * grade = best formal score, or study progress when isExam is 0; pass).
     */
    private static JSONObject projectRecord(Call c) {
        Store s = c.store;
        JSONObject p = project(c);
        String examId = p.getString("examId");
        String name = c.str("userName").trim();
        List<JSONObject> students = new ArrayList<>();
        for (JSONObject u : studentsOf(c, p)) {
            if (u.getString("username").contains(name)) {
                students.add(u);
            }
        }
        List<JSONObject> rows = new ArrayList<>();
        if (c.integer("projectType", 1) == 4) {
            for (JSONObject u : students) {
                JSONObject best = s.bestFormal(u.getString("userPhone"), examId);
                JSONObject row = new JSONObject();
                row.put("name", u.getString("username"));
                if (c.integer("isExam", 1) == 1 || !examId.isEmpty()) {
                    row.put("grade", best == null ? "" : best.getString("point"));
                    row.put("pass", best == null ? "未考" : best.getBooleanValue("pass") ? "合格" : "不合格");
                } else {
                    int process = s.process(u.getString("userPhone"), p);
                    row.put("grade", process + "%");
                    row.put("pass", process >= 100 ? "完成" : "未完成");
                }
                rows.add(row);
            }
            rows.sort((a, b) -> grade(b).compareTo(grade(a)));
            for (int i = 0; i < rows.size(); i++) {
                rows.get(i).put("rowIndex", i + 1);
            }
        } else {
            boolean passRate = c.integer("processType", 1) == 4;
            for (JSONObject d : s.departments()) {
                List<JSONObject> inDept = new ArrayList<>();
                for (JSONObject u : students) {
                    if (u.getString("deptcode").equals(d.getString("departcode"))) {
                        inDept.add(u);
                    }
                }
                if (inDept.isEmpty()) {
                    continue;
                }
                int passed = 0;
                for (JSONObject u : inDept) {
                    JSONObject best = s.bestFormal(u.getString("userPhone"), examId);
                    passed += best != null && best.getBooleanValue("pass") ? 1 : 0;
                }
                JSONObject row = new JSONObject();
                row.put("name", d.getString("departname"));
                row.put("peopleCount", inDept.size());
                row.put("process", passRate ? percent(passed, inDept.size())
                        : String.valueOf(averageProcess(s, p, inDept)));
                rows.add(row);
            }
        }
        return listReply(rows, c, 20);
    }

    private static BigDecimal grade(JSONObject row) {
        String g = row.getString("grade").replace("%", "");
        return g.isEmpty() ? new BigDecimal(-1) : new BigDecimal(g);
    }

    /** ProjectDetailRequest{projectId, pageNum, pageSize}: the project's students. */
    private static JSONObject projectPeople(Call c) {
        Store s = c.store;
        JSONObject p = project(c);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject u : studentsOf(c, p)) {
            String phone = u.getString("userPhone");
            JSONObject best = s.bestFormal(phone, p.getString("examId"));
            JSONObject row = new JSONObject();
            row.put("id", phone);
            row.put("name", u.getString("username"));
            row.put("deptname", s.deptName(u.getString("deptcode")));
            row.put("process", String.valueOf(s.process(phone, p)));
            row.put("period", Store.hours(s.studySeconds(phone, p)));
            row.put("grade", best == null ? "" : best.getString("point"));
            rows.add(row);
        }
        return listReply(rows, c, 20);
    }

    /**
     * PersonArchiveRequest{projectId, personId = phone, isExam}: data = the person's best formal
     * submission (the latest mock one when there is none and isExam is 0): id, grade, isPass,
     * period (minutes used), startTime; no data when the person has none.
     */
    private static JSONObject personTestDetail(Call c) {
        Store s = c.store;
        JSONObject p = project(c);
        String phone = c.str("personId");
        if (s.user(phone) == null) {
            throw new StandInServer.Failure("人员不存在");
        }
        JSONObject record = s.bestFormal(phone, p.getString("examId"));
        if (record == null && c.integer("isExam", 1) == 0) {
            for (JSONObject r : s.examRecordsOf(phone, p.getString("examId"))) {
                record = r;
            }
        }
        JSONObject reply = new JSONObject();
        if (record != null) {
            JSONObject data = new JSONObject();
            data.put("id", record.getString("id"));
            data.put("grade", record.getString("point"));
            data.put("isPass", record.getBooleanValue("pass") ? "合格" : "不合格");
            data.put("period", String.valueOf(record.getIntValue("time") / 60));
            data.put("startTime", record.getString("createDate"));
            reply.put("data", data);
        } else {
            reply.put("info", "该用户没有考试信息");
        }
        return reply;
    }

    /**
     * PersonArchiveRequest{projectId = submission id}: the paper with the answers given, read-only;
     * the picks go in the options' isChecked, as the app stores them after answering.
     */
    @SuppressWarnings("unchecked")
    private static JSONObject testAnswers(Call c) {
        Store s = c.store;
        JSONObject record = s.examRecord(c.str("projectId"));
        if (record == null) {
            throw new StandInServer.Failure("暂无答题详情");
        }
        JSONObject exam = s.exam(record.getString("examId"));
        Map<String, String> answers = (Map<String, String>) record.get("answers");
        JSONArray rows = new JSONArray();
        List<JSONObject> paper = new ArrayList<>();
        for (Object id : exam.getJSONArray("questions")) {
            JSONObject q = s.question(id.toString());
            paper.add(q);
            // ordered, so that options come after testOption, whose setter rebuilds them
            JSONObject t = new JSONObject(true);
            t.putAll(s.topic(q, exam.getString("examId"), record.getString("userPhone")));
            String answer = answers.get(q.getString("quesId"));
            JSONArray options = new JSONArray();
            for (String o : q.getString("testOption").split("[|]")) {
                String letter = o.trim().substring(0, 1);
                JSONObject option = new JSONObject();
                option.put("letter", letter);
                option.put("content", o.trim().substring(2));
                option.put("isChecked", Store.letters(answer).contains(letter) ? 1 : 0);
                options.add(option);
            }
            boolean done = !Store.letters(answer).isEmpty();
            t.put("answer", done ? answer : "");
            t.put("isDone", done ? 1 : 0);
            t.put("isRight", done && Store.isRight(q, answer) ? 1 : 0);
            t.put("isNoComplete", 0);
            t.put("options", options);
            rows.add(t);
        }
        JSONObject data = new JSONObject();
        data.put("rows", rows);
        data.put("totalRight", record.getIntValue("right"));
        data.put("totalWrong", record.getIntValue("wrong"));
        data.put("time", record.getIntValue("time"));
        data.put("examId", exam.getString("examId"));
        data.put("questionScore", exam.getString("questionScore"));
        data.put("totalScore", Store.number(Store.totalScore(exam, paper)));
        data.put("passline", exam.getBigDecimal("passline"));
        JSONObject reply = new JSONObject();
        reply.put("data", data);
        return reply;
    }

    private static JSONObject deptNode(Store s, JSONObject d) {
        JSONObject node = new JSONObject();
        node.put("departname", d.getString("departname"));
        node.put("departcode", d.getString("departcode"));
        node.put("parentcode", d.getString("parentcode"));
        node.put("depid", d.getString("depid"));
        JSONArray children = new JSONArray();
        for (JSONObject child : s.departments()) {
            if (d.getString("departcode").equals(child.getString("parentcode"))) {
                children.add(deptNode(s, child));
            }
        }
        node.put("childList", children);
        return node;
    }

    /** The department tree from the admin's department. */
    private static JSONObject deptTree(Call c) {
        JSONArray list = new JSONArray();
        JSONObject own = c.store.dept(dept(c));
        if (own != null) {
            list.add(deptNode(c.store, own));
        }
        JSONObject reply = new JSONObject();
        reply.put("datalist", list);
        return reply;
    }

    /**
     * {deptcode (empty = the admin's own), userName (part of the name), pageNum, pageSize}: the
     * students of that department and those under it: id = phone, name, allPeriod and yearPeriod
     * (hours watched in all and this year).
     */
    private static JSONObject personList(Call c) {
        Store s = c.store;
        String code = c.str("deptcode").isEmpty() ? dept(c) : c.str("deptcode");
        String name = c.str("userName").trim();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject u : students(c)) {
            if (!s.inDept(u.getString("deptcode"), code) || !u.getString("username").contains(name)) {
                continue;
            }
            String phone = u.getString("userPhone");
            JSONObject row = new JSONObject();
            row.put("id", phone);
            row.put("name", u.getString("username"));
            row.put("allPeriod", Store.hours(s.watchedSeconds(phone, null)));
            row.put("yearPeriod", Store.hours(s.watchedSecondsSince(phone, Store.year())));
            rows.add(row);
        }
        return listReply(rows, c, 20);
    }

    /**
     * PersonArchiveRequest{projectId, personId = phone, pageNum}: one row per course of the
     * project: id, name, setPeriod and donePeriod (hours, watched up to the course's period),
     * questionNum, doneQuestion (questions practised in the project) and questionRate (percent of
     * them whose latest answer is right).
     */
    private static JSONObject personArchive(Call c) {
        Store s = c.store;
        JSONObject p = project(c);
        String phone = c.str("personId");
        if (!students(c).contains(s.user(phone))) {
            throw new StandInServer.Failure("人员不存在");
        }
        List<JSONObject> rows = new ArrayList<>();
        for (String id : s.courseIds(p)) {
            JSONObject course = s.course(id);
            List<String> one = new ArrayList<>();
            one.add(id);
            List<JSONObject> questions = s.questionsOfCourses(one);
            int done = 0;
            int right = 0;
            for (JSONObject q : questions) {
                JSONObject last = s.lastPractice(phone, p.getString("tgetid"), q.getString("quesId"));
                done += last != null ? 1 : 0;
                right += last != null && last.getBooleanValue("right") ? 1 : 0;
            }
            int period = course.getIntValue("period");
            JSONObject row = new JSONObject();
            row.put("id", id);
            row.put("name", course.getString("courseName"));
            row.put("setPeriod", Store.hours(period));
            row.put("donePeriod", Store.hours(Math.min(s.watchedSeconds(phone, id), period)));
            row.put("questionNum", questions.size());
            row.put("doneQuestion", done);
            row.put("questionRate", percent(right, done));
            rows.add(row);
        }
        return listReply(rows, c, 20);
    }
}
