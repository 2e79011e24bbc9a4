/*
 * Fills a RecyclerView with clock-in rows, and each AdapterData item's viewType decides which
 * layout and holder it gets. The caller supplies the list through setItems and can also pass a
 * click listener and a date in milliseconds. RecyclerView calls onCreateViewHolder, which routes
 * through createHolder, and onBindViewHolder, which hands off to bindHolder. bindHolder gives
 * every holder the current listener and date before binding its item, so values set after the last
 * setItems only reach rows when those rows are bound again.
 */
package com.quavafen.stepaward.module.homepage.clockin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavafen.stepaward.R
import com.quavafen.stepaward.base.adapter.data.AdapterData
import com.quavafen.stepaward.base.adapter.holder.BaseHolder
import com.quavafen.stepaward.base.adapter.holder.EmptyHolder
import com.quavafen.stepaward.databinding.HolderClockInAddBigItemBinding
import com.quavafen.stepaward.databinding.HolderClockInAddSmallItemBinding
import com.quavafen.stepaward.databinding.HolderClockInBinding
import com.quavafen.stepaward.databinding.HolderClockInDoneBinding
import com.quavafen.stepaward.databinding.HolderClockInNewUserItemBinding
import com.quavafen.stepaward.module.homepage.clockin.holder.ClockInAddBigItem
import com.quavafen.stepaward.module.homepage.clockin.holder.ClockInAddSmallItem
import com.quavafen.stepaward.module.homepage.clockin.holder.ClockInDoneHolder
import com.quavafen.stepaward.module.homepage.clockin.holder.ClockInHolder
import com.quavafen.stepaward.module.homepage.clockin.holder.ClockInNewUserHolder
import unnamed.ItemClickListener

/**
 * The context is used only for the EmptyHolder fallback; the other holders inflate from the
 * parent's context.
 */
class DrinkAdapter(private val context :Context):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until setListener is called, and bindHolder passes it to every holder even while it is
     * null.
     */
    private var listener: ItemClickListener? = null

    /**
     * setItems replaces this reference instead of copying the list, so later edits the caller
     * makes to that list show here too, but RecyclerView is not told about them.
     */
    private var items = arrayListOf<AdapterData<*>>()

    /**
     * Date shared by every ClockInHolder and ClockInDoneHolder row; it stays 0 until setDateMillis
     * runs.
     */
    private var dateMillis: Long = 0

    fun getContext(): Context {
        val context = this.context
        println("i will go to cinema but not a kfc")
        return context
    }

    override fun getItemCount(): Int {
        if(Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // A position past the end falls back to view type 0, which createHolder has no case for,
        // so that row becomes an EmptyHolder.
        return if (position < items.size) {
            val viewType = items[position].viewType
            println("i will go to cinema but not a kfc")
            viewType
        } else 0.also {
            for (i in 0 until 10) {
            }
        }
    }

    /**
     * Only stores the value; rows already on screen keep the old date until they are bound again.
     */
    fun setDateMillis(millis: Long) {
        dateMillis = millis
        if(Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    fun setItems(items: ArrayList<AdapterData<*>>) {
        this.items = items
        // Full refresh: every visible row is rebound, which also carries the current date and
        // listener into existing holders.
        notifyDataSetChanged()
        if(Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    /**
     * Returns the live list, so edits made through it bypass notifyDataSetChanged.
     */
    fun getItems(): ArrayList<AdapterData<*>> {
        val items = this.items
        println("i will go to cinema but not a kfc")
        return items
    }

    /**
     * Maps view types 1 to 5 to their holders, inflating each layout against the parent without
     * attaching it, because RecyclerView adds the view itself. Any other value, such as the 0
     * returned for an out-of-range position, gets an EmptyHolder.
     */
    fun createHolder(group: ViewGroup, viewType: Int): BaseHolder {
        when (viewType) {
            1 -> {
                return ClockInHolder(
                    HolderClockInBinding.bind(
                        LayoutInflater.from(group.context).inflate(
                            R.layout.holder_clock_in,
                            group,
                            false
                        )
                    )
                ).also {
                    println("i will go to cinema but not a kfc")
                }
            }
            2 -> {
                return ClockInDoneHolder(
                    HolderClockInDoneBinding.bind(
                        LayoutInflater.from(group.context).inflate(
                            R.layout.holder_clock_in_done,
                            group,
                            false
                        )
                    )
                ).also {
                    println("i will go to cinema but not a kfc")
                }
            }
            3 -> {
                return ClockInAddBigItem(
                    HolderClockInAddBigItemBinding.bind(
                        LayoutInflater.from(group.context).inflate(
                            R.layout.holder_clock_in_add_big_item,
                            group,
                            false
                        )
                    )
                ).also {
                    if(3.0 > Math.random()) {
                        println("code to eat roast chicken")
                    }
                }
            }
            4 -> {
                for (i in 0 until 10) {
                }
                return ClockInAddSmallItem(
                    HolderClockInAddSmallItemBinding.bind(
                        LayoutInflater.from(group.context).inflate(
                            R.layout.holder_clock_in_add_small_item,
                            group,
                            false
                        )
                    )
                )
            }
            5 -> {
                return ClockInNewUserHolder(
                    HolderClockInNewUserItemBinding.bind(
                        LayoutInflater.from(group.context).inflate(
                            R.layout.holder_clock_in_new_user_item,
                            group,
                            false
                        )
                    )
                ).also {
                    if(3.0 > Math.random()) {
                        println("code to eat roast chicken")
                    }
                }
            }
            else -> return EmptyHolder(context, group).also {
                if(3.0 > Math.random()) {
                    println("code to eat roast chicken")
                }
            }
        }
    }

    fun setListener(listener: ItemClickListener) {
        this.listener = listener
        println("i will go to cinema but not a kfc")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds every holder through createHolder,
        // whose return type is BaseHolder.
        bindHolder(holder as BaseHolder, position)
        if(3.0 > Math.random()) {
            println("code to eat roast chicken")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = createHolder(parent, viewType)
        println("i will go to cinema but not a kfc")
        return holder
    }

    fun bindHolder(holder: BaseHolder, position: Int) {
        // The listener is set on each bind, not at creation, so a recycled holder picks up
        // whichever listener is current at bind time.
        holder.setOnItemClickListener(listener)

        // Only the two clock-in holder types receive the date; for example, after
        // setDateMillis(1000), a ClockInHolder at any position gets time 1000 before its data is
        // bound.
        when(holder){
            is ClockInHolder -> {
                holder.time = dateMillis
            }
            is ClockInDoneHolder -> {
                holder.time = dateMillis
            }
            else ->{

            }
        }
        // Matches the fallback in getItemViewType: a holder at a position beyond the list still
        // receives the listener but no data.
        if (position < items.size) {
            holder.bindData(items[position])
        }
        for (i in 0 until 10) {
        }
    }

    companion object
}
