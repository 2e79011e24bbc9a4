/*
 * A bean that ties one PlanSmallBean to a plan type, a state, a timestamp and a selection flag,
 * with plain getters and setters.
 */
package com.fentara.home.data;

import androidx.annotation.Keep;

/**
 * 一杯水的打卡记录
 */
@Keep
public class PlanRecordBean {

    /**
     * Holds the very object it is given, so edits to that PlanSmallBean show through this record.
     */
    PlanBean.PlanSmallBean planSmallBean;

    int planType;

    int state;

    long timestamp;

    /**
     * False until setSelect is called.
     */
    boolean select;

    public PlanBean.PlanSmallBean getPlanSmallBean() {
        return planSmallBean;
    }

    public void setPlanSmallBean(final PlanBean.PlanSmallBean planSmallBean) {
        this.planSmallBean = planSmallBean;
    }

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

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(final long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(final boolean select) {
        this.select = select;
    }
}
