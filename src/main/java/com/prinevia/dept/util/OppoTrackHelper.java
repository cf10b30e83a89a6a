/*
 * Sends attribution events and user records to a backend over OkHttp from one shared instance. The
 * public track methods funnel into reportToServer, which reads the stored oaid and phone from
 * SPUtils, builds a JSON body and posts it asynchronously. Only a confirmed success writes state
 * back. That state lives in SPUtils: a per-event flag that blocks repeat activate and register
 * reports, and a timestamp that holds form reports back for thirty days. fetchConfigFromServer
 * copies remote settings into SPUtils, while matchOaidToServer and reportZwczUser each send one
 * request and discard the reply.
 */
package com.prinevia.dept.util;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class OppoTrackHelper {
    private static final String TAG = "OppoTrackHelper";

    private static final String SP_KEY_FIRST_INSTALL_TIME = "app_first_install_time";

    /**
     * Prefixed to an event name to form its reported-flag key, e.g. "oppo_reported_" + "activate"
     * gives "oppo_reported_activate".
     */
    private static final String SP_KEY_REPORTED_PREFIX = "oppo_reported_";

    private static final String SP_KEY_FORM_REPORT_TIME = "oppo_form_report_time";
    /**
     * 30 * 24 * 60 * 60 * 1000 = 2,592,000,000 ms, which is thirty days. The L on 30 makes the
     * product a long; as an int it would pass Integer.MAX_VALUE (2,147,483,647) and overflow.
     */
    private static final long FORM_COOLDOWN_MS = 30L * 24 * 60 * 60 * 1000;

    public static final String EVENT_ACTIVATE = "activate";
    public static final String EVENT_REGISTER = "register";
    public static final String EVENT_DEBT = "debt";
    public static final String EVENT_ADD_WECHAT = "add_wechat";

    public static final String EVENT_FORM = "form";

    /**
     * reportToServer skips these events once hasReported is true. The callback sets that flag only
     * on a reply whose code is 200, so each of them is sent until one succeeds.
     */
    private static final String[] ONE_TIME_EVENTS = {EVENT_ACTIVATE, EVENT_REGISTER};

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static OppoTrackHelper instance;

    private OkHttpClient okHttpClient;

    /**
     * Every request made by this helper shares this client, and each one times out after ten
     * seconds on connect, read and write.
     */
    private OppoTrackHelper() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Synchronized so that two threads racing on the first call still create only one instance and
     * one client.
     */
    public static synchronized OppoTrackHelper getInstance() {
        if (instance == null) {
            instance = new OppoTrackHelper();
        }
        return instance;
    }

    /**
     * reportToServer, fetchConfigFromServer and matchOaidToServer check this first. While it
     * returns false, they return before building any request.
     */
    public boolean isOppoChannel() {
        return false;
    }

    public void trackActivate() {
        reportToServer(EVENT_ACTIVATE);
    }

    public void trackRegister() {
        reportToServer(EVENT_REGISTER);
    }

    public void trackDebt() {
    }

    /**
     * The cooldown starts only when the server confirms a form report, so a failed post does not
     * block the next attempt.
     */
    public void trackForm(String debtAmount, String debtType) {
        if (isFormInCooldown()) {
            return;
        }
        reportToServer(EVENT_FORM, debtAmount, debtType);
    }

    public void trackAddWechat() {
    }

    /**
     * Passing nulls leaves debt_amount and debt_type out of the body, because those fields are
     * added only when non-empty.
     */
    private void reportToServer(final String eventType) {
        reportToServer(eventType, null, null);
    }

    private void reportToServer(final String eventType, String debtAmount, String debtType) {
        if (!isOppoChannel()) {
            return;
        }
        // Only activate and register are deduplicated here. Form relies on the cooldown check in
        // trackForm, and any other event is sent every time.
        for (String oneTimeEvent : ONE_TIME_EVENTS) {
            if (oneTimeEvent.equals(eventType) && hasReported(eventType)) {
                return;
            }
        }

        String oaid = SPUtils.getInstance().getString("oaid");
        String phone = SPUtils.getInstance().getString("phone");

        // Without an oaid nothing is sent and no flag or timestamp changes, so the event can be
        // sent later once an oaid is stored.
        if (TextUtils.isEmpty(oaid)) {
            return;
        }

        try {
            JSONObject jsonParams = new JSONObject();
            jsonParams.put("event_type", eventType);
            jsonParams.put("app_source", 2);
            jsonParams.put("oaid", oaid);

            // Optional fields are added only when non-empty, so a missing phone or debt value is
            // omitted rather than sent as an empty string.
            if (!TextUtils.isEmpty(phone)) {
                jsonParams.put("phone", phone);
            }

            if (!TextUtils.isEmpty(debtAmount)) {
                jsonParams.put("debt_amount", debtAmount);
            }
            if (!TextUtils.isEmpty(debtType)) {
                jsonParams.put("debt_type", debtType);
            }

            String jsonStr = jsonParams.toString();
            RequestBody requestBody = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    jsonStr
            );

            Request request = new Request.Builder()
                    .url("https://api.example/api/oppo/report/event")
                    .post(requestBody)
                    .addHeader("Content-Type", "application/json")
                    .build();

            // The request runs on OkHttp's background thread. Failures are ignored, so a lost
            // request leaves no flag and the event may be sent again on a later call.
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body is read once into a string, because the reply can be consumed only
                    // a single time; it is then logged together with the HTTP status.
                    String respBody = response.body() != null ? response.body().string() : "";
                    int httpCode = response.code();
                    Log.d(TAG, "OPPO回传结果 event_type=" + eventType + ", httpCode=" + httpCode + ", body=" + respBody);
                    // Both the HTTP status and the JSON code field must equal 200. A missing code
                    // defaults to -1 and counts as failure, and a non-JSON body is swallowed by
                    // the catch.
                    if (httpCode == 200) {
                        try {
                            JSONObject json = new JSONObject(respBody);
                            if (json.optInt("code", -1) == 200) {
                                for (String oneTimeEvent : ONE_TIME_EVENTS) {
                                    if (oneTimeEvent.equals(eventType)) {
                                        markReported(eventType);
                                    }
                                }

                                // The form timestamp records when the server confirmed, not when
                                // the request was sent.
                                if (eventType.equals(EVENT_FORM)) {
                                    markFormReported();
                                }
                            }
                        } catch (JSONException ignored) {
                        }
                    }
                }
            });

        } catch (Exception ignored) {
        }
    }

    private void markReported(String eventType) {
        SPUtils.getInstance().put(SP_KEY_REPORTED_PREFIX + eventType, true);
    }

    public boolean hasReported(String eventType) {
        return SPUtils.getInstance().getBoolean(SP_KEY_REPORTED_PREFIX + eventType, false);
    }

    /**
     * A stored value of zero means no form report was ever confirmed. Example: a confirmation at
     * time T blocks reports until T + 2,592,000,000 ms. If the clock moves back before T, the
     * difference is negative, which is below the limit, so the cooldown still holds.
     */
    private boolean isFormInCooldown() {
        long lastReportTime = SPUtils.getInstance().getLong(SP_KEY_FORM_REPORT_TIME, 0);
        if (lastReportTime == 0) {
            return false;
        }
        return (System.currentTimeMillis() - lastReportTime) < FORM_COOLDOWN_MS;
    }

    private void markFormReported() {
        SPUtils.getInstance().put(SP_KEY_FORM_REPORT_TIME, System.currentTimeMillis());
    }

    /**
     * Each of track_url, salt, aes_key and pkg is stored only when non-empty, so a blank field in
     * a reply keeps whatever value was stored earlier.
     */
    public void fetchConfigFromServer() {
        if (!isOppoChannel()) {
            return;
        }

        Request request = new Request.Builder()
                .url("https://api.example/api/app/oppo/config?app_source=2")
                .get()
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status returns without reading the body or touching stored values.
                if (!response.isSuccessful()) {
                    return;
                }
                String body = response.body() != null ? response.body().string() : "";
                try {
                    JSONObject json = new JSONObject(body);
                    if (json.optInt("code", -1) != 200) {
                        return;
                    }
                    // getJSONObject throws when data is absent. The catch then ends the method
                    // with nothing stored, even if code was 200.
                    JSONObject data = json.getJSONObject("data");
                    String trackUrl = data.optString("track_url", "");
                    String salt = data.optString("salt", "");
                    String aesKey = data.optString("aes_key", "");
                    String pkg = data.optString("pkg", "");

                    if (!TextUtils.isEmpty(trackUrl)) {
                        SPUtils.getInstance().put("oppo_remote_track_url", trackUrl);
                    }
                    if (!TextUtils.isEmpty(salt)) {
                        SPUtils.getInstance().put("oppo_remote_salt", salt);
                    }
                    if (!TextUtils.isEmpty(aesKey)) {
                        SPUtils.getInstance().put("oppo_remote_aes_key", aesKey);
                    }
                    if (!TextUtils.isEmpty(pkg)) {
                        SPUtils.getInstance().put("oppo_remote_pkg", pkg);
                    }
                } catch (JSONException ignored) {
                }
            }
        });
    }

    public void matchOaidToServer(String oaid) {
        if (!isOppoChannel()) {
            return;
        }
        if (TextUtils.isEmpty(oaid)) {
            return;
        }

        // The oaid is concatenated into the query string as given, and the request is a POST with
        // an empty body.
        String url = "https://api.example/api/oppo/match-oaid?oaid=" + oaid + "&app_source=2";

        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(null, new byte[0]))
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read only to consume it; its content is discarded.
                if (response.body() != null) {
                    response.body().string();
                }
            }
        });
    }

    /**
     * Unlike the other senders, this method does not check isOppoChannel. It requires only a
     * non-empty phone, and a missing oaid or channel is sent as an empty string.
     */
    public void reportZwczUser(String phone, String oaid, String channel) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }

        try {
            JSONObject jsonParams = new JSONObject();
            jsonParams.put("phone", phone);
            jsonParams.put("oaid", TextUtils.isEmpty(oaid) ? "" : oaid);
            jsonParams.put("channel", TextUtils.isEmpty(channel) ? "" : channel);

            String jsonStr = jsonParams.toString();
            RequestBody requestBody = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    jsonStr
            );

            Request request = new Request.Builder()
                    .url("https://api.example/api/zwcz/users")
                    .post(requestBody)
                    .addHeader("Content-Type", "application/json")
                    .build();

            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.body() != null) {
                        response.body().string();
                    }
                }
            });

        } catch (Exception ignored) {
        }
    }
}
