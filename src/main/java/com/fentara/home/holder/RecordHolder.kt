/*
 * Binds one record cell. The bottle image follows the record's state, the opacity and selected
 * flag follow isSelect, and clicks send the holder's position to the item click listener.
 */
package com.fentara.home.holder

import com.fentara.home.data.PlanRecordBean
import com.quavafen.stepaward.base.adapter.data.AdapterData
import com.quavafen.stepaward.base.adapter.holder.BaseHolder
import com.obraren.variant_bigdrink.R
import com.obraren.variant_bigdrink.databinding.HolderBigdrinkRecordBinding
import unnamed.bindClick

/**
 * Function: 记录使用
 */
class RecordHolder(private val binding: HolderBigdrinkRecordBinding):
    BaseHolder(binding.root) {

    override fun bindData(data: AdapterData<*>) {
        val bean = data.data
        bean as PlanRecordBean
        binding.tvTitle.text = bean.planSmallBean.title

        // State 1 shows the fail bottle and state 2 the done bottle; any other value, 0 included,
        // shows the full bottle.
        when(bean.state) {
            1 -> {
                binding.ivBottle.setImageResource(R.drawable.bigdrink_bottle_fail)
            }
            2 -> {
                binding.ivBottle.setImageResource(R.drawable.bigdrink_bottle_done)
            }
            else -> {
                binding.ivBottle.setImageResource(R.drawable.bigdrink_bottle_full)
            }
        }

        // Records that are not selected fade to 0.4 opacity. Both branches set alpha so that a
        // reused view does not keep an earlier item's value.
        if (bean.isSelect) {
            binding.ivBottle.alpha = 1f
            binding.tvTitle.alpha = 1f
        } else {
            binding.ivBottle.alpha = 0.4f
            binding.tvTitle.alpha = 0.4f
        }

        binding.layoutRecord.isSelected = bean.isSelect
        binding.layoutRecord.bindClick {
            itemClickListener?.onItemClick(adapterPosition)
        }
    }
}
