/*
 * Configures a kotlin-csv writer to encode its output as ISO-8859-1.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.previous

import com.github.doyaaaaaken.kotlincsv.dsl.context.CsvWriterContext

internal val CsvWriterConfig: (CsvWriterContext) -> Unit = { csvWriterBuilder ->
    csvWriterBuilder.charset = "ISO-8859-1"
}
