/*
 * Runs the app once against a local ApiServer and prints its home screen as text. The single test
 * moves the main looper's clock forward and builds MainAppActivity through Robolectric's full
 * lifecycle. It then alternates real sleeps with looper idles, so answers from background threads
 * run on the main thread, and finally walks the view tree. The server is stopped in finally even
 * when a step throws.
 */
package com.prinevia.dept;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.XBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.ApiServer;

/**
 * The start command of the README: starts the API stand-in on a free loopback port, points the
 * app at it (dept.api.url), launches MainAppActivity under Robolectric, lets the first requests
 * answer, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the operating system choose a free port; api.url() reports the chosen one.
        ApiServer api = ApiServer.start(0);
        System.setProperty("dept.api.url", api.url());
        try {
            // Robolectric's clock starts near zero; a device has been up for longer than the home
            // config's one-second throttle.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            MainAppActivity activity = Robolectric.buildActivity(MainAppActivity.class).setup().get();
            // About 4 seconds in all: 40 rounds of a 100 ms real sleep, each followed by an idle
            // that runs whatever the network threads have posted meanwhile.
            for (int i = 0; i < 40; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            StringBuilder out = new StringBuilder();
            // Starting at the decor view includes the toolbar and every fragment's views.
            describe(activity.getWindow().getDecorView(), out);
            System.out.println("===== MainAppActivity (API stand-in at " + api.url() + ") shows =====");
            System.out.print(out);
            System.out.println("=====");
        } finally {
            api.stop();
        }
    }

    /** The texts of the shown views in tree order, and the number of pictures of a banner. */
    private static void describe(View view, StringBuilder out) {
        // isShown is false when this view or any ancestor is not visible, so a hidden section is
        // skipped together with its children.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof XBanner) {
            // Takes the banner's first child as its ViewPager; the count printed is that pager
            // adapter's count.
            ViewPager pager = (ViewPager) ((XBanner) view).getChildAt(0);
            out.append("[banner] ").append(pager.getAdapter().getCount())
                    .append(" pictures\n");
        }
        // Buttons and other TextView subclasses are printed too. Newlines become spaces so that
        // each text takes one output line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText().toString().replace('\n', ' ')).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), out);
            }
        }
    }
}
