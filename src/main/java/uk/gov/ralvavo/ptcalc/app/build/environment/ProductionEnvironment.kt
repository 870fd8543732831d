package uk.gov.ralvavo.ptcalc.app.build.environment

class ProductionEnvironment {
    val clientData: Any
        get() = object {}

    /** Which of the two name sets the secure stores take (ServiceFactory, AppComponent2): production is the first. */
    @JvmField
    val variant: Int = 0

    /** What the secure stores' names end with in this environment: production's keep their base names. */
    fun keySuffix(): String = ""
}
