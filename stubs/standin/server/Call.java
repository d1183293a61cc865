/*
 * Stand-in for the app's back-end web service: one request as an action sees it (see StandInServer).
 */
package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public class Call {

    public final Store store;
    /** The action name: the business field, or the last path segment of a url+action call. */
    public final String action;
    /** The request object (for a url+action call, the first entity of the array). */
    public final JSONObject request;
    /** The whole array of a url+action call, else null. */
    public final JSONArray list;
    /** The logged-in user the token names (a Store user record), null for the open actions. */
    public final JSONObject user;

    Call(Store store, String action, JSONObject request, JSONArray list, JSONObject user) {
        this.store = store;
        this.action = action;
        this.request = request;
        this.list = list;
        this.user = user;
    }

    /** The request value of a key; keys are matched ignoring case, as the app's getters name them. */
    public Object get(String key) {
        if (request.containsKey(key)) {
            return request.get(key);
        }
        for (Map.Entry<String, Object> e : request.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key)) {
                return e.getValue();
            }
        }
        return null;
    }

    /** A string value, "" when absent. */
    public String str(String key) {
        Object v = get(key);
        return v == null ? "" : v.toString();
    }

    public int integer(String key, int absent) {
        Object v = get(key);
        if (v == null || v.toString().trim().isEmpty()) {
            return absent;
        }
        try {
            return (int) Double.parseDouble(v.toString().trim());
        } catch (NumberFormatException e) {
            return absent;
        }
    }

    public JSONArray array(String key) {
        Object v = get(key);
        return v instanceof JSONArray ? (JSONArray) v : new JSONArray();
    }

    /** The logged-in user's phone, the key of everything stored for the user. */
    public String phone() {
        return user.getString("userPhone");
    }
}
