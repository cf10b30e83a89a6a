/*
 * Builds and caches the Retrofit implementation of BaseAPIService used for HTTP calls. getInstance
 * lazily creates one shared BaseHttp. Its baseAPIService() builds the OkHttp client, a
 * header-rewriting interceptor and the Retrofit instance on the first call, then returns that same
 * service on later calls. Every request passes through the interceptor, which sets the User-Agent
 * from getUserAgent and may redirect the request to another host.
 */
package com.prinevia.dept.http;

import android.webkit.WebSettings;

import com.prinevia.dept.MainApplication;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class BaseHttp {
    private BaseAPIService baseAPIService;
    private static final Object LOCK = new Object();
    private static BaseHttp baseHttp;

    private BaseAPIService baseAPIService1;
    private boolean isProduce = false;

    /**
     * Checks for null again inside the lock, so two threads that both saw null create only one
     * instance.
     */
    public static BaseHttp getInstance() {
        if (baseHttp == null) {
            synchronized (LOCK) {
                if (baseHttp == null) {
                    baseHttp = new BaseHttp();
                }
            }

        }
        return baseHttp;
    }

    public void setProduceUrl(boolean isProduce) {
        this.isProduce = isProduce;
    }

    public BaseAPIService baseAPIService() {
        // A new interceptor is built on every call, but only the one from the first call is
        // attached to the client. It reads dept.api.url per request, so setting the property later
        // still takes effect.
        Interceptor interceptor = chain -> {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            builder.removeHeader("User-Agent").addHeader("User-Agent", getUserAgent())
                    .header("X-Homepage-Config-Version","2");
            // The system property dept.api.url (say http://127.0.0.1:8080) sends every request,
            // absolute URLs included, to that address instead.
            String apiUrl = System.getProperty("dept.api.url");
            if (apiUrl != null && !apiUrl.isEmpty()) {
                HttpUrl to = HttpUrl.get(apiUrl);
                builder.url(request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build());
            }
            request = builder.build();
            return chain.proceed(request);
        };
        if (baseAPIService == null) {
            // The write timeout works out to 15 × 60 × 60 = 54,000 seconds, which is 15 hours.
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            // 设置连接超时时间
            httpClient.connectTimeout(50, TimeUnit.SECONDS);
            // 设置读取超时时间
            httpClient.readTimeout(120, TimeUnit.SECONDS);

            // 设置写入超时时间
            httpClient.writeTimeout(15 * 60 * 60, TimeUnit.SECONDS);

            // 添加公共参数拦截器
            httpClient.addInterceptor(interceptor);

            // 配置RetrofitBuilder
            Retrofit retrofit = new Retrofit.Builder()
                    .client(httpClient.build())
                    .baseUrl("https://app.legalservice.example")
                    .addConverterFactory(JsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            // 设置Retrofit,创建service接口
            baseAPIService = retrofit.create(BaseAPIService.class);
        }
        return baseAPIService;
    }

    private static String getUserAgent() {
        String userAgent = "";
        try {
            userAgent = WebSettings.getDefaultUserAgent(MainApplication.mContext);
        } catch (Exception e) {
            userAgent = System.getProperty("http.agent");
        }

        StringBuffer sb = new StringBuffer();
        int length = userAgent.length();

        // 非可打印ASCII字符转义为\\uXXXX,避免请求头非法
        for (int i = 0; i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

}
