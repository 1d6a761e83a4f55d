/*
 * One word entry's string fields; Serializable so instances can be passed between components.
 */
package com.example.freightproject.bean

import java.io.Serializable

data class Words(
    val content: String,
    val id: String,
    val image: String,
    val title: String,
    val type: String
) : Serializable
