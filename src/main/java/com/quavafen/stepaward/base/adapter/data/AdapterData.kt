package com.quavafen.stepaward.base.adapter.data

/**
 * One list item: its view type and the data that its holder binds
 */
class AdapterData<T>(var viewType: Int = 0, var data: T? = null)
