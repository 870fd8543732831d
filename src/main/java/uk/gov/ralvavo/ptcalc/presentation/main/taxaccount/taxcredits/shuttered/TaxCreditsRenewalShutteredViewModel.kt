/*
 * Holds the shuttered state given at construction, along with the renewal declaration analytics
 * that the fragment logs through. The state is exposed as read-only LiveData for the layout, and
 * nothing here changes it afterwards.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.shuttered

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationAnalytics

class TaxCreditsRenewalShutteredViewModel(
    shutteredState: ShutteredState,
    val analytics: TaxCreditsRenewalDeclarationAnalytics
) : ViewModel() {
    private val _state = MutableLiveData(shutteredState)
    @JvmField
    val state: LiveData<ShutteredState> = _state
}
