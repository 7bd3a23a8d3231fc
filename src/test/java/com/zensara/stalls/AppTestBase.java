/*
 * Runs each app test under Robolectric against a freshly started local backend and gives the tests
 * shared steps. Before each test, the backend is restarted, the cache's in-memory map is emptied
 * and the EventBus default instance is dropped, so no state carries over between tests. Tests then
 * seed a login with login, open screens with start, and drive them with tap and type. They wait on
 * replies that arrive on backend threads with waitFor or settle, both of which pump the main
 * looper. They check results through withText, find, nextStarted and lastToast.
 */
package com.zensara.stalls;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zensara.stalls.bean.LoginBean;
import com.zensara.stalls.kit.cache.CacheManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * Base of the job tests: the app under Robolectric talking to the backend stand-in, restarted
 * with fresh data for each test on the same loopback port (the app keeps its Retrofit services).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestBase {
    /**
     * Static so it outlives each test instance: the first test passes its initial value, and every
     * later test passes the port the first backend reported, which keeps the app's Retrofit
     * services pointing at a live address.
     */
    private static int port;
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        // The port is read back only after start, so it records whatever port the backend actually
        // bound.
        backend = Backend.start(port);
        port = backend.port();
        // Process-wide singletons outlive the test's application: start each test from none.
        Field memory = CacheManager.class.getDeclaredField("memory");
        memory.setAccessible(true);
        ((Map<?, ?>) memory.get(CacheManager.get())).clear();
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With the static instance nulled, the next EventBus.getDefault() builds a new bus, so
        // subscribers registered by earlier tests' activities receive nothing.
        bus.set(null, null);
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** Stores the seed user's login as the app's login does. */
    protected LoginBean login(String tel) {
        // The backend serves requests on its own threads, so rows are read under the same lock the
        // tests use when they seed or check data.
        synchronized (backend.data) {
            for (Object row : backend.data.table("users").values()) {
                if (tel.equals(((com.alibaba.fastjson.JSONObject) row).getString("tel"))) {
                    // The row goes out to JSON text and back so that its keys fill the LoginBean
                    // fields. It is cached under the class name, which is the key the app's
                    // getLoginBean reads.
                    LoginBean bean = JSON.parseObject(JSON.toJSONString(row), LoginBean.class);
                    CacheManager.get().put(LoginBean.class.getName(), bean);
                    return bean;
                }
            }
        }
        throw new AssertionError("no user " + tel);
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        // A null intent becomes an explicit intent for cls; setup() carries the activity through
        // create, start and resume before the replies are let in.
        T activity = Robolectric.buildActivity(cls, intent == null ? new Intent(RuntimeEnvironment.getApplication(), cls) : intent).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper until the condition holds; the stand-in answers on other threads. */
    protected void waitFor(String what, BooleanSupplier condition) {
        // At most 200 rounds, each advancing the looper by 100 ms and sleeping 30 ms of real time,
        // so a condition that never holds fails after about 6 s of wall time.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            sleep();
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Lets pending replies arrive and the screen update. */
    protected void settle() {
        // Ten rounds advance the looper by 1 s in total and sleep 300 ms of real time, which gives
        // backend replies time to be posted and run.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(30);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    protected Intent nextStarted() {
        // Takes the next started intent off Robolectric's queue, so each call returns a different
        // one, or null once none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The visible view showing exactly this text. */
    protected static TextView withText(Activity activity, String text) {
        TextView view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        return view;
    }

    /** The visible TextView under view showing exactly this text, or null. */
    protected static TextView find(View view, String text) {
        // A view that is GONE or INVISIBLE hides its whole subtree, because the search never
        // descends into it.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The match must be exact (contentEquals, not contains). The search is depth-first in
        // child order, so the first matching view found wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected void tap(Activity activity, String text) {
        // Fails with the assertion from withText when no visible view shows the text; otherwise it
        // clicks and then settles so the results show up.
        withText(activity, text).performClick();
        settle();
    }

    protected void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
