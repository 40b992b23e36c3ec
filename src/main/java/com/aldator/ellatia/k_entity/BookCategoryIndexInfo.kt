package com.aldator.ellatia.k_entity

/**
 * Answer to App.Composition's category index. No caller reads a field of it yet.
 */
class BookCategoryIndexInfo
