/*
 * Groups novels under a category heading; items may be null.
 */
package com.aldator.ellatia.k_entity

/**
 * A novel category and the novels shown under its title.
 */
class CategoryInfo {
    var category_title: String = ""
    var items: List<NovelInfo>? = null
}
