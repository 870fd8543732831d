package extensions

import java.net.URLEncoder

/**
 * The address percent-encoded (UTF-8) to travel as a query value: the web session call takes its continue address
 * already encoded.
 */
fun String.encode(): String = URLEncoder.encode(this, "UTF-8")
