/*
 * Plain holder for an app token, two custom strings, a head image URL and three int bind markers
 * for code, phone and wx. Each field has one getter and one setter that store and return the value
 * unchanged, with no checks. Until set, strings are null and ints are 0.
 */
package com.seldevia.roadside.entity.user;

public class UserEntity {

    private String token_app;
    private String custom_share;
    private String custom_login;
    /**
     * The three bind markers are ints, not booleans; no code in this class gives any value a
     * meaning.
     */
    private int is_bind_code;
    private int is_bind_phone;
    private String headimgurl;
    private int is_bind_wx;

    public int getIs_bind_phone() {
        return is_bind_phone;
    }

    public void setIs_bind_phone(int is_bind_phone) {
        this.is_bind_phone = is_bind_phone;
    }

    public int getIs_bind_code() {
        return is_bind_code;
    }

    public void setIs_bind_code(int is_bind_code) {
        this.is_bind_code = is_bind_code;
    }

    public String getToken_app() {
        // Returned as stored; null until setToken_app runs.
        return token_app;
    }

    public void setToken_app(String token_app) {
        this.token_app = token_app;
    }

    public String getCustom_login() {
        return custom_login;
    }

    public void setCustom_login(String custom_login) {
        this.custom_login = custom_login;
    }

    public String getCustom_share() {
        return custom_share;
    }

    public void setCustom_share(String custom_share) {
        this.custom_share = custom_share;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public int getIs_bind_wx() {
        return is_bind_wx;
    }

    public void setIs_bind_wx(int is_bind_wx) {
        this.is_bind_wx = is_bind_wx;
    }

}
