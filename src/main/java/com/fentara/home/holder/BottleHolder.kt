/*
 * Binds one bottle cell. Null data hides the content but keeps the cell's space. Otherwise the
 * cell shows the count, picks a big or small bottle image by plan type, and shrinks bottles that
 * are not selected.
 */
package com.fentara.home.holder

import android.view.View
import com.fentara.home.data.PlanRecordBean
import com.quavafen.stepaward.base.adapter.data.AdapterData
import com.quavafen.stepaward.base.adapter.holder.BaseHolder
import com.obraren.variant_bigdrink.R
import com.obraren.variant_bigdrink.databinding.HolderBigdrinkBottleBinding

class BottleHolder(private val binding: HolderBigdrinkBottleBinding): BaseHolder(binding.root) {

    override fun bindData(data: AdapterData<*>) {
        val bean = data.data
        // INVISIBLE rather than GONE keeps the cell at its full size, so an empty entry still
        // holds its place in the row.
        if (bean == null) {
            // 空数据
            binding.layoutContent.visibility = View.INVISIBLE
        } else {
            binding.layoutContent.visibility = View.VISIBLE
            // Data that is not null must be a PlanRecordBean, or this cast throws
            // ClassCastException.
            val planRecordBean = bean as PlanRecordBean
            binding.tvNum.text = planRecordBean.planSmallBean.num.toString()
            if (planRecordBean.planType == 4) {
                binding.ivBottle.setImageResource(R.drawable.bigdrink_bottle_big)
            } else {
                binding.ivBottle.setImageResource(R.drawable.bigdrink_bottle_small)
            }

            // Both branches set the scale because a reused holder keeps the previous item's
            // values. The selected bottle is shown at full size and the others at 0.8.
            if (planRecordBean.isSelect) {
                binding.layoutBottle.scaleX = 1f
                binding.layoutBottle.scaleY = 1f
            } else {
                binding.layoutBottle.scaleX = 0.8f
                binding.layoutBottle.scaleY = 0.8f
            }
        }

    }
}
