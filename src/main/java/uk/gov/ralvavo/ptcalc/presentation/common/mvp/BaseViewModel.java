/*
 * Base for data-binding view models: observable by bindings, and serialisable through ViewModel.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.mvp;

import androidx.databinding.BaseObservable;

public abstract class BaseViewModel extends BaseObservable implements ViewModel {
}
