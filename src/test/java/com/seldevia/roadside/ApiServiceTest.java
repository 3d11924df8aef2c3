/*
 * Builds ApiService with Retrofit, an RxJava2 call adapter and a Gson converter, pointed at a
 * MockWebServer. It then checks three calls in turn: the WeChat token exchange, the userinfo fetch
 * and the app's own login. Each step enqueues a canned JSON body, blocks on the first emitted
 * value, reads back the exact path and query that were sent, and checks the typed fields. The
 * server answers in enqueue order, so each enqueue must come right before its own call.
 */
package com.seldevia.roadside;

import static org.junit.Assert.assertEquals;

import com.seldevia.roadside.core.http.BaseResponse;
import com.seldevia.roadside.entity.user.WxTokenEntity;
import com.seldevia.roadside.entity.user.WxUserInfoEntity;
import com.seldevia.roadside.network.ApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** ApiService as a caller builds it, against a loopback server that stands in for both hosts. */
public class ApiServiceTest {
    /**
     * JUnit makes one instance per test method, so every test gets its own server, started in
     * setUp and shut down in tearDown.
     */
    private final MockWebServer server = new MockWebServer();
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        server.start();
        // WeChat's absolute URLs are routed to the loopback server, so no test reaches the real host.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            // Only the scheme, host and port change; the path and query stay as built, which is
            // what the path assertions compare.
            HttpUrl url = request.url().newBuilder().scheme("http").host(server.getHostName())
                    .port(server.getPort()).build();
            return chain.proceed(request.newBuilder().url(url).build());
        }).build();
        // The base URL ends in /api/, so relative endpoint paths resolve under it, as the login
        // path /api/user/login-wx shows.
        api = new Retrofit.Builder().baseUrl(server.url("/api/")).client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(ApiService.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void weChatTokenAndUserInfoAndLoginComeBackTyped() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"access_token\":\"AT\",\"expires_in\":7200,"
                + "\"refresh_token\":\"RT\",\"openid\":\"OID\",\"scope\":\"snsapi_userinfo\",\"unionid\":\"UID\"}"));
        WxTokenEntity token = api.getWxToken("wxapp", "sec", "c0de", "authorization_code").blockingFirst();
        // takeRequest returns the recorded request; its path includes the query string with the
        // parameters in the order they were sent.
        assertEquals("/sns/oauth2/access_token?appid=wxapp&secret=sec&code=c0de&grant_type=authorization_code",
                server.takeRequest().getPath());
        assertEquals("AT", token.getAccess_token());
        // The JSON number 7200 lands in the int field expires_in.
        assertEquals(7200, token.getExpires_in());
        assertEquals("OID", token.getOpenid());
        assertEquals("UID", token.getUnionid());

        server.enqueue(new MockResponse().setBody("{\"openid\":\"OID\",\"nickname\":\"摊主\",\"sex\":1,"
                + "\"city\":\"Hangzhou\",\"headimgurl\":\"http://img/1\",\"privilege\":[\"p1\"],\"unionid\":\"UID\"}"));
        WxUserInfoEntity user = api.getWxUserInfo("AT", "OID").blockingFirst();
        assertEquals("/sns/userinfo?access_token=AT&openid=OID", server.takeRequest().getPath());
        // A non-ASCII nickname checks that the body's text comes through the converter intact.
        assertEquals("摊主", user.getNickname());
        assertEquals(1, user.getSex());
        assertEquals(Arrays.asList("p1"), user.getPrivilege());

        server.enqueue(new MockResponse().setBody("{\"code\":200,\"message\":\"ok\",\"data\":{\"token_app\":\"T\"}}"));
        // With Object as the type argument, Gson decodes data into a Map, hence the cast in the
        // last assertion.
        BaseResponse<Object> answer = api.login("u1", "wxapp", "AT", "UID").blockingFirst();
        assertEquals("/api/user/login-wx?uuid=u1&app_id=wxapp&access_token=AT&union_id=UID",
                server.takeRequest().getPath());
        assertEquals(200, answer.getCode());
        assertEquals("ok", answer.getMessage());
        assertEquals("T", ((Map<?, ?>) answer.getData()).get("token_app"));
    }
}
