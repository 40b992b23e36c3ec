/*
 * Carries one flag; any is_free other than 1 means the book is not free.
 */
package com.aldator.ellatia.k_entity

/**
 * Whether a whole book is free to read: is_free is 1 when it is.
 */
class BookIsFreeInfo {
    var is_free: Int = 0
}
