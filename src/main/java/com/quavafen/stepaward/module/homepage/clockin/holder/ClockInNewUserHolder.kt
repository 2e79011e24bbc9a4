/*
 * Binds one TargetData to a row, setting its title text, image resource and the image's selected
 * state, and reports taps with the row's adapter position.
 */
package com.quavafen.stepaward.module.homepage.clockin.holder

import com.quavafen.stepaward.base.adapter.data.AdapterData
import com.quavafen.stepaward.base.adapter.holder.BaseHolder
import com.quavafen.stepaward.databinding.HolderClockInNewUserItemBinding
import com.quavafen.stepaward.module.homepage.clockin.data.TargetData
import unnamed.setOnClickAction

class ClockInNewUserHolder(private val binding: HolderClockInNewUserItemBinding) : BaseHolder(binding.root) {
    override fun bindData(data: AdapterData<*>) {
        // Fails when the item's data is null or is not a TargetData.
        val targetData = data.data as TargetData
        binding.tvTitle.text = targetData.title
        binding.ivImg.setImageResource(targetData.resId)
        binding.ivImg.isSelected = targetData.isSelected
        binding.root.setOnClickAction {
            // The position is read at tap time, so it follows the row after moves; it can be
            // RecyclerView.NO_POSITION during adapter updates.
            itemClickListener?.onItemClick(adapterPosition)
        }
    }
}
