package uk.gov.ralvavo.ptcalc.app.build.environment

class ProductionEnvironment {
    val clientData: Any
        get() = object {}
}
