/*
 * Exposes the stored search entries as LiveData and runs inserts and clear-all on the repository
 * in viewModelScope.
 */
package com.aldator.ellatia.k_db

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import search.SqlSearchEntity
import search.SqlSearchRepository

class SqlSearchViewModel (
    private val repository: SqlSearchRepository
): ViewModel() {

    /**
     * Converted once, when the view model is built, from the repository's flow.
     */
    val allData: LiveData<List<SqlSearchEntity>> = repository.all.asLiveData()

    fun deletall() = viewModelScope.launch {
        repository.deleteAll()
    }

    fun insert(data: SqlSearchEntity) = viewModelScope.launch {
        repository.insert(data)
    }

}
