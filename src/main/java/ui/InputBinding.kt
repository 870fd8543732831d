package ui

import uk.gov.ralvavo.components.molecule.input.CurrencyInputView
import uk.gov.ralvavo.components.molecule.input.TextInputView

/*
 * A form's state shown in its inputs (the savings goal's name and amount): the text is put in only when it differs, so
 * the input the user is typing in keeps its cursor.
 */

fun bind(input: TextInputView, text: String) {
    if (input.editText.text.toString() != text) input.updateText(text)
}

fun bind(input: CurrencyInputView, text: String) {
    if (input.editText.text.toString() != text) input.updateText(text)
}
