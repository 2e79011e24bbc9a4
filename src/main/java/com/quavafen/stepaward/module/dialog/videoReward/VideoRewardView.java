/*
 * Callback through which a presenter tells a reward dialog its request finished.
 */
package com.quavafen.stepaward.module.dialog.videoReward;

import com.quavafen.stepaward.base.activity.BaseView;

public interface VideoRewardView extends BaseView {

    /**
     * 请求结果, 不管成功或者失败, 都反馈
     */
    void onRewardResult();
}
