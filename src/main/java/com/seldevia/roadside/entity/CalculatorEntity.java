/*
 * A plain bean with four string fields and their accessors, read and written as a JSON list of
 * records. The JSON keys date, time, price and money match the field names; in the tests, price
 * "46元" pairs with money "46".
 */
package com.seldevia.roadside.entity;

/**
 * One clock-in record. date keeps the day and minute, time only the day; price is the amount
 * with its yuan suffix and money the bare number.
 */
public class CalculatorEntity {
    private String date;
    private String time;
    private String price;
    private String money;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
