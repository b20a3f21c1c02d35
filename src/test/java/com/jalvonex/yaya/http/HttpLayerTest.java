/*
 * Exercises the HTTP layer end to end against the local backend. Requests from HttpClient's API
 * service pass through ResultTransformer into a BaseObserver, and the private call helper turns
 * each one into either the unwrapped payload or the Throwable it failed with. One test checks that
 * a repeated request still gets an answer after its server is stopped, while a request that was
 * never made fails with a negative status. The other test checks that a presenter whose screen was
 * destroyed routes no error to RxJava's global handler.
 */
package com.jalvonex.yaya.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Server;

import com.jalvonex.yaya.TestSupport;
import com.jalvonex.yaya.http.result.HttpResponseException;
import com.jalvonex.yaya.http.rxjava.observable.ResultTransformer;
import com.jalvonex.yaya.http.rxjava.observer.BaseObserver;
import com.jalvonex.yaya.model.BannerInfo;
import com.jalvonex.yaya.module.login.register.CompleteInfiPresenter;
import com.jalvonex.yaya.module.login.register.CompleteInfoActivity;
import com.jalvonex.yaya.module.login.register.CreateAccountEntity;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {
    /**
     * Collects everything RxJavaPlugins reports during destroyedScreenGetsNoCallback; it must stay
     * empty for that test to pass.
     */
    private final List<Object> got = new ArrayList<>();

    @Test
    public void cachedCallIsAnsweredFromKeptCopyWhenServerIsDown() throws Exception {
        // Port 0 lets the server pick a free port, which own.port() reads back, so this private
        // server can be stopped without touching the shared one.
        Server own = Server.start(0, null);
        System.setProperty("server.url", "http://127.0.0.1:" + own.port() + "/");
        try {
            List<BannerInfo> first = banners();
            own.stop();
            // After own.stop() nothing listens on the port, so an equal size means the banner list
            // came from a copy kept by the first call.
            assertEquals(first.size(), banners().size());
            // getMeetDetail was never requested while the server was up, so it has no kept copy to
            // fall back on.
            Object error = call(HttpClient.getApiService().getMeetDetail("1001", "1"));
            assertTrue(error instanceof HttpResponseException);
            assertTrue(((HttpResponseException) error).getStatus() < 0);
        } finally {
            // Calls TestSupport.server() whether or not the assertions passed, as the other tests
            // do before they talk to the backend.
            TestSupport.server();
        }
    }

    @Test
    public void destroyedScreenGetsNoCallback() {
        Server server = TestSupport.server();
        String phone = "13700000009";
        // Registers a fresh account: checkPhone first, then createAccount with the captcha the
        // server recorded for that phone; the receipt from it is what prefectInfo needs.
        call(HttpClient.getApiService().checkPhone(phone));
        CreateAccountEntity account = (CreateAccountEntity) call(HttpClient.getApiService()
                .createAccount(phone, server.captchaOf(phone), "", "pw"));
        ActivityController<CompleteInfoActivity> controller = Robolectric.buildActivity(CompleteInfoActivity.class).setup();
        CompleteInfiPresenter presenter = controller.get().getPresenter();
        // The screen is fully destroyed before the handler is installed and before the request
        // starts, so any reply arrives after destroy.
        controller.pause().stop().destroy();
        RxJavaPlugins.setErrorHandler(got::add);
        presenter.prefectInfo(account.getReceipt(), null, "", "n", null, null, null, "h", null, null, null, null, null);
        // Nothing signals the end of the reply, so the test waits a fixed second of wall-clock
        // time; an error that reached RxJava after disposal would land in got during that wait.
        long end = System.currentTimeMillis() + 1000;
        TestSupport.await("the reply's time", () -> System.currentTimeMillis() > end);
        // Reset comes before the assertion, so a failure here leaves no handler installed for
        // later tests.
        RxJavaPlugins.reset();
        assertEquals("[]", got.toString());
    }

    @SuppressWarnings("unchecked")
    private List<BannerInfo> banners() {
        Object result = call(HttpClient.getApiService().getBanner());
        // String.valueOf(result) is the failure message, so a Throwable returned by call shows its
        // text.
        assertTrue(String.valueOf(result), result instanceof List);
        return (List<BannerInfo>) result;
    }

    /**
     * Returns Object because the result is either the payload T from onSuccess or the Throwable
     * from onError, and callers tell them apart with instanceof. It waits through
     * TestSupport.await until something arrives and returns only the first item.
     */
    private <T> Object call(io.reactivex.Observable<com.jalvonex.yaya.http.result.HttpResponseResult<T>> request) {
        List<Object> out = new ArrayList<>();
        request.compose(ResultTransformer.<T>transformer()).subscribe(new BaseObserver<T>() {
            @Override
            protected void onSuccess(T t) {
                out.add(t);
            }

            @Override
            public void onError(Throwable t) {
                out.add(t);
            }
        });
        TestSupport.await("answer", () -> !out.isEmpty());
        return out.get(0);
    }
}
