package app.sdk.net;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Blocking JSON calls: callers run them off the main thread.
 */
public final class HttpUtils {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();

    private HttpUtils() {
    }

    /** POSTs body as JSON to url and reads the JSON answer as responseType. */
    public static <T> T post(Context context, String url, Object body, Class<T> responseType) throws IOException {
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(gson.toJson(body), JSON)).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code() + " " + url);
            }
            return gson.fromJson(response.body().string(), responseType);
        }
    }
}
