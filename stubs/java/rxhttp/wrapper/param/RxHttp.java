package rxhttp.wrapper.param;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rallatec.wyd.zhongjing.url.UrlUtils;

import cn.droidlover.xdroidmvp.kit.GsonHelper;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for the RxHttp class that RxHttp's annotation processor generates for the app: a GET
 * or form POST request over OkHttp, run on the io scheduler and delivered as an Observable of the
 * raw body, a Gson-parsed object, or the "data" of a {code,msg,data} reply (DataParser).
 * A relative url is resolved against UrlUtils.baseUrl when the request runs.
 */
public class RxHttp {

    private static OkHttpClient client = new OkHttpClient();

    private final String url;
    private final boolean form;
    private final List<String> keys = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private final List<String> fileKeys = new ArrayList<>();
    private final List<File> files = new ArrayList<>();

    private RxHttp(String url, boolean form) {
        this.url = url;
        this.form = form;
    }

    /**
     * Hook for the start command and tests: the client every request uses from now on.
     */
    public static void setOkHttpClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static RxHttp get(String url) {
        return new RxHttp(url, false);
    }

    public static RxHttp postForm(String url) {
        return new RxHttp(url, true);
    }

    /**
     * A query parameter (GET) or form field (POST); null values are left out.
     */
    public RxHttp add(String key, Object value) {
        keys.add(key);
        values.add(value);
        return this;
    }

    /**
     * A file part; the form is then sent as multipart/form-data.
     */
    public RxHttp addFile(String key, File file) {
        fileKeys.add(key);
        files.add(file);
        return this;
    }

    /**
     * The raw body. Disposing cancels the call; a failure after disposal is dropped.
     */
    public Observable<String> asString() {
        return Observable.<String>create(emitter -> {
            Call call = client.newCall(buildRequest());
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " " + response.message());
                }
                emitter.onNext(response.body().string());
                emitter.onComplete();
            } catch (IOException e) {
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io());
    }

    public <T> Observable<T> asObject(Class<T> type) {
        return asString().map(body -> GsonHelper.getGson().fromJson(body, type));
    }

    /**
     * Reads the {code,msg,data} envelope: code 200 gives data as T, any other code an error whose
     * message is msg.
     */
    public <T> Observable<T> asDataParser(Class<T> type) {
        return asString().map(body -> {
            JsonObject object = JsonParser.parseString(body).getAsJsonObject();
            JsonElement code = object.get("code");
            if (code == null || code.isJsonNull() || code.getAsInt() != 200) {
                JsonElement msg = object.get("msg");
                throw new Exception(msg == null || msg.isJsonNull() ? null : msg.getAsString());
            }
            return GsonHelper.getGson().fromJson(object.get("data"), type);
        });
    }

    private Request buildRequest() {
        String full = url.startsWith("http://") || url.startsWith("https://") ? url : UrlUtils.baseUrl + url;
        Request.Builder request = new Request.Builder();
        if (!form) {
            HttpUrl.Builder query = HttpUrl.get(full).newBuilder();
            for (int i = 0; i < keys.size(); i++) {
                if (values.get(i) != null) {
                    query.addQueryParameter(keys.get(i), values.get(i).toString());
                }
            }
            request.url(query.build());
        } else if (files.isEmpty()) {
            FormBody.Builder body = new FormBody.Builder();
            for (int i = 0; i < keys.size(); i++) {
                if (values.get(i) != null) {
                    body.add(keys.get(i), values.get(i).toString());
                }
            }
            request.url(full).post(body.build());
        } else {
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (int i = 0; i < keys.size(); i++) {
                if (values.get(i) != null) {
                    body.addFormDataPart(keys.get(i), values.get(i).toString());
                }
            }
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                body.addFormDataPart(fileKeys.get(i), file.getName(),
                        RequestBody.create(file, MediaType.parse("application/octet-stream")));
            }
            request.url(full).post(body.build());
        }
        return request.build();
    }
}
