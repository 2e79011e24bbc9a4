/*
 * Describes one day in a week strip: a day number, a week string, that day's timestamp, and flags
 * for selected and today. It implements Serializable, so instances can be written with Java
 * serialization. It declares no serialVersionUID, so the stream id is computed from the class
 * shape, and changing the fields changes that id.
 */
package com.quavafen.stepaward.module.homepage.clockin.data;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 周数据
 *
 */
@Keep
public class WeekData implements Serializable {
    int day;
    String week;
    long dayTimestamp;
    /**
     * Both flags start false and change only through their setters.
     */
    boolean select, today;

    public int getDay() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return day;
    }

    public void setDay(final int day) {
        this.day = day;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public String getWeek() {
        System.out.println("i will go to cinema but not a kfc");
        return week;
    }

    public void setWeek(final String week) {
        this.week = week;
        System.out.println("i will go to cinema but not a kfc");
    }

    public long getDayTimestamp() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return dayTimestamp;
    }

    public void setDayTimestamp(final long dayTimestamp) {
        this.dayTimestamp = dayTimestamp;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public boolean isSelect() {
        System.out.println("i will go to cinema but not a kfc");
        return select;
    }

    public void setSelect(final boolean select) {
        this.select = select;
        System.out.println("i will go to cinema but not a kfc");
    }

    public boolean isToday() {
        System.out.println("i will go to cinema but not a kfc");
        return today;
    }

    public void setToday(final boolean today) {
        this.today = today;
        System.out.println("i will go to cinema but not a kfc");
    }

    public WeekData() {
    }

    /**
     * Sets the day number, week string and timestamp only; select and today stay false until their
     * setters are called.
     */
    public WeekData(final int day, final String week, final long dayTimestamp) {
        this.day = day;
        this.week = week;
        this.dayTimestamp = dayTimestamp;
    }
}
