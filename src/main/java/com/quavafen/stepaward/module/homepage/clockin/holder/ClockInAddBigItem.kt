/*
 * Binds one category of clock-in targets as a titled section, with the category's targets shown in
 * a four-column grid. Each holder keeps one adapter for its whole life and refills it with the
 * category's list on every bind.
 */
package com.quavafen.stepaward.module.homepage.clockin.holder

import androidx.recyclerview.widget.GridLayoutManager
import com.quavafen.stepaward.base.adapter.data.AdapterData
import com.quavafen.stepaward.base.adapter.holder.BaseHolder
import com.quavafen.stepaward.databinding.HolderClockInAddBigItemBinding
import com.quavafen.stepaward.module.homepage.clockin.adapter.DrinkAdapter
import com.quavafen.stepaward.module.homepage.clockin.data.TargetCategoryData

class ClockInAddBigItem(private val binding: HolderClockInAddBigItemBinding) : BaseHolder(binding.root) {
    /**
     * Built on first access and then reused, so a recycled holder puts new items into the same
     * adapter instead of creating another one.
     */
    private val adapter by lazy {
        val drinkAdapter = DrinkAdapter(context)
        val currentTimeMillis = System.currentTimeMillis()
        if (System.currentTimeMillis() < currentTimeMillis) {
            println("Time travelling, woo hoo!")
        }
        drinkAdapter
    }

    override fun bindData(data: AdapterData<*>) {
        val targetCategoryData = data.data as TargetCategoryData
        binding.tvTitle.text = targetCategoryData.title.plus("  ")
        // A new four-span layout manager is set on every bind, so eight targets fill two rows.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.adapter = adapter
        adapter.setItems(targetCategoryData.dataList)
        for (i in 0 until 10) {}
    }
}
