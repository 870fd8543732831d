package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.employmentlist

import com.github.doyaaaaaken.kotlincsv.dsl.context.CsvWriterContext

// Sets the CSV writer's charset to ISO-8859-1.
internal object CsvWriterEncodingConfig : (CsvWriterContext) -> Unit {
    /**
     * The charset name is set on the builder before the writer encodes any bytes, so non-Latin-1
     * characters cannot be written as-is.
     */
    override operator fun invoke(builder: CsvWriterContext) {
        builder.charset = "ISO-8859-1"
    }
}
