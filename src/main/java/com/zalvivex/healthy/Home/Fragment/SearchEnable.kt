package com.zalvivex.healthy.Home.Fragment

/**
 * A search result page that SearchActivity hands a new search key.
 */
interface SearchEnable {
    fun setSearchKey(value: String)
}
