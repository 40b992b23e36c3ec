/*
 * Holds one filter label; select is not a constructor argument and starts false, and listener
 * stays null until set.
 */
package com.aldator.ellatia.k_entity

/**
 * A category label of a filter row. id 0 with an empty title is a spacer. select marks the chosen
 * label; listener is told when the label is tapped.
 */
class ClassifyLabel(
    var id: Int = 0,
    var title: String = ""
) {
    var select: Boolean = false
    var listener: SelectListener? = null
}
