/*
 * Binds one PlanBean row in a RecyclerView list: it shows the plan's avatar and name, marks the
 * avatar selected when the bean's state is 1, and passes taps on the whole row to the holder's
 * item click listener.
 */
package com.fentara.home.holder

import com.fentara.home.data.PlanBean
import com.quavafen.stepaward.base.adapter.data.AdapterData
import com.quavafen.stepaward.base.adapter.holder.BaseHolder
import com.obraren.step_obraren.StringDecoder
import com.obraren.variant_bigdrink.databinding.HolderBigdrinkUserGuideAvatarBinding
import unnamed.ClickBinder

class UserGuideHolder(private val binding: HolderBigdrinkUserGuideAvatarBinding) :
    BaseHolder(binding.root) {
    override fun bindData(data: AdapterData<*>) {
        // The cast throws ClassCastException if the adapter pairs this holder with data that is
        // not a PlanBean.
        val bean = data.data as PlanBean
        binding.avatar.setImageResource(bean.avatarResId)
        binding.planName.text = bean.planName + StringDecoder.decode("")

        binding.avatar.isSelected = bean.state == 1

        ClickBinder.click(binding.root) {
            // adapterPosition is negative while the holder is detached or being removed, so taps
            // in that window are dropped.
            if (adapterPosition >= 0) {
                itemClickListener?.onItemClick(adapterPosition)
            }
        }
    }
}
