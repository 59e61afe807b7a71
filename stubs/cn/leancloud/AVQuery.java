// Stand-in for the LeanCloud SDK (cn.leancloud): fetches one object over HTTP from {huisou.server}/1.1/classes/{class}/{id}.
package cn.leancloud;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AVQuery<T extends AVObject> {

    private static final OkHttpClient client = new OkHttpClient();

    private final String className;

    public AVQuery(String className) {
        this.className = className;
    }

    /**
     * Emits the object, or an error for a failed call or a non-2xx status.
     * The call runs on the io scheduler; the result is delivered on the Android main thread.
     */
    @SuppressWarnings("unchecked")
    public Observable<T> getInBackground(final String objectId) {
        return Observable.fromCallable(() -> (T) fetch(objectId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private AVObject fetch(String objectId) throws IOException {
        // Unlike LeanCloud's SDK, which uses the server it is initialised with, the host comes
        // from the system property huisou.server; when that property is missing or empty, every
        // fetch fails with an IOException.
        String server = System.getProperty("huisou.server");
        if (server == null || server.isEmpty()) {
            throw new IOException("no LeanCloud server: the system property huisou.server is not set");
        }
        String url = server.replaceAll("/+$", "") + "/1.1/classes/" + className + "/" + objectId;
        Request.Builder request = new Request.Builder().url(url);
        if (AVOSCloud.appId != null) request.header("X-LC-Id", AVOSCloud.appId);
        if (AVOSCloud.appKey != null) request.header("X-LC-Key", AVOSCloud.appKey);
        try (Response response = client.newCall(request.build()).execute()) {
            String body = response.body() == null ? "" : response.body().string();
            if (AVOSCloud.logLevel == AVLogger.Level.DEBUG) {
                Log.d("AVQuery", "GET " + url + " -> " + response.code() + " " + body);
            }
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url + ": " + body);
            }
            JsonElement json = JsonParser.parseString(body);
            if (!json.isJsonObject()) {
                throw new IOException("not a JSON object from " + url + ": " + body);
            }
            JsonObject fields = json.getAsJsonObject();
            JsonElement id = fields.get("objectId");
            return new AVObject(className, id == null || id.isJsonNull() ? objectId : id.getAsString(), fields);
        }
    }
}
