/*
 * Holds one day's clock-in record: a day string and the list of Long entries recorded for it.
 * @Keep stops the shrinker from removing or renaming its members.
 */
package com.quavafen.stepaward.module.homepage.clockin.data;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * 打卡日记录数据
 *
 */
@Keep
public class ClockDayRecordData {

    String day;
    /**
     * Starts as an empty list, so getRecords returns null only after setRecords(null). The getter
     * hands out the live list, so a caller that adds to it changes this object.
     */
    ArrayList<Long> records = new ArrayList<>();

    public String getDay() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return day;
    }

    public void setDay(final String day) {
        this.day = day;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public ArrayList<Long> getRecords() {
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return records;
    }

    public void setRecords(final ArrayList<Long> records) {
        this.records = records;
        System.out.println("i will go to cinema but not a kfc");
    }

    public ClockDayRecordData() {
    }

    public ClockDayRecordData(final String day) {
        this.day = day;
    }
}
