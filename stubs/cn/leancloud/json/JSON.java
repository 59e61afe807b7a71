// Stand-in for the LeanCloud SDK (cn.leancloud.json.JSON): serialises with Gson.
package cn.leancloud.json;

import com.google.gson.Gson;

public class JSON {

    public static String toJSONString(Object object) {
        return new Gson().toJson(object);
    }
}
