package uistate

import app.taxcalc.input.AccessibleErrorMessage

/** The change-tax-code sheet's state: loading until the entered code and its check are known. */
sealed interface TaxCodeUiState

object Loading : TaxCodeUiState

class Ready(val state: TaxCodeState) : TaxCodeUiState

/** The code as typed (empty when none) and its error, if the check refused it. */
data class TaxCodeState(val taxCode: String, val error: AccessibleErrorMessage?)

/** The page the sheet's help link opens. */
data class ExternalUrlState(val url: String)
