/*
 * Gives TagFlowLayout.setAdapter both the list and a way to build one view per item.
 */
package com.aldator.ellatia.k_util.view.flowlayout

import android.view.View

/**
 * The items of a TagFlowLayout: one view for each item of list, in order.
 */
abstract class FlowAdapter<T>(val list: List<T>) {

    /**
     * position is the item's index in list.
     */
    abstract fun getView(parent: TagFlowLayout?, position: Int, item: T): View
}
