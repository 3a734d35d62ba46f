package com.cydavo.aptitude.ApiService

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.cydavo.aptitude.ApiService.Model.SearchHomePagination.SearchPaginationData
import kotlinx.coroutines.Job

/**
 * Held in Compose state so that composables reading job recompose whenever a new job is assigned
 * or cleared.
 */
private val jobState: MutableState<Job?> = mutableStateOf(null)
var job: Job?
    get() {
        return jobState.value
    }
    set(value) {
        jobState.value = value
    }
var PaginationListData: List<SearchPaginationData> = mutableListOf()
private val debounceTimeMillis = 1000L // Adjust the debounce time as needed
