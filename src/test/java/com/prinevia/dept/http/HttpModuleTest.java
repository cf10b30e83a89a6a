/*
 * Exercises HttpModule against api directly, without any screen. call subscribes to an Observable
 * and blocks in waitUntil until either a BaseResponse or an error arrives, and fails with the
 * error's text if the answer was not a response. The tests check every public request method by
 * reflection, the JSON kind of the data text, and the 8001 answer for a token call without a
 * session.
 */
package com.prinevia.dept.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.prinevia.dept.AppTest;

import org.junit.Test;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

public class HttpModuleTest extends AppTest {

    private static BaseResponse call(Observable<BaseResponse> request) {
        Object[] answer = new Object[1];
        // Both callbacks write the same slot, so an error also ends the wait instead of letting it
        // time out.
        request.subscribe(r -> answer[0] = r, e -> answer[0] = e);
        waitUntil("answer", () -> answer[0] != null);
        assertTrue("failed: " + answer[0], answer[0] instanceof BaseResponse);
        return (BaseResponse) answer[0];
    }

    @SuppressWarnings("unchecked")
    @Test
    public void everyCallIsAnsweredByTheStandIn() throws Exception {
        loginAs("13911000001");
        List<Method> calls = new ArrayList<>();
        for (Method m : HttpModule.class.getDeclaredMethods()) {
            if (Modifier.isPublic(m.getModifiers()) && m.getReturnType() == Observable.class) calls.add(m);
        }
        // Sorting on a boolean puts false first, so setLogout runs last. Run any earlier, it would
        // end the session and the later token calls would answer 8001.
        calls.sort(Comparator.comparing(m -> m.getName().equals("setLogout")));
        for (Method m : calls) {
            Object[] args = new Object[m.getParameterCount()];
            for (int i = 0; i < args.length; i++) {
                // HashMap parameters get an empty map and every other parameter gets the string
                // "1", which assumes every other parameter is a String.
                args[i] = m.getParameterTypes()[i] == HashMap.class ? new HashMap<String, String>() : "1";
            }
            BaseResponse r = call((Observable<BaseResponse>) m.invoke(HttpModule.getInstance(), args));
            // 400 is accepted alongside 200 because placeholder arguments may be refused; any
            // other code, such as 8001, fails with the method's name.
            assertTrue(m.getName() + " got " + r.getCode() + " " + r.getMsg(), r.getCode() == 200 || r.getCode() == 400);
        }
        assertTrue(calls.size() > 40);
    }

    @Test
    public void dataArrivesAsTextOfItsJsonKind() {
        HttpModule http = HttpModule.getInstance();
        // data is always text: list and object payloads parse as JSON of their kind, while plain
        // messages such as the code notice or "true" stay bare strings.
        String lists = call(http.getHomeLists()).getData();
        assertTrue(lists, JsonParser.parseString(lists).isJsonArray());
        String channel = call(http.channel()).getData();
        assertTrue(channel, JsonParser.parseString(channel).getAsJsonObject().get("isOpen").getAsBoolean());
        assertEquals("验证码已发送", call(http.sendCode("13911000002", "0", "")).getData());
        assertEquals("true", call(http.getIscs()).getData());
        BaseResponse missing = call(http.getProtocol("9"));
        assertEquals(400, missing.getCode());
        assertEquals("协议不存在", missing.getData());
    }

    @Test
    public void tokenCallWithoutLoginAnswers8001() {
        BaseResponse r = call(HttpModule.getInstance().getUserInfo());
        assertEquals(8001, r.getCode());
        assertEquals("登录已失效，请重新登录", r.getData());
    }

    @Test
    public void absoluteVideoListUrlGoesToTheApiUrl() {
        BaseResponse r = call(HttpModule.getInstance().getHomeVideoList());
        assertEquals(200, r.getCode());
        assertTrue(r.getData(), r.getData().contains(api.url() + "/video/intro.mp4"));
    }
}
