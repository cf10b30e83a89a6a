/*
 * Shared base for the Robolectric tests. @BeforeClass starts or reuses one ApiServer and sets
 * dept.api.url. @Before clears SPUtils. @After drains pending answers with settle, destroys every
 * activity built through control, and restores both system properties that tests may change.
 * Subclasses build screens with control or launch, wait for asynchronous results with waitUntil,
 * and use loginAs to log in through the app's real HTTP layer.
 */
package com.prinevia.dept;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.prinevia.dept.bean.LoginBean;
import com.prinevia.dept.http.HttpModule;
import com.prinevia.dept.util.MyUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.ApiServer;

/**
 * Base of the app's tests: one API stand-in on loopback for the whole run, the app pointed at it,
 * a clean preference store for each test, and after it the answers still on their way handled and
 * the screens it launched destroyed (so none reaches into the next test or stays on EventBus).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static and started only while null, so later test classes in the same class loader reuse the
     * running server.
     */
    protected static ApiServer api;
    /**
     * control adds every screen it builds here so that closeScreens can destroy it; launch goes
     * through control, so all screens are covered.
     */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    @BeforeClass
    public static void pointAtStandIn() {
        if (api == null) {
            api = ApiServer.start(0);
        }
        System.setProperty("dept.api.url", api.url());
        // Cleared so that no test class starts with a value another one left behind.
        System.clearProperty("dept.onekey.phone");
    }

    @Before
    public void cleanPreferences() {
        // The token, the phone and flags such as isNewLink live in this store, so clearing it
        // makes each test start logged out.
        SPUtils.getInstance().clear();
    }

    @After
    public void closeScreens() {
        // Settling first lets replies still in flight reach the screens while they exist, instead
        // of landing on destroyed ones during the next test.
        settle();
        for (ActivityController<?> screen : screens) screen.destroy();
        screens.clear();
        System.clearProperty("dept.onekey.phone");
        // The URL is reset because offline may have redirected it.
        System.setProperty("dept.api.url", api.url());
    }

    /** Points the app at a closed loopback port, so every request fails as on a lost network. */
    protected static void offline() {
        // Port 0 binds a free port, and try-with-resources closes it at once, so connections to
        // that port are refused rather than left waiting.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("dept.api.url", "http://127.0.0.1:" + closed.getLocalPort());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (answers arrive from io threads). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        // The 10-second limit is measured on the real clock, since the answers come from real
        // threads.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // The condition is checked after each idle, so a result posted to the main looper
            // counts in the same round. The deadline assert comes after it, so a condition that
            // holds exactly at the limit still passes.
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting for: " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets pending answers arrive and be handled. */
    protected static void settle() {
        // Ten rounds of an idle plus a 30 ms sleep take about 300 ms; a last idle then runs work
        // posted during the final sleep.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> ActivityController<T> control(Class<T> type, Intent intent) {
        // setup drives create, start, post-create, resume and visible; the returned controller can
        // destroy the activity later.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen;
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return control(type, intent).get();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, null);
    }

    /** Whether the next screen the activity started is of the given type. */
    protected static boolean started(Activity from, Class<?> to) {
        // peek leaves the intent in the queue, so a later getNextStartedActivity still sees it.
        Intent next = shadowOf(from).peekNextStartedActivity();
        return next != null && to.getName().equals(next.getComponent().getClassName());
    }

    /**
     * Logs the phone in through the app's HTTP layer with the code the stand-in made, and stores
     * what the login screens store: token, phone and the lead form's text.
     */
    protected static String loginAs(String phone) {
        // The code held before sending is remembered so that an older code for the same phone is
        // not taken for the new one. A null before accepts any code.
        String before = api.smsCode(phone);
        HttpModule.getInstance().sendCode(phone, "0", "").subscribe(r -> { }, e -> { });
        waitUntil("SMS code for " + phone, () -> api.smsCode(phone) != null && !api.smsCode(phone).equals(before));
        // A one-element array is a holder the lambda can write. Request errors are ignored, so a
        // failed login shows up as a waitUntil timeout.
        LoginBean[] bean = new LoginBean[1];
        HttpModule.getInstance().login(phone, api.smsCode(phone), "5", "").subscribe(
                r -> bean[0] = MyUtils.parseLoginResponse(r.getData()), e -> { });
        waitUntil("login of " + phone, () -> bean[0] != null);
        // These three writes do the storing the login screens do; no login activity runs.
        SPUtils.getInstance().put("token", bean[0].getToken());
        SPUtils.getInstance().put("phone", phone);
        MyUtils.setFormText(bean[0].getForm_text());
        return bean[0].getToken();
    }
}
