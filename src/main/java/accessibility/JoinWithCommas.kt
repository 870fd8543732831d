package accessibility

/** The text spelt out for a screen reader, one character at a time ("120" reads "1,2,0"); null gives "". */
fun String?.joinWithCommas(): String = this?.toList()?.joinToString(",") ?: ""
