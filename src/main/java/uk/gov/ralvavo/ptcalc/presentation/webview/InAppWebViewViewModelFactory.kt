/*
 * Creates an InAppWebViewViewModel from a url set on the factory beforehand.
 */
package uk.gov.ralvavo.ptcalc.presentation.webview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InAppWebViewViewModelFactory : ViewModelProvider.Factory {

    /**
     * Must be assigned before create, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var url: String

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return InAppWebViewViewModel(
            url = url
        ) as T
    }
}
