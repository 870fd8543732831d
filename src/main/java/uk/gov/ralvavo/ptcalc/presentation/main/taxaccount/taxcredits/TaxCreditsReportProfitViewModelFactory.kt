/*
 * Creates the report-profit view model and pulls each dependency from its Provider at create time,
 * not when the factory is built.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.calculator.utils.TaxYear
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand

class TaxCreditsReportProfitViewModelFactory(
    private val userRepository: Provider<UserRepository>,
    private val taxYearFactory: Provider<TaxYear>,
    private val analytics: Provider<TaxCreditsAnalytics>,
    private val sessionCommand: Provider<SsoSessionCommand>,
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked; because of the unchecked cast, callers must only request
     * TaxCreditsReportProfitViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TaxCreditsReportProfitViewModel(
            userRepository = userRepository.get(),
            taxYearFactory = taxYearFactory.get(),
            analytics = analytics.get(),
            sessionCommand = sessionCommand.get()
        ) as T
    }
}
