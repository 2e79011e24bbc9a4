/*
 * Shows a mixed list of AdapterData items in a RecyclerView, picking a holder class and layout
 * from each item's viewType. setData swaps in the whole list and redraws every row. Each bind
 * first gives the holder the current click listener and then its item.
 */
package com.fentara.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fentara.home.holder.BottleHolder
import com.fentara.home.holder.PlanHolder
import com.fentara.home.holder.PlanSmallHolder
import com.fentara.home.holder.RecordHolder
import com.fentara.home.holder.UserGuideHolder
import com.obraren.variant_bigdrink.R
import com.obraren.variant_bigdrink.databinding.HolderBigdrinkBottleBinding
import com.obraren.variant_bigdrink.databinding.HolderBigdrinkPlanBinding
import com.obraren.variant_bigdrink.databinding.HolderBigdrinkPlanSmallBinding
import com.obraren.variant_bigdrink.databinding.HolderBigdrinkRecordBinding
import com.obraren.variant_bigdrink.databinding.HolderBigdrinkUserGuideAvatarBinding
import com.quavafen.stepaward.base.adapter.data.AdapterData
import com.quavafen.stepaward.base.adapter.holder.BaseHolder
import com.quavafen.stepaward.base.adapter.holder.EmptyHolder
import unnamed.ItemClickListener

/**
 * Adapter of the drink-plan kit. View types: 1 plan, 2 cup of a plan, 3 record, 4 bottle, 5 plan avatar
 */
class BigDrinkAdapter(private val context: Context) : RecyclerView.Adapter<BaseHolder>() {
    private var listener: ItemClickListener? = null
    /**
     * Starts empty, so no rows show until setData is called; the caller's list object itself is
     * stored.
     */
    private var items: List<AdapterData<*>> = arrayListOf()

    /**
     * Replaces the list and redraws everything, so there are no per-row animations.
     */
    fun setData(items: List<AdapterData<*>>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Reaches only rows bound after this call, since the listener is handed out in
     * onBindViewHolder.
     */
    fun setListener(listener: ItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].viewType

    /**
     * Maps viewType to a holder: for example, an item with viewType 4 gets a BottleHolder over
     * holder_bigdrink_bottle, and any type outside 1 to 5 gets an EmptyHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Inflated with attachToRoot false so that the RecyclerView adds the row itself.
            1 -> PlanHolder(HolderBigdrinkPlanBinding.bind(inflater.inflate(R.layout.holder_bigdrink_plan, parent, false)))
            2 -> PlanSmallHolder(HolderBigdrinkPlanSmallBinding.bind(inflater.inflate(R.layout.holder_bigdrink_plan_small, parent, false)))
            3 -> RecordHolder(HolderBigdrinkRecordBinding.bind(inflater.inflate(R.layout.holder_bigdrink_record, parent, false)))
            4 -> BottleHolder(HolderBigdrinkBottleBinding.bind(inflater.inflate(R.layout.holder_bigdrink_bottle, parent, false)))
            5 -> UserGuideHolder(HolderBigdrinkUserGuideAvatarBinding.bind(inflater.inflate(R.layout.holder_bigdrink_user_guide_avatar, parent, false)))
            else -> EmptyHolder(context, parent)
        }
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        holder.setOnItemClickListener(listener)
        holder.bindData(items[position])
    }
}
