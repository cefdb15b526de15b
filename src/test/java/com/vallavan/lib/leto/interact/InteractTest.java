/*
 * Runs the sync and verify interacts end to end under Robolectric against an in-process SdkServer,
 * pointing SdkApi at it through the leto.api property before each test. The test is itself both
 * listeners and records "ok " or the error code plus a space, so several outcomes and their order
 * can be checked as one string. stored() reads what was saved under DEFAULT_USER_INFO. Assertions
 * run straight after each call, which relies on the RxVolley stub calling back before post
 * returns.
 */
package com.vallavan.lib.leto.interact;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.leto.game.base.http.SdkServer;
import com.sun.net.httpserver.HttpServer;
import com.vallavan.lib.leto.api.bean.LoginResultBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InteractTest implements SyncUserInfoInteract.SyncUserInfoListener, VerifyUserInteract.verifyUserListener {
    private final Context context = RuntimeEnvironment.getApplication();
    private final StringBuilder results = new StringBuilder();
    private HttpServer server;

    public void onSuccess(LoginResultBean loginResultBean) {
        results.append("ok ");
    }

    public void onFail(String errCode, String errMsg) {
        results.append(errCode).append(' ');
    }

    private String stored() {
        return context.getSharedPreferences("leto", Context.MODE_PRIVATE).getString("DEFAULT_USER_INFO", null);
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, which is then read back from the server
        // address.
        server = SdkServer.start(0);
        System.setProperty("leto.api", "http://localhost:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown() {
        // A zero delay stops the server at once, freeing the port for the next test.
        server.stop(0);
    }

    @Test
    public void syncStoresTheUser() {
        SyncUserInfoInteract.syncUserInfo(context, "imei1", "t1", this);
        assertEquals("ok ", results.toString());
        assertEquals("{\"mobile\":\"imei1\",\"user_token\":\"t1\"}", stored());
    }

    @Test
    public void verifyStoresAKnownTokenAndToastsAnUnknownOne() {
        // Only seeds the server with token t1; the later expectation "ok 401 " shows this call
        // adds nothing to results.
        SyncUserInfoInteract.syncUserInfo(context, "imei1", "t1", null);
        VerifyUserInteract.verifyUser(context, "t1", this);
        // Verifying t1 leaves the saved user as synced, since the server replies with the stored
        // body.
        assertEquals("{\"mobile\":\"imei1\",\"user_token\":\"t1\"}", stored());
        // t2 was never synced, so the server answers code 401 with msg "unknown user_token t2",
        // expected here both as "401" and as the latest toast.
        VerifyUserInteract.verifyUser(context, "t2", this);
        assertEquals("ok 401 ", results.toString());
        assertEquals("unknown user_token t2", ShadowToast.getTextOfLatestToast());
    }
}
