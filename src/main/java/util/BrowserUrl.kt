package util

/** The address as a browser opens it: an address without a scheme is a web address (https). */
fun toBrowserUrl(url: String): String = url.trim().let { if (it.contains("://")) it else "https://$it" }
