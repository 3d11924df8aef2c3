/*
 * Retrofit interface of three GET calls, each returned as an RxJava Observable. The two WeChat
 * OAuth calls use absolute URLs, which Retrofit uses in place of the base URL.
 */
package com.seldevia.roadside.network;

import com.seldevia.roadside.core.http.BaseResponse;
import com.seldevia.roadside.entity.user.WxTokenEntity;
import com.seldevia.roadside.entity.user.WxUserInfoEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {

    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Observable<WxTokenEntity> getWxToken(@Query("appid") String appid, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String grantType);

    @GET("https://api.weixin.qq.com/sns/userinfo")
    Observable<WxUserInfoEntity> getWxUserInfo(@Query("access_token") String accessToken, @Query("openid") String openid);

    /**
     * Relative path, so it resolves against the base URL set on the Retrofit instance. The reply
     * is wrapped in BaseResponse with an untyped payload.
     */
    @GET("user/login-wx")
    Observable<BaseResponse<Object>> login(@Query("uuid") String uuid,@Query("app_id") String appId,@Query("access_token") String accessToken,@Query("union_id") String unionId);
}
