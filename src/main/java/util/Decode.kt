package util

import java.net.URLDecoder

/**
 * The address with its percent escapes undone (UTF-8): a link handed on inside another link
 * arrives encoded.
 */
fun String.decode(): String = URLDecoder.decode(this, "UTF-8")
