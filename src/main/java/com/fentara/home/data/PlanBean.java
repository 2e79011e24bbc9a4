/*
 * Getter/setter beans for a plan and its entries. A plan has a type, a state, a name, an avatar
 * resource id and an ordered list of PlanSmallBean entries. Each entry has a title, a number and a
 * time string. @Keep stops code shrinking from removing or renaming these classes and members.
 */
package com.fentara.home.data;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * 喝水计划数据
 */
@Keep
public class PlanBean {

    int planType;

    int state;

    /**
     * Starts non-null, though setPlanName can still store null.
     */
    String planName = "";

    int avatarResId;

    /**
     * getDetailList returns this same list, so callers that add to it change the bean directly.
     */
    ArrayList<PlanSmallBean> detailList = new ArrayList<>();

    public int getPlanType() {
        return planType;
    }

    public void setPlanType(final int planType) {
        this.planType = planType;
    }

    public int getState() {
        return state;
    }

    public void setState(final int state) {
        this.state = state;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(final String planName) {
        this.planName = planName;
    }

    public int getAvatarResId() {
        return avatarResId;
    }

    public void setAvatarResId(final int avatarResId) {
        this.avatarResId = avatarResId;
    }

    public ArrayList<PlanSmallBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(final ArrayList<PlanSmallBean> detailList) {
        this.detailList = detailList;
    }

    /**
     * 一杯水: 名称, 水量, 时间段
     */
    @Keep
    public static class PlanSmallBean {

        String title;

        int num;

        String time;

        public String getTitle() {
            return title;
        }

        public void setTitle(final String title) {
            this.title = title;
        }

        public int getNum() {
            return num;
        }

        public void setNum(final int num) {
            this.num = num;
        }

        public String getTime() {
            return time;
        }

        public void setTime(final String time) {
            this.time = time;
        }

        public PlanSmallBean(final String title, final int num, final String time) {
            this.title = title;
            this.num = num;
            this.time = time;
        }

        /**
         * Leaves title and time null and num at 0.
         */
        public PlanSmallBean() {
        }
    }
}
