/*
 * Callback receiving the PageModeInfo of the mode the user picked.
 */
package com.aldator.ellatia.k_entity

/**
 * Told which page-turn mode the user picked.
 */
interface PageModeSelectListener {
    fun selectListener(pageModeInfo: PageModeInfo)
}
