/*
 * Sends requests from the app's Api classes through EasyHttp to the BackendServer that ServerTest
 * starts, and checks how LewisHttpCallback routes each answer to onHttpSuccess, onHttpFail and
 * onHttpEnd. Each test builds a ComponentActivity as the request's lifecycle owner and gives it an
 * anonymous callback that stores what it receives in an AtomicReference. await then spins the main
 * looper until that reference is filled. The callbacks are delivered on the main looper, so
 * nothing arrives unless the looper is idled.
 */
package com.valviria.learningPlatform.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;

import com.google.gson.JsonObject;
import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.bean.PgyerBean;
import com.valviria.learningPlatform.bean.UploadData;
import com.valviria.learningPlatform.bean.VersionNetData;
import com.valviria.learningPlatform.http.api.PgyerUpdateAPPApi;
import com.valviria.learningPlatform.http.api.UploadApi;
import com.valviria.learningPlatform.http.api.VersionListApi;
import com.valviria.learningPlatform.http.api.configure.GetAgreementApi;
import com.valviria.learningPlatform.http.exception.ResultException;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.http.model.HttpListData;
import com.valviria.learningPlatform.http.model.PgyerHttpData;
import com.valviria.learningPlatform.testing.ServerTest;
import com.valviria.learningPlatform.other.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;

/** Requests of the app's Api classes, through EasyHttp and LewisHttpCallback, to stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class LewisHttpCallbackTest extends ServerTest {

    /**
     * Relies on ServerTest.until to idle the main looper between checks, so a callback that never
     * stores a value fails after about 10 s instead of hanging; a callback that stores null looks
     * the same as no answer.
     */
    private static <T> T await(AtomicReference<T> ref) {
        until(() -> ref.get() != null);
        return ref.get();
    }

    @Test
    public void versionListIsFetchedAndParsed() throws Exception {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        AtomicReference<HttpListData<VersionNetData>> result = new AtomicReference<>();
        // Page 1 of the version list; the server's seed data reports a count of 3 with 1.81 first,
        // so the assertions check both the parsed count and the order.
        EasyHttp.get(activity).api(new VersionListApi().setPage(1))
                .request(new LewisHttpCallback<HttpListData<VersionNetData>>(null) {
                    @Override
                    public void onHttpSuccess(HttpListData<VersionNetData> data) {
                        result.set(data);
                    }
                });
        HttpListData<VersionNetData> data = await(result);
        assertTrue(data.isRequestSucceed());
        assertEquals(3, data.getData().getCount());
        assertEquals("1.81", data.getData().getList().get(0).getVersion());
    }

    @Test
    public void serverErrorAnswerGoesToFailure() throws Exception {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        AtomicReference<Call> end = new AtomicReference<>();
        // The server holds no agreement of type 9 and answers with an error message;
        // LewisHttpCallback turns that answer into a ResultException carrying the server's text.
        EasyHttp.post(activity).api(new GetAgreementApi().setType(9))
                .request(new LewisHttpCallback<HttpData<Object>>(null) {
                    @Override
                    public void onHttpSuccess(HttpData<Object> data) {
                        failure.set(new AssertionError("success for an error answer"));
                    }

                    @Override
                    public void onHttpFail(Throwable throwable) {
                        failure.set(throwable);
                    }

                    @Override
                    public void onHttpEnd(Call call) {
                        end.set(call);
                    }
                });
        // Waits on onHttpEnd rather than on failure, so a wrongly delivered success is still
        // caught: that branch stores an AssertionError, which fails the instanceof check.
        await(end);
        assertTrue(failure.get() instanceof ResultException);
        assertEquals("协议不存在", failure.get().getMessage());
    }

    @Test
    public void uploadSendsTheFile() throws Exception {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The bytes written here are compared with what the server stored, so the multipart body
        // must arrive unchanged.
        File file = File.createTempFile("avatar", ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3, 4});
        AtomicReference<UploadData> result = new AtomicReference<>();
        EasyHttp.post(activity).api(new UploadApi().setFile(file))
                .request(new LewisHttpCallback<HttpData<UploadData>>(null) {
                    @Override
                    public void onHttpSuccess(HttpData<UploadData> data) {
                        result.set(data.getData());
                    }
                });
        UploadData upload = await(result);
        // The returned URL is the server's base URL, then uploads/, then the stored name; for
        // example base + uploads/7/avatar12.jpg leaves 7/avatar12.jpg, which must equal the upload
        // id, a slash and the temp file's name.
        String name = upload.getUrl().substring((server.url() + "uploads/").length());
        assertEquals(upload.getId() + "/" + file.getName(), name);
        assertArrayEquals(new byte[]{1, 2, 3, 4}, server.store().file(name));
    }

    /** The update check names the Pgyer host; the server setting sends it to this machine. */
    @Test
    public void updateCheckReachesTheReplacement() throws Exception {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        AtomicReference<PgyerBean> result = new AtomicReference<>();
        // One callback object serves both requests; result is reset to null between them so await
        // waits for the second answer instead of returning the first.
        LewisHttpCallback<PgyerHttpData<PgyerBean>> callback = new LewisHttpCallback<PgyerHttpData<PgyerBean>>(null) {
            @Override
            public void onHttpSuccess(PgyerHttpData<PgyerBean> data) {
                result.set(data.getData());
            }
        };
        EasyHttp.post(activity).api(new PgyerUpdateAPPApi().setBuildVersion(AppInfo.getVersionName())).request(callback);
        assertFalse(await(result).isBuildHaveNewVersion());

        // record hands back the store's JsonObject itself, so editing it in place changes the next
        // answer; with buildVersion 1.82 the server reports a newer build.
        JsonObject latest = server.store().record("pgyer_app");
        latest.addProperty("buildVersion", "1.82");
        result.set(null);
        EasyHttp.post(activity).api(new PgyerUpdateAPPApi().setBuildVersion(AppInfo.getVersionName())).request(callback);
        PgyerBean bean = await(result);
        assertTrue(bean.isBuildHaveNewVersion());
        assertEquals("1.82", bean.getBuildVersion());
    }
}
