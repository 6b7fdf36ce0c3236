/*
 * Holds the four strings each card shows or loads; equality compares all four.
 */
package com.syrevik.radiopapua

data class RadioStation(
    val namaradio: String,
    val descradio: String,
    val thumb: String,
    val url: String
)
