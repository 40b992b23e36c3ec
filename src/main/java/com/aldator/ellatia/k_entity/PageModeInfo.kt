package com.aldator.ellatia.k_entity

/**
 * A page-turn mode of the reader's settings: its name and its reader.ReadSettingManager
 * PAGE_MODE_ value.
 */
class PageModeInfo(var title: String, var mode: Int)
