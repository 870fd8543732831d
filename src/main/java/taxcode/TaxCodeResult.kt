package taxcode

/**
 * The tax code read from the user's employment; null when the service answered without one.
 */
data class TaxCodeResult(val taxCode: String?)
