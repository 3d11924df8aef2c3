/*
 * Mutable user profile record with nineteen private fields, each with one plain getter and setter
 * and no checks. It extends BaseObservable, but no setter calls notifyPropertyChanged and no
 * getter is @Bindable, so a setter alone does not refresh bound views. Views update only when a
 * binding runs again or notifyChange is called from outside. It is Serializable with no explicit
 * serialVersionUID, so the default id comes from the class shape, and adding or changing members
 * can stop earlier serialized copies from being read.
 */
package com.seldevia.roadside.entity.user;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * BaseObservable is not Serializable itself, so on deserialization its no-arg constructor runs and
 * no listeners come back with the object.
 */
public class UserInfoEntity extends BaseObservable implements Serializable {

    /**
     * Ints default to 0 and strings to null, so a freshly built object cannot tell "unset" from 0.
     */
    private int uid;
    private String open_id;
    private String nickname;
    private String wechat_name;
    private String head_img;
    private String phone_num;
    private String safe_pwd;
    private String share_code;
    private int user_level;
    private int status;
    private int share_order;
    private int child_vip;
    private int friend_cnt;
    private String real_name;
    private int is_bind_empty;
    /**
     * Kept as a String rather than a number; any arithmetic needs the caller to parse it first.
     */
    private String remain;
    private String first_buy_msg;
    private int is_first_buy;
    /**
     * Also a String; parsing and formatting are left to whoever reads it.
     */
    private String reward;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getOpen_id() {
        return open_id;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        // Setters only assign; nothing is told of the change because no notify call is made.
        this.nickname = nickname;
    }

    public String getWechat_name() {
        return wechat_name;
    }

    public void setWechat_name(String wechat_name) {
        this.wechat_name = wechat_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getPhone_num() {
        return phone_num;
    }

    public void setPhone_num(String phone_num) {
        this.phone_num = phone_num;
    }

    public String getSafe_pwd() {
        return safe_pwd;
    }

    public void setSafe_pwd(String safe_pwd) {
        this.safe_pwd = safe_pwd;
    }

    public String getShare_code() {
        return share_code;
    }

    public void setShare_code(String share_code) {
        this.share_code = share_code;
    }

    public int getUser_level() {
        return user_level;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getShare_order() {
        return share_order;
    }

    public void setShare_order(int share_order) {
        this.share_order = share_order;
    }

    public int getChild_vip() {
        return child_vip;
    }

    public void setChild_vip(int child_vip) {
        this.child_vip = child_vip;
    }

    public int getFriend_cnt() {
        return friend_cnt;
    }

    public void setFriend_cnt(int friend_cnt) {
        this.friend_cnt = friend_cnt;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public int getIs_bind_empty() {
        return is_bind_empty;
    }

    public void setIs_bind_empty(int is_bind_empty) {
        this.is_bind_empty = is_bind_empty;
    }

    public String getRemain() {
        return remain;
    }

    public void setRemain(String remain) {
        this.remain = remain;
    }

    public String getFirst_buy_msg() {
        return first_buy_msg;
    }

    public void setFirst_buy_msg(String first_buy_msg) {
        this.first_buy_msg = first_buy_msg;
    }

    public int getIs_first_buy() {
        return is_first_buy;
    }

    public void setIs_first_buy(int is_first_buy) {
        this.is_first_buy = is_first_buy;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }
}
