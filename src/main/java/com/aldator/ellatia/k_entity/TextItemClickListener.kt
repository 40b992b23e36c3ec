/*
 * Callback receiving the TextItem of the tapped row.
 */
package com.aldator.ellatia.k_entity

/**
 * Told which row of a text list dialog was tapped.
 */
interface TextItemClickListener {
    fun click(item: TextItem)
}
