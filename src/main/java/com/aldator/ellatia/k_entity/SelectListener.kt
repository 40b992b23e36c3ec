/*
 * Callback receiving the ClassifyLabel the user tapped.
 */
package com.aldator.ellatia.k_entity

/**
 * Told which category label the user picked.
 */
interface SelectListener {
    fun selectListener(select: ClassifyLabel)
}
