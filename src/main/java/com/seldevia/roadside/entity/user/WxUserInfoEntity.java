/*
 * A read-only bean that Gson fills from the userinfo answer, with field names matching the JSON
 * keys. privilege holds one string per entry of the JSON array and stays null when the key is
 * absent, as province and country do in the tests. A missing sex stays 0, which reads the same as
 * unknown.
 */
package com.seldevia.roadside.entity.user;

import java.util.List;

/**
 * WeChat's OAuth userinfo answer. sex is 1 for male, 2 for female and 0 when unknown.
 */
public class WxUserInfoEntity {
    private String openid;
    private String nickname;
    private int sex;
    private String province;
    private String city;
    private String country;
    private String headimgurl;
    private List<String> privilege;
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public List<String> getPrivilege() {
        return privilege;
    }

    public String getUnionid() {
        return unionid;
    }
}
