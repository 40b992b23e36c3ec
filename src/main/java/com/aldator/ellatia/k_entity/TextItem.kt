package com.aldator.ellatia.k_entity

/**
 * A row of a text list dialog. listener is told when the row is tapped; tag and value say what the
 * row stands for, an empty tag meaning cancel. titleColor, a colour resource or 0 for the default,
 * may also be given as textColor.
 */
class TextItem(
    var title: String = "",
    var listener: TextItemClickListener? = null,
    var tag: String = "",
    var value: String = "",
    textColor: Int = 0,
    var titleColor: Int = textColor
)
