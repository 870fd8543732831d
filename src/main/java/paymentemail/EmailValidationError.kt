package paymentemail

/** The email field's error: its text (null: none), and whether it came from checking the address typed. */
data class EmailValidationError(val errorMessageResource: Int?, val fromValidation: Boolean)
