/*
 * Builds a ForceUpdateViewModel, taking an AppStoreClient from the provider on each create call.
 */
package uk.gov.ralvavo.ptcalc.presentation.update

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.appstore.AppStoreClient

class ForceUpdateViewModelFactory(
    val appStoreClient: Provider<AppStoreClient>
) : ViewModelProvider.Factory {

    /**
     * The cast is sound only when ForceUpdateViewModel is the class requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val client = appStoreClient.get()
        return ForceUpdateViewModel(
            appStoreClient = client
        ) as T
    }

}
