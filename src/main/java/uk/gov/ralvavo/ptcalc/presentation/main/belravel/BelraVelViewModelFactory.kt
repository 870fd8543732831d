/*
 * Supplies view models for the form tracker list. It takes each of the five dependencies from its
 * Provider at the moment create is called, so every call asks the providers again.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.belravel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.data.BelraVelRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.belravel.SyncBelraVelCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime

/**
 * Holding Providers rather than instances puts off resolving the dependencies until a view model
 * is actually built.
 */
internal class BelraVelViewModelFactory(
	private val analytics: Provider<BelraVelListAnalytics>,
	private val syncBelraVelCommand: Provider<SyncBelraVelCommand>,
	private val belraVelRepository: Provider<BelraVelRepository>,
	private val belraVelSearchQueryMatcher: Provider<BelraVelSearchQueryMatcher>,
	private val timeProvider: Provider<SystemTime>
) : ViewModelProvider.Factory {
	/**
	 * Always builds a BelraVelViewModel whatever modelClass asks for, and casts it to T.
	 */
	override fun <T : ViewModel?> create(modelClass: Class<T>): T =
		BelraVelViewModel(
			analytics.get(),
			syncBelraVelCommand.get(),
			belraVelRepository.get(),
			belraVelSearchQueryMatcher.get(),
			timeProvider.get()
		) as T
}
