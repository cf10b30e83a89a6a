/*
 * Works out, in the background, whether the device's IP belongs to a city whose name contains 南京.
 * It calls a remote endpoint and caches the city, a Nanjing flag and a fetched flag in SPUtils
 * preferences. fetchCity writes those three keys, and isCityFetched, isNanjing and getCity read
 * them synchronously, so any read before the callback lands sees the defaults. fetchCity and
 * isNanjing are both gated by isXiaomiChannel, which returns false as written, so no request is
 * sent and isNanjing reports false.
 */
package com.prinevia.dept.util;

import com.blankj.utilcode.util.SPUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * IP 归属地判定工具类（单例）。
 * 仅 xiaomi 渠道执行请求，其它渠道直接跳过并按非南京处理。
 */
public class IpCityHelper {

    private static final String API_URL = "https://svr.example/api/app/ip-city";
    private static final String TAG = "IpCityHelper";
    private static final String SP_KEY_CITY = "ip_city";
    private static final String SP_KEY_IS_NANJING = "ip_is_nanjing";
    private static final String SP_KEY_CITY_FETCHED = "ip_city_fetched";

    /**
     * Lazily created shared instance; creation is guarded by the synchronized getInstance.
     */
    private static IpCityHelper instance;
    private OkHttpClient okHttpClient;

    private IpCityHelper() {
        // One client serves every call; the 10-second timeouts turn a stalled connection into an
        // onFailure callback.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
    }

    public static synchronized IpCityHelper getInstance() {
        if (instance == null) {
            instance = new IpCityHelper();
        }
        return instance;
    }

    /**
     * 是否为 xiaomi 渠道，当前固定返回 false。
     */
    public boolean isXiaomiChannel() {
        return false;
    }

    /**
     * 异步请求一次 API 并写入 SPUtils 与 isNanjing 标记。
     * 仅 xiaomi 渠道生效；其它渠道直接 return。
     */
    public void fetchCity() {
        if (!isXiaomiChannel()) {
            return;
        }
        Request request = new Request.Builder()
                .url(API_URL)
                .get()
                .build();
        // enqueue runs the callbacks on OkHttp's worker thread, so the SPUtils writes below happen
        // off the main thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 失败静默处理：不写 success 标志，视作未判定
                // 真实网络异常不向上抛
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A missing body becomes an empty string, which fails to parse and is swallowed by
                // the catch below.
                String body = response.body() != null ? response.body().string() : "";
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    boolean success = jsonObject.optBoolean("success", false);
                    // Only a success of true stores anything, so after failures isCityFetched
                    // stays false and a later fetchCity can try again.
                    if (success) {
                        String city = jsonObject.optString("city", "");
                        // For example, city "江苏省南京市" gives isNJ true, while an absent city gives
                        // "" and false.
                        boolean isNJ = city.contains("南京");

                        SPUtils.getInstance().put(SP_KEY_CITY, city);
                        SPUtils.getInstance().put(SP_KEY_IS_NANJING, isNJ);
                        SPUtils.getInstance().put(SP_KEY_CITY_FETCHED, true);

                    } else {
                        jsonObject.optString("message", "");
                    }
                } catch (JSONException e) {
                    // 解析失败也静默处理
                }
            }
        });
    }

    /**
     * Not gated by the channel check; true only once a successful response has been stored.
     */
    public boolean isCityFetched() {
        return SPUtils.getInstance().getBoolean(SP_KEY_CITY_FETCHED, false);
    }

    /**
     * 非 xiaomi 渠道：直接返回 false（其它渠道行为按非南京处理）。
     * xiaomi 渠道：从 SPUtils 读 isNanjing，默认 false。
     */
    public boolean isNanjing() {
        if (!isXiaomiChannel()) {
            return false;
        }
        return SPUtils.getInstance().getBoolean(SP_KEY_IS_NANJING, false);
    }

    public String getCity() {
        // Returns an empty string until a successful response has been stored.
        return SPUtils.getInstance().getString(SP_KEY_CITY, "");
    }
}
