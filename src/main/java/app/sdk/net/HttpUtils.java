package app.sdk.net;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * JSON POSTs. A request goes to the server set under "key_server_url" in ConfigStore, with the
 * path of the given URL; with no server set nothing is sent.
 */
public final class HttpUtils {
    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();

    /** Posts the body as JSON and parses the reply; null when nothing was sent or the reply failed. */
    public static <T> T post(Context context, String url, Object body, Class<T> type) throws IOException {
        Object server = ConfigStore.values.get("key_server_url");
        HttpUrl base = server == null ? null : HttpUrl.parse(server.toString());
        if (base == null) {
            return null;
        }
        HttpUrl target = base.newBuilder().encodedPath(HttpUrl.get(url).encodedPath()).build();
        RequestBody json = RequestBody.create(gson.toJson(body), MediaType.get("application/json; charset=utf-8"));
        try (Response response = client.newCall(new Request.Builder().url(target).post(json).build()).execute()) {
            return response.isSuccessful() && response.body() != null ? gson.fromJson(response.body().string(), type) : null;
        }
    }
}
