/*
 * Stand-in for the app's back-end web service: exam actions (ExamInfo, UpdateRole, the exam paper
 * of GetProjectTopic, the exam submissions of SaveTest, SaveTestOver), the old exam service
 * (GetExamInfo, Getimitate) and the old url+action collect actions (SaveApkcollect, DelApkcollect,
 * DelApkerrorquestion).
 */
package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ExamActions {

    private ExamActions() {
    }

    static void register(StandInServer.Registry r) {
        r.platform("ExamInfo", ExamActions::examInfo);
        r.platform("UpdateRole", ExamActions::updateRole);
        r.platform("SaveTestOver", ExamActions::saveTestOver);
        r.examService("GetExamInfo", ExamActions::legacyExamInfo);
        r.examService("Getimitate", ExamActions::legacyPaper);
        r.url("SaveApkcollect", ExamActions::urlCollect);
        r.url("DelApkcollect", ExamActions::urlCollect);
        r.url("DelApkerrorquestion", ExamActions::urlCollect);
    }

    private static JSONObject exam(Call c, String examId) {
        JSONObject exam = c.store.exam(examId);
        if (exam == null) {
            throw new StandInServer.Failure("考试不存在");
        }
        return exam;
    }

    private static int count(Store s, String phone, String examId, int saveType) {
        int n = 0;
        for (JSONObject r : s.examRecordsOf(phone, examId)) {
            if (r.getIntValue("saveType") == saveType) {
                n++;
            }
        }
        return n;
    }

    private static boolean attemptsUsedUp(Store s, String phone, JSONObject exam) {
        return count(s, phone, exam.getString("examId"), 3) >= exam.getIntValue("formalAttempts");
    }

    /** The latest submission of a kind, or null. */
    private static JSONObject last(Store s, String phone, String examId, int saveType) {
        JSONObject last = null;
        for (JSONObject r : s.examRecordsOf(phone, examId)) {
            if (r.getIntValue("saveType") == saveType) {
                last = r;
            }
        }
        return last;
    }

    /** The GetExamInfoResult fields of an exam for a user; saveType picks the last result shown. */
    private static JSONObject info(Call c, JSONObject exam, int saveType) {
        JSONObject last = last(c.store, c.phone(), exam.getString("examId"), saveType);
        JSONObject info = new JSONObject();
        info.put("examPername", c.user.getString("username"));
        info.put("examType", saveType == 3 && attemptsUsedUp(c.store, c.phone(), exam) ? 1 : 0);
        info.put("passline", exam.getString("passline"));
        info.put("examTime", String.valueOf(exam.getIntValue("time") / 60));
        info.put("Sum", String.valueOf(c.store.paper(exam, c.phone()).size()));
        info.put("point", last == null ? "" : last.getString("point"));
        info.put("time", last == null ? 0 : last.getIntValue("time"));
        info.put("TrainType", exam.getString("TrainType"));
        return info;
    }

    /** GetExamInfoRequest{projectId = examId, examType 0 mock | 1 formal}: data{roleExit, roleList, dataList[info]}. */
    private static JSONObject examInfo(Call c) {
        JSONObject exam = exam(c, c.str("projectId"));
        JSONArray roles = exam.getJSONArray("roles");
        JSONArray dataList = new JSONArray();
        dataList.add(info(c, exam, c.integer("examType", 0) == 1 ? 3 : 2));
        JSONObject data = new JSONObject();
        data.put("roleExit", roles == null || roles.isEmpty() ? 0 : 1);
        data.put("roleList", roles == null ? new JSONArray() : roles);
        data.put("dataList", dataList);
        JSONObject reply = new JSONObject();
        reply.put("data", data);
        return reply;
    }

    /** GetExamInfoRequest{projectId = examId, stationName = roles joined by ","}: stores them; answers Sum. */
    private static JSONObject updateRole(Call c) {
        JSONObject exam = exam(c, c.str("projectId"));
        List<String> roles = new ArrayList<>();
        for (String role : c.str("stationName").split(",")) {
            if (!role.trim().isEmpty()) {
                if (!exam.getJSONArray("roles").contains(role.trim())) {
                    throw new StandInServer.Failure("岗位不存在: " + role.trim());
                }
                roles.add(role.trim());
            }
        }
        c.store.examRoles.put(c.phone() + "|" + exam.getString("examId"), roles);
        JSONObject reply = new JSONObject();
        reply.put("Sum", String.valueOf(c.store.paper(exam, c.phone()).size()));
        return reply;
    }

    /** The paper as GetimitateResult: rows, time (s), examId, questionScore, totalScore, passline. */
    private static JSONObject paper(Call c, JSONObject exam) {
        List<JSONObject> paper = c.store.paper(exam, c.phone());
        JSONArray rows = new JSONArray();
        for (JSONObject q : paper) {
            rows.add(c.store.topic(q, exam.getString("examId"), c.phone()));
        }
        JSONObject data = new JSONObject();
        data.put("rows", rows);
        data.put("time", exam.getIntValue("time"));
        data.put("examId", exam.getString("examId"));
        data.put("questionScore", exam.getString("questionScore"));
        data.put("totalScore", Store.number(Store.totalScore(exam, paper)));
        data.put("passline", exam.getBigDecimal("passline"));
        return data;
    }

    /** GetProjectTopic topicType 7: GetCourseTopicRequest{projectid = examId, saveType 2 mock | 3 formal}. */
    static JSONObject paperReply(Call c, String examId) {
        JSONObject exam = exam(c, examId);
        if (c.integer("saveType", 2) == 3) {
            JSONObject project = c.store.projectByExam(examId);
            String now = Store.now();
            if (project != null && now.compareTo(project.getString("examStartDate")) < 0) {
                throw new StandInServer.Failure("考试尚未开始");
            }
            if (project != null && now.compareTo(project.getString("examEndDate")) > 0) {
                throw new StandInServer.Failure("考试已结束");
            }
            if (attemptsUsedUp(c.store, c.phone(), exam)) {
                throw new StandInServer.Failure("已经达到考试次数上限");
            }
        }
        JSONObject reply = new JSONObject();
        reply.put("data", paper(c, exam));
        return reply;
    }

    /**
     * SaveTest with saveType 2 mock | 3 formal, CommitTopicRequest{examId, projectId, point, time,
     * topics}: graded here from the answers (clostestkey) and the exam's scores, not from point.
     */
    static JSONObject submit(Call c, int saveType) {
        String examId = c.str("examId").isEmpty() ? c.str("projectId") : c.str("examId");
        JSONObject exam = exam(c, examId);
        if (saveType == 3 && attemptsUsedUp(c.store, c.phone(), exam)) {
            throw new StandInServer.Failure("已经达到考试次数上限");
        }
        Map<String, String> answers = PracticeActions.answers(c);
        for (String qid : answers.keySet()) {
            if (!exam.getJSONArray("questions").contains(qid)) {
                throw new StandInServer.Failure("试题不属于该考试: " + qid);
            }
        }
        JSONObject record = c.store.addExamRecord(c.phone(), exam, saveType, answers, c.integer("time", 0), Store.now());
        JSONObject reply = new JSONObject();
        reply.put("info", "提交成功，得分" + record.getString("point") + (record.getBooleanValue("pass") ? "，合格" : "，不合格"));
        return reply;
    }

    /** The same body as SaveTest: closes the user's latest open submission of that exam. */
    private static JSONObject saveTestOver(Call c) {
        String examId = c.str("examId").isEmpty() ? c.str("projectId") : c.str("examId");
        JSONObject open = null;
        for (JSONObject r : c.store.examRecordsOf(c.phone(), examId)) {
            if (r.getIntValue("saveType") == c.integer("saveType", 0) && !r.getBooleanValue("over")) {
                open = r;
            }
        }
        if (open == null) {
            throw new StandInServer.Failure("没有未结束的考试");
        }
        open.put("over", true);
        return null;
    }

    /** The exam of the old exam service: that of the user's first ongoing project with an exam. */
    private static JSONObject legacyExam(Call c) {
        for (JSONObject p : c.store.projectsOf(c.user)) {
            if (p.getIntValue("status") == 1 && !p.getString("examId").isEmpty()) {
                return exam(c, p.getString("examId"));
            }
        }
        throw new StandInServer.Failure("暂无考试");
    }

    /** GetExamInfo of the old exam service: top-level GetExamInfoResult of the mock exam. */
    private static JSONObject legacyExamInfo(Call c) {
        return info(c, legacyExam(c), 2);
    }

    /** Getimitate of the old exam service: top-level GetimitateResult. */
    private static JSONObject legacyPaper(Call c) {
        return paper(c, legacyExam(c));
    }

    /**
     * url+action SaveApkcollect / DelApkcollect / DelApkerrorquestion, entity {planid, useraccount, username,
     * questionId}: collect under the plan; remove from the collected or wrong questions.
     */
    private static JSONObject urlCollect(Call c) {
        Store s = c.store;
        JSONObject user = null;
        for (JSONObject u : s.users()) {
            if (!c.str("useraccount").isEmpty() && c.str("useraccount").equals(u.getString("userAccount"))) {
                user = u;
            }
        }
        String quesId = c.str("questionId");
        if (user == null || s.question(quesId) == null) {
            throw new StandInServer.Failure("用户或试题不存在");
        }
        String phone = user.getString("userPhone");
        if ("SaveApkcollect".equals(c.action)) {
            s.addCollected(phone, c.str("planid"), quesId);
        } else if (!PracticeActions.remove("DelApkcollect".equals(c.action) ? s.collected : s.wrong, phone, "", quesId)) {
            throw new StandInServer.Failure("记录不存在");
        }
        return null;
    }
}
