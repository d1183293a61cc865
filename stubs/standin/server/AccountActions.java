/*
 * Stand-in for the app's back-end web service: session and account actions (Login, AdminLogin,
 * LoginIn, LoginOut, GetPointList = bind a platform account, UpdateApk, GetPersonDepAsc).
 */
package standin.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class AccountActions {

    private AccountActions() {
    }

    static void register(StandInServer.Registry r) {
        r.platformOpen("Login", c -> login(c, false));
        r.platformOpen("AdminLogin", c -> login(c, true));
        r.platform("LoginIn", AccountActions::loginIn);
        r.platform("LoginOut", AccountActions::loginOut);
        r.platform("GetPointList", AccountActions::bind);
        r.platformOpen("UpdateApk", AccountActions::updateApk);
        r.platform("GetPersonDepAsc", AccountActions::personDepAsc);
    }

    /** UserRequest{userPhone = typed account or phone, password}; answers data: UserInfo. */
    private static JSONObject login(Call c, boolean admin) {
        JSONObject user = c.store.userByLogin(c.str("userPhone"));
        if (user == null || !user.getString("password").equals(c.str("password"))) {
            throw new StandInServer.Failure("用户名或密码错误");
        }
        if (user.getBooleanValue("admin") != admin) {
            throw new StandInServer.Failure(admin ? "该帐号不是管理员帐号" : "该帐号不是学员帐号");
        }
        String token = c.store.newToken(user.getString("userPhone"));
        JSONObject reply = new JSONObject();
        reply.put("data", userInfo(c.store, user, token));
        return reply;
    }

    static JSONObject userInfo(Store store, JSONObject user, String token) {
        JSONObject info = new JSONObject();
        info.put("userPhone", user.getString("userPhone"));
        info.put("userAccount", user.getString("userAccount"));
        info.put("planid", user.getString("planid"));
        info.put("tokenId", token);
        info.put("username", user.getString("username"));
        info.put("deptname", store.deptName(user.getString("deptcode")));
        info.put("role", user.getString("role"));
        info.put("terraceType", user.getIntValue("terraceType"));
        info.put("accounttype", user.getIntValue("accounttype"));
        info.put("domainname", user.getString("domainname"));
        info.put("domainnamepd", user.getString("domainnamepd"));
        info.put("AppDownPath", store.app().getString("AppDownPath"));
        info.put("depasc", rank(store, user, sameDept(store, user), "0"));
        info.put("depindex", user.getString("deptcode"));
        return info;
    }

    private static JSONObject loginIn(Call c) {
        c.user.put("lastLogin", Store.now());
        return null;
    }

    private static JSONObject loginOut(Call c) {
        c.store.offline.add(c.phone());
        return null;
    }

    /**
     * BindTerraceRequest{useraccount, password, terraceType 0 certification | 1 training, bindType 0
     * student | 1 admin}: checks the platform account, stores the binding on the user and answers
     * data{tokenId, planid, userAccount, username, deptname, role}.
     */
    private static JSONObject bind(Call c) {
        int terraceType = c.integer("terraceType", 0);
        int bindType = c.integer("bindType", 0);
        JSONObject account = null;
        for (JSONObject a : c.store.platformAccounts()) {
            if (a.getString("useraccount").equals(c.str("useraccount")) && a.getString("password").equals(c.str("password"))
                    && a.getIntValue("terraceType") == terraceType && a.getIntValue("bindType") == bindType) {
                account = a;
            }
        }
        if (account == null) {
            throw new StandInServer.Failure("平台帐号或密码错误");
        }
        JSONObject user = c.user;
        int before = user.getIntValue("terraceType");
        if (bindType == 1) {
            user.put("terraceType", 1);
        } else {
            user.put("terraceType", before == 3 ? terraceType : 2);
            user.put("planid", account.getString("planid"));
            user.put("userAccount", account.getString("userAccount"));
        }
        user.put("username", account.getString("username"));
        user.put("role", account.getString("role"));
        JSONObject data = new JSONObject();
        data.put("tokenId", c.store.newToken(c.phone()));
        data.put("planid", user.getString("planid"));
        data.put("userAccount", user.getString("userAccount"));
        data.put("username", user.getString("username"));
        data.put("deptname", c.store.deptName(user.getString("deptcode")));
        data.put("role", user.getString("role"));
        JSONObject reply = new JSONObject();
        reply.put("data", data);
        return reply;
    }

    /** Reached only when the app is up to date (the core answers 100 with updateApp otherwise). */
    private static JSONObject updateApk(Call c) {
        JSONObject reply = new JSONObject();
        reply.put("info", "已是最新版本");
        return reply;
    }

    /** Study ranks of the user: in the company (IndexDW), among all (IndexJT), in the department (depasc). */
    private static JSONObject personDepAsc(Call c) {
        Store s = c.store;
        JSONObject user = c.user;
        JSONObject company = s.company(user.getString("deptcode"));
        List<JSONObject> inCompany = new ArrayList<>();
        for (JSONObject u : s.students()) {
            if (company != null && s.inDept(u.getString("deptcode"), company.getString("departcode"))) {
                inCompany.add(u);
            }
        }
        JSONObject reply = new JSONObject();
        reply.put("companyname", company == null ? "" : company.getString("departname"));
        reply.put("deptname", s.deptName(user.getString("deptcode")));
        reply.put("IndexDW", rank(s, user, inCompany, "-1"));
        reply.put("IndexJT", rank(s, user, s.students(), "-1"));
        reply.put("depasc", rank(s, user, sameDept(s, user), "0"));
        reply.put("TotalTime", Store.hours(s.watchedSeconds(user.getString("userPhone"), null)));
        return reply;
    }

    private static List<JSONObject> sameDept(Store s, JSONObject user) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject u : s.students()) {
            if (u.getString("deptcode").equals(user.getString("deptcode"))) {
                out.add(u);
            }
        }
        return out;
    }

    /** 1-based place by total study time among the users, or none when the user has not studied. */
    private static String rank(Store s, JSONObject user, List<JSONObject> among, String none) {
        int mine = s.watchedSeconds(user.getString("userPhone"), null);
        if (mine == 0) {
            return none;
        }
        int place = 1;
        for (JSONObject u : among) {
            if (s.watchedSeconds(u.getString("userPhone"), null) > mine) {
                place++;
            }
        }
        return String.valueOf(place);
    }
}
