package com.bradevex.fragments.homeFragment

/**
 * One book of the books reply; link is the page the price button opens.
 */
data class BooksListData(
    val name: String? = null,
    val summary: String? = null,
    val price: String? = null,
    val post_image: String? = null,
    val link: String
)
