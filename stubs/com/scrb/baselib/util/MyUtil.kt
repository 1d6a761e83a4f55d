// Stand-in for the maker's baselib MyUtil (not served): reads a stream as UTF-8 text.
package com.scrb.baselib.util

import java.io.InputStream

object MyUtil {
    fun convertStreamToString(input: InputStream) = input.bufferedReader().use { it.readText() }
}
