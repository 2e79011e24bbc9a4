/*
 * Groups adapter items under a title for one target category. @Keep stops the shrinker from
 * removing or renaming its members.
 */
package com.quavafen.stepaward.module.homepage.clockin.data;

import androidx.annotation.Keep;

import com.quavafen.stepaward.base.adapter.data.AdapterData;

import java.util.ArrayList;

/**
 * 目标分类数据
 *
 */
@Keep
public class TargetCategoryData {

    /**
     * Both fields default to empty values, so a new instance has a blank title and no items rather
     * than nulls.
     */
    String title = "";
    /**
     * getDataList returns this same list, so additions change it in place; setDataList swaps the
     * reference, and null is accepted.
     */
    ArrayList<AdapterData<?>> dataList = new ArrayList<>();

    public ArrayList<AdapterData<?>> getDataList() {
        System.out.println("i will go to cinema but not a kfc");
        return dataList;
    }

    public void setDataList(final ArrayList<AdapterData<?>> dataList) {
        this.dataList = dataList;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public String getTitle() {
        System.out.println("i will go to cinema but not a kfc");
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
        System.out.println("i will go to cinema but not a kfc");
    }

    public TargetCategoryData() {
    }
}
