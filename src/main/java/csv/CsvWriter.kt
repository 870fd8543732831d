package csv

import java.io.File
import java.nio.charset.Charset

/*
 * The CSV writer the exports call (kotlin-csv's writer is not served): rows of fields written as RFC 4180 text, a
 * field quoted when it holds the delimiter, a quote or a line break (quotes doubled), lines ended by CRLF.
 */

/** The writer's settings the exports set: the file's character set. */
class CsvWriterBuilder {
    var charset: String = Charsets.UTF_8.name()
}

/** A writer with the settings [init] makes. */
fun csvWriter(init: (CsvWriterBuilder) -> Unit = {}): CsvWriter = CsvWriter(CsvWriterBuilder().also(init))

class CsvWriter(private val config: CsvWriterBuilder) {

    /** Writes [rows] to [target] (replacing it), each row one line; a null field is empty. */
    fun writeAll(rows: List<List<Any?>>, target: File) {
        target.outputStream().writer(Charset.forName(config.charset)).use { out ->
            rows.forEach { row ->
                out.write(row.joinToString(",") { field(it?.toString() ?: "") })
                out.write("\r\n")
            }
        }
    }

    private fun field(text: String): String =
        if (text.any { it == ',' || it == '"' || it == '\n' || it == '\r' }) "\"" + text.replace("\"", "\"\"") + "\"" else text
}
