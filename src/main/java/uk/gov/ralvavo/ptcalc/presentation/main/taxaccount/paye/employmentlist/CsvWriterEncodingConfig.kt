package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.employmentlist

// Sets the CSV writer's charset to ISO-8859-1.
internal object CsvWriterEncodingConfig : (i3.a) -> Unit {
    /**
     * The charset name is set on the builder before the writer encodes any bytes, so non-Latin-1
     * characters cannot be written as-is.
     */
    override operator fun invoke(builder: i3.a) {
        builder.a = "ISO-8859-1"
    }
}
