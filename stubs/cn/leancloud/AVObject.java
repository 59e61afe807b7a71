// Stand-in for the LeanCloud SDK (cn.leancloud): a stored object, its class name, id and fields (serverData).
package cn.leancloud;

import com.google.gson.JsonObject;

/** Serialised by cn.leancloud.json.JSON as {"className":…,"objectId":…,"serverData":{the fields as fetched}}. */
public class AVObject {

    final String className;
    final String objectId;
    final JsonObject serverData;

    AVObject(String className, String objectId, JsonObject serverData) {
        this.className = className;
        this.objectId = objectId;
        this.serverData = serverData;
    }
}
