package com.cydavo.aptitude

/**
 * States a paged list moves through while loading pages.
 */
enum class PaginationListState {
    IDLE,               //wait
    LOADING,            // For first time loading
    PAGINATING,         // Pagination loading
    ERROR,              // Error in loading
    STOP,               // End of pagination
    NODATA              // List Empty
}
