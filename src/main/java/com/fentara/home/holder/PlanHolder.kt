/*
 * Binds a plan card that contains a nested three-column grid of small plan entries. The grid's
 * layout manager, spacing and adapter are set once when the holder is built. Each bindData
 * rebuilds the entry list from detailList and hands it to that same lazily created adapter.
 */
package com.fentara.home.holder

import androidx.recyclerview.widget.GridLayoutManager
import com.fentara.home.adapter.BigDrinkAdapter
import com.fentara.home.adapter.decoration.PlanSmallItemDecoration
import com.fentara.home.data.PlanBean
import com.quavafen.stepaward.base.adapter.data.AdapterData
import com.quavafen.stepaward.base.adapter.holder.BaseHolder
import com.obraren.step_obraren.StringDecoder
import com.obraren.variant_bigdrink.databinding.HolderBigdrinkPlanBinding
import unnamed.bindClick

/**
 * Function: 计划
 */
class PlanHolder(private val binding: HolderBigdrinkPlanBinding):
    BaseHolder(binding.root) {

    private val planAdapter by lazy {
        BigDrinkAdapter(context)
    }

    init {
        binding.rvPlanSmall.layoutManager = GridLayoutManager(context, 3)
        binding.rvPlanSmall.addItemDecoration(PlanSmallItemDecoration())
        binding.rvPlanSmall.adapter = planAdapter
    }

    override fun bindData(data: AdapterData<*>) {
        val planBean = data.data
        // This cast throws if the data is not a PlanBean.
        planBean as PlanBean
        binding.ivAvatar.setImageResource(planBean.avatarResId)
        binding.tvPlanName.text = planBean.planName + StringDecoder.decode("")
        // State 1 marks the label selected and gives it one text; any other state clears the
        // selection and gives it the other text.
        if (planBean.state == 1) {
            binding.tvState.isSelected = true
            binding.tvState.text = StringDecoder.decode("")
        } else {
            binding.tvState.isSelected = false
            binding.tvState.text = StringDecoder.decode("")
        }

        val planSmallList = mutableListOf<AdapterData<*>>()
        for (planSmallBean in planBean.detailList) {
            // Each detail entry is wrapped with view type 2 before it is passed to the nested
            // adapter.
            planSmallList.add(AdapterData(2, planSmallBean))
        }
        planAdapter.setData(planSmallList)

        // The click handler is bound again on every bind and reads adapterPosition when the click
        // happens, so it reports the holder's current position.
        binding.root.bindClick {
            itemClickListener?.onItemClick(adapterPosition)
        }
    }
}
