package accesscodeentry

import android.text.Editable
import android.text.TextWatcher
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.manualentry.AccessCodeManualEntryFragment

/**
 * The manual entry screen's field watcher: each change goes to its view model as the typed key (field 0) or name
 * (field 1).
 */
class ManualEntryTextWatcher(private val fragment: AccessCodeManualEntryFragment, private val field: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.onInputChanged(field, s?.toString() ?: "")
    }
}
