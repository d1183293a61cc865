/*
 * Stand-in for the app's back-end web service: video learning actions (GetVideoHomeInfo,
 * GetCulumTypeList, GetTypeCulumList, GetMoreCourse, GetProjectAll, GetCourseDetail, AddWatchTime).
 */
package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class VideoActions {

    private static final String[] MODULES = {"Moudel1", "Moudel1_1", "Moudel2", "Moudel2_1", "Moudel3", "Moudel3_1",
            "Moudel4", "Moudel4_1"};

    private VideoActions() {
    }

    static void register(StandInServer.Registry r) {
        r.platform("GetVideoHomeInfo", VideoActions::home);
        r.platform("GetCulumTypeList", VideoActions::categoryList);
        r.platform("GetTypeCulumList", VideoActions::categoryCourses);
        r.platform("GetMoreCourse", VideoActions::moreCourses);
        r.platform("GetProjectAll", VideoActions::tasks);
        r.platform("GetCourseDetail", VideoActions::courseDetail);
        r.platform("AddWatchTime", VideoActions::addWatchTime);
    }

    /** A course as VideoCourse: Status 1 not started, 0 studying, 2 done (watched its period). */
    static JSONObject videoCourse(Store s, JSONObject course, String projectId, String phone) {
        String id = course.getString("courseId");
        JSONObject v = new JSONObject();
        v.put("courseId", id);
        v.put("projectId", projectId == null ? "" : projectId);
        v.put("courseName", course.getString("courseName"));
        v.put("couresePhotourl", "http://platform-service.example/files/img/" + id + ".png");
        v.put("studyNum", s.studyNum(id));
        int watched = s.watchedSeconds(phone, id);
        v.put("Status", watched == 0 ? 1 : watched >= course.getIntValue("period") ? 2 : 0);
        v.put("courseDetail", course.getString("courseDetail"));
        v.put("videoInfo", videoInfo(course.getJSONArray("videos")));
        v.put("fileInfo", videoInfo(course.getJSONArray("files")));
        return v;
    }

    private static JSONArray videoInfo(JSONArray items) {
        JSONArray out = new JSONArray();
        for (int i = 0; items != null && i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            JSONObject link = new JSONObject();
            link.put("url", item.getString("url"));
            JSONArray links = new JSONArray();
            links.add(link);
            JSONObject info = new JSONObject();
            info.put("videoName", item.getString("videoName"));
            info.put("links", links);
            out.add(info);
        }
        return out;
    }

    private static JSONArray videoCourses(Store s, List<JSONObject> courses, String projectId, String phone) {
        JSONArray out = new JSONArray();
        for (JSONObject course : courses) {
            out.add(videoCourse(s, course, projectId, phone));
        }
        return out;
    }

    /** The courses the user watched, latest first. */
    static List<JSONObject> recentCourses(Store s, String phone) {
        final Map<String, String> last = new HashMap<>();
        for (JSONObject row : s.watchTime) {
            if (row.getString("userPhone").equals(phone)) {
                String id = row.getString("courseId");
                String date = String.valueOf(row.getString("date"));
                if (!last.containsKey(id) || last.get(id).compareTo(date) < 0) {
                    last.put(id, date);
                }
            }
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject course : s.courses()) {
            if (last.containsKey(course.getString("courseId"))) {
                out.add(course);
            }
        }
        out.sort(Comparator.comparing((JSONObject c) -> last.get(c.getString("courseId"))).reversed());
        return out;
    }

    private static List<JSONObject> topCategories(Store s, String module) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject cat : s.categories()) {
            if (module.equals(cat.getString("module")) && cat.getString("parent").isEmpty()) {
                out.add(cat);
            }
        }
        return out;
    }

    private static List<JSONObject> childCategories(Store s, String code) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject cat : s.categories()) {
            if (code.equals(cat.getString("parent"))) {
                out.add(cat);
            }
        }
        return out;
    }

    /** Whether a course's category is the code (a module or a sortcode) or lies under it. */
    private static boolean inCategory(Store s, JSONObject course, String code) {
        String cat = course.getString("category");
        while (cat != null && !cat.isEmpty()) {
            if (cat.equals(code)) {
                return true;
            }
            JSONObject entity = s.category(cat);
            if (entity == null) {
                return false;
            }
            if (entity.getString("parent").isEmpty()) {
                return entity.getString("module").equals(code);
            }
            cat = entity.getString("parent");
        }
        return false;
    }

    private static List<JSONObject> coursesIn(Store s, String code) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject course : s.courses()) {
            if (inCategory(s, course, code)) {
                out.add(course);
            }
        }
        return out;
    }

    /** GetVideoHomeInfoRequest{pagesize}: the course grid, the recently studied courses and the modules. */
    private static JSONObject home(Call c) {
        Store s = c.store;
        int size = c.integer("pagesize", 3);
        List<JSONObject> recent = recentCourses(s, c.phone());
        JSONObject reply = new JSONObject();
        reply.put("VideoCourses", videoCourses(s, s.courses(), "", c.phone()));
        reply.put("recentlyList", videoCourses(s, Store.page(recent, 1, size), "", c.phone()));
        reply.put("more", recent.size());
        reply.put("MoudelNames", s.moduleNames());
        for (String module : MODULES) {
            reply.put(module, topCategories(s, module).size());
        }
        reply.put("totalcount", s.courses().size());
        return reply;
    }

    private static JSONObject categoryEntity(Store s, JSONObject cat) {
        JSONObject e = new JSONObject();
        String code = cat.getString("sortcode");
        e.put("sortcode", code);
        e.put("sortname", cat.getString("sortname"));
        JSONArray children = new JSONArray();
        for (JSONObject child : childCategories(s, code)) {
            children.add(categoryEntity(s, child));
        }
        e.put("childList", children);
        e.put("count", coursesIn(s, code).size());
        e.put("CHILDCOUNT", children.size());
        return e;
    }

    /** GetMoreCourseRequest{categoryType = a module or a sortcode}: the categories under it, as a tree. */
    private static JSONObject categoryList(Call c) {
        Store s = c.store;
        String type = c.str("categoryType");
        List<JSONObject> cats = type.startsWith("Moudel") ? topCategories(s, type) : childCategories(s, type);
        JSONArray list = new JSONArray();
        for (JSONObject cat : cats) {
            list.add(categoryEntity(s, cat));
        }
        JSONObject reply = new JSONObject();
        reply.put("dataList", list);
        return reply;
    }

    private static JSONObject courseList(Call c, List<JSONObject> courses, String projectId) {
        JSONObject reply = new JSONObject();
        reply.put("courseList", videoCourses(c.store, Store.page(courses, c.integer("pageNum", 1),
                c.integer("pageSize", 10)), projectId, c.phone()));
        reply.put("totalcount", courses.size());
        return reply;
    }

    /** GetMoreCourseRequest{categoryType, pageNum, pageSize}: the courses of a category (or module). */
    private static JSONObject categoryCourses(Call c) {
        return courseList(c, coursesIn(c.store, c.str("categoryType")), c.str("projectId"));
    }

    /**
     * GetMoreCourseRequest{projectId | categoryType | currname, pageNum, pageSize}: a task's courses,
     * the recently studied ones ("最近学习"), a category's, or those whose name holds the keyword.
     */
    private static JSONObject moreCourses(Call c) {
        Store s = c.store;
        String projectId = c.str("projectId");
        List<JSONObject> courses = new ArrayList<>();
        if (!projectId.isEmpty()) {
            JSONObject project = s.project(projectId);
            if (project == null) {
                throw new StandInServer.Failure("项目不存在");
            }
            for (String id : s.courseIds(project)) {
                courses.add(s.course(id));
            }
        } else if ("最近学习".equals(c.str("categoryType"))) {
            courses = recentCourses(s, c.phone());
        } else if (!c.str("categoryType").isEmpty()) {
            courses = coursesIn(s, c.str("categoryType"));
        } else {
            String keyword = c.str("currname").trim();
            for (JSONObject course : s.courses()) {
                if (course.getString("courseName").contains(keyword)) {
                    courses.add(course);
                }
            }
        }
        return courseList(c, courses, projectId);
    }

    /** GetProjectListRequest{status 1 ongoing | 2 finished}: the user's study tasks. */
    private static JSONObject tasks(Call c) {
        Store s = c.store;
        int status = c.integer("status", 1);
        String now = Store.now();
        JSONArray list = new JSONArray();
        for (JSONObject p : s.projectsOf(c.user)) {
            if (p.getIntValue("status") != status || p.getJSONArray("courses").isEmpty()) {
                continue;
            }
            JSONObject task = new JSONObject();
            task.put("ID", p.getString("tgetid"));
            task.put("TRAINPRJNAME", p.getString("proname"));
            task.put("TRAINSTARDATE", p.getString("startDate"));
            task.put("TRAINENDDATE", p.getString("endDate"));
            task.put("STATUS", now.compareTo(p.getString("startDate")) >= 0 ? 0 : 1);
            task.put("studytime", Store.hours(s.studySeconds(c.phone(), p)));
            task.put("process", String.valueOf(s.process(c.phone(), p)));
            task.put("curcount", p.getJSONArray("courses").size());
            list.add(task);
        }
        JSONObject reply = new JSONObject();
        reply.put("dataList", list);
        reply.put("Count", list.size());
        return reply;
    }

    /** {courseId, projectId}: data = the course as VideoCourse, for the player. */
    private static JSONObject courseDetail(Call c) {
        JSONObject course = c.store.course(c.str("courseId"));
        if (course == null) {
            throw new StandInServer.Failure("课程不存在");
        }
        JSONObject reply = new JSONObject();
        reply.put("data", videoCourse(c.store, course, c.str("projectId"), c.phone()));
        return reply;
    }

    /** WatchTimeRequest{courseId, projectId, time = seconds watched}: one stored row per request. */
    private static JSONObject addWatchTime(Call c) {
        if (c.store.course(c.str("courseId")) == null) {
            throw new StandInServer.Failure("课程不存在");
        }
        int seconds = c.integer("time", 0);
        if (seconds <= 0) {
            throw new StandInServer.Failure("学习时长无效");
        }
        JSONObject row = new JSONObject();
        row.put("userPhone", c.phone());
        row.put("courseId", c.str("courseId"));
        row.put("projectId", c.str("projectId"));
        row.put("time", seconds);
        row.put("date", Store.now());
        c.store.watchTime.add(row);
        return null;
    }
}
