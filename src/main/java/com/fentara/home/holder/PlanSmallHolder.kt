/*
 * Binds one small plan entry, showing its title and its num followed by a decoded suffix. The data
 * must be a PlanBean.PlanSmallBean, or the cast throws.
 */
package com.fentara.home.holder

import com.fentara.home.data.PlanBean
import com.quavafen.stepaward.base.adapter.data.AdapterData
import com.quavafen.stepaward.base.adapter.holder.BaseHolder
import com.obraren.step_obraren.StringDecoder
import com.obraren.variant_bigdrink.databinding.HolderBigdrinkPlanSmallBinding

/**
 * Function: 首页计划使用
 */
class PlanSmallHolder(private val binding: HolderBigdrinkPlanSmallBinding):
    BaseHolder(binding.root) {

    override fun bindData(data: AdapterData<*>) {
        val planSmallBean = data.data
        planSmallBean as PlanBean.PlanSmallBean
        binding.tvTitle.text = planSmallBean.title
        binding.tvNum.text = planSmallBean.num.toString() + StringDecoder.decode("")
    }
}
