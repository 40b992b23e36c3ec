package com.aldator.ellatia.k_entity

/**
 * A page-turn mode of the reader's settings. No caller reads a field of it yet.
 */
class PageModeInfo
