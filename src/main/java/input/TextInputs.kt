package input

import uk.gov.ralvavo.components.molecule.input.TextInputView

/**
 * Puts the text into the field with the cursor after it.
 */
fun TextInputView.setInputText(text: String) {
    updateText(text)
    editText.setSelection(editText.text.length)
}
