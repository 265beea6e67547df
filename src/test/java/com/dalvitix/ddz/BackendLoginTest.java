package com.dalvitix.ddz;

import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.LoginResult;

import org.junit.Test;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class BackendLoginTest extends BackendTestBase {

    @Test
    public void logsInThroughTheAppsApiAgainstTheServersAccounts() throws Exception {
        dealer("13900001111", "secret1", "1");
        final LoginResult[] reply = new LoginResult[1];
        HashMap<String, String> params = new HashMap<>();
        params.put("username", "13900001111");
        params.put("password", "wrong1");
        params.put("group", "1");
        ApiClient.getApiService().login(params).enqueue(new Callback<LoginResult>() {
            @Override
            public void onResponse(Response<LoginResult> response, Retrofit retrofit) {
                reply[0] = response.body();
            }

            @Override
            public void onFailure(Throwable t) {
                throw new AssertionError(t);
            }
        });
        settle();
        assertEquals(402, reply[0].getEvent().intValue());
        assertNull(reply[0].getToken());

        logIn("13900001111", "secret1");
        assertEquals("点点砖建材店", TileApplication.getInstance().getDataService().getUserInfo().getObj().getDealer().getOuttername());
    }
}
