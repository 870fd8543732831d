package watcher

import android.text.Editable
import android.text.TextWatcher
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.edit.AccessCodeEditFragment

/**
 * The access code name field's watcher: each change goes to the edit screen's view model as the typed name.
 */
class FragmentTextWatcher(private val fragment: AccessCodeEditFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.enteredName = s?.toString() ?: ""
    }
}
