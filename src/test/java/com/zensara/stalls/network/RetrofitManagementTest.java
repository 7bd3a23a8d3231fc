/*
 * Feeds RetrofitManagement.applySchedulers one hand-built ApiResponse at a time and checks the
 * result for each server error code. For each code it checks whether the stream emits the data,
 * emits null or fails with a given exception, and which action numbers reach the action and error
 * LiveData. setUp swaps the IO and main-thread schedulers for trampoline, and tearDown resets both
 * plugins. run builds the response and its observers, and value unwraps the single emitted item.
 */
package com.zensara.stalls.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.zensara.stalls.network.action.ActionMessage;
import com.zensara.stalls.network.exception.AccountInvalidException;
import com.zensara.stalls.network.exception.ParameterInvalidException;
import com.zensara.stalls.network.exception.RequestFromException;
import com.zensara.stalls.network.exception.ServerResultException;
import com.zensara.stalls.network.exception.TokenInvalidException;
import com.zensara.stalls.network.result.ApiResponse;
import com.zensara.stalls.network.result.ValueWrapper;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetrofitManagementTest {

    /**
     * These lists hold the action codes the LiveData observers record. run clears both lists
     * first, so each assertion sees only the most recent run.
     */
    private final List<Integer> actions = new ArrayList<>();
    private final List<Integer> errors = new ArrayList<>();

    @Before
    public void setUp() {
        // Trampoline runs the IO and main-thread work on the calling thread, so test() has
        // finished the whole chain before the assertions read it.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private <T> TestObserver<Object> run(int code, T data, Class<T> clazz) {
        actions.clear();
        errors.clear();
        MutableLiveData<ActionMessage> action = new MutableLiveData<>();
        MutableLiveData<ActionMessage> error = new MutableLiveData<>();
        action.observeForever(message -> actions.add(message.getAction()));
        error.observeForever(message -> errors.add(message.getAction()));
        ApiResponse<T> response = new ApiResponse<>();
        response.setError(code);
        response.setMsg("msg " + code);
        response.setData(data);
        // The transformer under test gets a single response whose code, msg ("msg " plus the code)
        // and data the caller chooses.
        return Observable.just(response)
                .compose(RetrofitManagement.getInstance().applySchedulers(action, error, clazz))
                .test();
    }

    private static Object value(TestObserver<Object> observer) {
        // RxJava 2 rejects null items, so the data, which several tests expect to be null, arrives
        // wrapped in a ValueWrapper. A success must complete with exactly one such item.
        observer.assertComplete().assertValueCount(1);
        return ((ValueWrapper<?>) observer.values().get(0)).getValue();
    }

    @Test
    public void successCodesEmitData() {
        assertEquals("payload", value(run(200, "payload", String.class)));
        assertEquals(Collections.singletonList(200), actions);
        assertEquals(Collections.emptyList(), errors);

        assertEquals("payload", value(run(10000, "payload", String.class)));
        // Code 10000 also yields the data, but it first posts action 409 and then 200.
        assertEquals(Arrays.asList(409, 200), actions);
    }

    @Test
    public void stringWithoutDataEmitsMessage() {
        // With no data, a String result falls back to the response message, while any other class
        // gives null.
        assertEquals("msg 200", value(run(200, null, String.class)));
        assertNull(value(run(200, null, Object.class)));
    }

    @Test
    public void codes50030And50070EmitNullData() {
        // Codes 50030 and 50070 discard the data and emit null, posting 407 or 204 respectively to
        // both the action and the error channel.
        assertNull(value(run(50030, "ignored", String.class)));
        assertEquals(Collections.singletonList(407), actions);
        assertEquals(Collections.singletonList(407), errors);

        assertNull(value(run(50070, "ignored", String.class)));
        assertEquals(Collections.singletonList(204), actions);
        assertEquals(Collections.singletonList(204), errors);
    }

    @Test
    public void errorCodesFailWithTheirException() {
        run(50010, null, Object.class).assertError(TokenInvalidException.class);
        assertEquals(Collections.singletonList(401), actions);
        assertEquals(Collections.singletonList(401), errors);

        // Codes 50020 and 50060 fail without posting any action.
        run(50020, null, Object.class).assertError(AccountInvalidException.class);
        assertEquals(Collections.emptyList(), actions);

        run(50050, null, Object.class).assertError(ParameterInvalidException.class);
        assertEquals(Collections.singletonList(412), actions);
        assertEquals(Collections.singletonList(412), errors);

        run(50060, null, Object.class).assertError(RequestFromException.class);
        assertEquals(Collections.emptyList(), actions);
    }

    @Test
    public void unknownCodeCarriesServerCodeAndMessage() {
        // A code not handled above fails with a ServerResultException that holds the server's code
        // and msg, and it posts 500 to both channels.
        run(777, null, Object.class).assertError(e -> e instanceof ServerResultException
                && ((ServerResultException) e).getErrorCode() == 777 && "msg 777".equals(e.getMessage()));
        assertEquals(Collections.singletonList(500), actions);
        assertEquals(Collections.singletonList(500), errors);
    }
}
