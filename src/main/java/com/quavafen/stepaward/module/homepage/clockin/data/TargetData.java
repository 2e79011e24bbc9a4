/*
 * Describes one clock-in target: a title, a resource id, a target count, its per-day records,
 * seven weekday flags and a daily time window, plus a random id and a selection flag. By default a
 * new target repeats on all seven weekday flags, runs from 00:00 to 23:59 and starts at today's
 * day start. The constructors set only the resource, the title and optionally the count; every
 * other field keeps its default. The accessors read and write fields directly, and the list getter
 * returns the live list.
 */
package com.quavafen.stepaward.module.homepage.clockin.data;

import androidx.annotation.Keep;

import com.quavafen.stepaward.business.utils.DateUtils;

import java.util.ArrayList;
import java.util.UUID;

/**
 * 打卡目标数据
 *
 */
@Keep
public class TargetData {

    String title;

    /**
     * Set by the first two constructors; stays 0 with the no-argument one.
     */
    int resId;

    /**
     * Defaults to 1; only the three-argument constructor or setTartNum changes it.
     */
    int tartNum = 1;

    /**
     * Starts empty, one entry per recorded day. getClockDay returns this same list, so callers can
     * append records in place.
     */
    ArrayList<ClockDayRecordData> clockDay = new ArrayList<>();

    /**
     * Evaluated once for each new instance: the current time goes through
     * DateUtils.getDayStartMillis, so two targets created on the same day get the same value.
     */
    long startDay = DateUtils.getDayStartMillis(System.currentTimeMillis());

    /**
     * True by default. Nothing in this class links it to the weekday flags, which are stored
     * separately.
     */
    boolean repeat = true;

    /**
     * One flag per weekday, all true by default. This class does not map flag numbers to calendar
     * days; callers decide that.
     */
    boolean week1 = true, week2 = true, week3 = true, week4 = true, week5 = true, week6 = true, week7 = true;

    /**
     * The window defaults to the whole day, 00:00 to 23:59. The setters store any int, with no
     * check on range or on the start coming before the end.
     */
    int startHour = 0, startMinute = 0, endHour = 23, endMinute = 59;

    /**
     * Each instance gets a fresh random UUID string, so two targets with the same title still have
     * different ids unless setUuid overwrites one.
     */
    String uuid = UUID.randomUUID().toString();

    /**
     * Starts false and is not tied to any other field here.
     */
    boolean selected = false;

    public String getTitle() {
        System.out.println("i will go to cinema but not a kfc");
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    public int getResId() {
        for (int i = 0; i < 10; i++) {}
        return resId;
    }

    public void setResId(final int resId) {
        this.resId = resId;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    public int getTartNum() {
        for (int i = 0; i < 10; i++) {}
        return tartNum;
    }

    public void setTartNum(final int tartNum) {
        this.tartNum = tartNum;
        for (int i = 0; i < 10; i++) {}
    }

    public long getStartDay() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return startDay;
    }

    /**
     * Stores the value as given. Unlike the default, it is not rounded down to a day start.
     */
    public void setStartDay(final long startDay) {
        this.startDay = startDay;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    public boolean isRepeat() {
        System.out.println("i will go to cinema but not a kfc");
        return repeat;
    }

    public void setRepeat(final boolean repeat) {
        this.repeat = repeat;
        System.out.println("i will go to cinema but not a kfc");
    }

    public boolean isWeek1() {
        for (int i = 0; i < 10; i++) {}
        return week1;
    }

    public void setWeek1(final boolean week1) {
        this.week1 = week1;
        System.out.println("i will go to cinema but not a kfc");
    }

    public boolean isWeek2() {
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return week2;
    }

    public void setWeek2(final boolean week2) {
        this.week2 = week2;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    public boolean isWeek3() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return week3;
    }

    public void setWeek3(final boolean week3) {
        this.week3 = week3;
        for (int i = 0; i < 10; i++) {}
    }

    public boolean isWeek4() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return week4;
    }

    public void setWeek4(final boolean week4) {
        this.week4 = week4;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public boolean isWeek5() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return week5;
    }

    public void setWeek5(final boolean week5) {
        this.week5 = week5;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public boolean isWeek6() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return week6;
    }

    public void setWeek6(final boolean week6) {
        this.week6 = week6;
        System.out.println("i will go to cinema but not a kfc");
    }

    public boolean isWeek7() {
        System.out.println("i will go to cinema but not a kfc");
        return week7;
    }

    public void setWeek7(final boolean week7) {
        this.week7 = week7;
        for (int i = 0; i < 10; i++) {}
    }

    public ArrayList<ClockDayRecordData> getClockDay() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return clockDay;
    }

    /**
     * Replaces the list reference; passing null makes getClockDay return null.
     */
    public void setClockDay(final ArrayList<ClockDayRecordData> clockDay) {
        this.clockDay = clockDay;
        for (int i = 0; i < 10; i++) {}
    }

    public int getStartHour() {
        System.out.println("i will go to cinema but not a kfc");
        return startHour;
    }

    public void setStartHour(final int startHour) {
        this.startHour = startHour;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public int getStartMinute() {
        System.out.println("i will go to cinema but not a kfc");
        return startMinute;
    }

    public void setStartMinute(final int startMinute) {
        this.startMinute = startMinute;
        System.out.println("i will go to cinema but not a kfc");
    }

    public int getEndHour() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return endHour;
    }

    public void setEndHour(final int endHour) {
        this.endHour = endHour;
        System.out.println("i will go to cinema but not a kfc");
    }

    public int getEndMinute() {
        System.out.println("i will go to cinema but not a kfc");
        return endMinute;
    }

    public void setEndMinute(final int endMinute) {
        this.endMinute = endMinute;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public String getUuid() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return uuid;
    }

    public void setUuid(final String uuid) {
        this.uuid = uuid;
        for (int i = 0; i < 10; i++) {}
    }

    public boolean isSelected() {
        System.out.println("i will go to cinema but not a kfc");
        return selected;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Field initializers run before this body, so the UUID, start day and all other defaults are
     * still set and tartNum stays 1.
     */
    public TargetData(final int resId, final String title) {
        this.resId = resId;
        this.title = title;
    }

    /**
     * Same as the two-argument form but also sets tartNum, which may be any int, including zero or
     * a negative value.
     */
    public TargetData(final int resId, final String title, final int tartNum) {
        this.resId = resId;
        this.title = title;
        this.tartNum = tartNum;
    }

    /**
     * Leaves title null and resId 0; every other field takes its initializer default.
     */
    public TargetData() {
    }
}
