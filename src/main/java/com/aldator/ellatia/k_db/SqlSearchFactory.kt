/*
 * Builds SqlSearchViewModel with the given repository, so that ViewModelProvider can create it.
 */
package com.aldator.ellatia.k_db

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import search.SqlSearchRepository

class SqlSearchFactory (
    private val repository: SqlSearchRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also accepts supertypes of SqlSearchViewModel, since it checks whether the requested
        // class can hold one.
        if(modelClass.isAssignableFrom(SqlSearchViewModel::class.java)){
            @Suppress("UNCHECKED_CAST")
            return SqlSearchViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class");
    }
}
