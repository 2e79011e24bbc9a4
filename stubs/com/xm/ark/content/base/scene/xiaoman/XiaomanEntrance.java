// Stand-in for the outside content SDK: a Xiaoman entrance; counts the show and click statistics it is given.
package com.xm.ark.content.base.scene.xiaoman;

public class XiaomanEntrance {
    public final String from;
    public int showCount, clickCount;

    public XiaomanEntrance(String from) {
        this.from = from;
    }

    public void statShow() {
        showCount++;
    }

    public void statClick() {
        clickCount++;
    }
}
