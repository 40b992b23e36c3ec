/*
 * Passes book writes and reads straight to the DAO and keeps no cache of its own.
 */
package com.aldator.ellatia.k_db

import com.aldator.ellatia.k_db.dao.BookDao
import com.aldator.ellatia.k_db.entity.Book

class BookRepository(val dao: BookDao) {

    // Stores the book, replacing the stored one with the same id.
    fun insert(book: Book) {
        dao.insert(book)
    }

    // Null when the book was never stored.
    fun getBook(id: Int) = dao.getBook(id)
}
