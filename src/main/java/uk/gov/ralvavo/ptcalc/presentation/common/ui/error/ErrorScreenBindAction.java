/*
 * Applies the presenter's view model to the error screen in one pass: the toolbar first, then the
 * data binding, then the primary and secondary button listeners. It casts the view to
 * ErrorScreenFragment and the view model to ErrorScreenViewModel. The presenter's viewModel must
 * therefore be set before this runs.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.error;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.mvp.ViewModel;

/**
 * Shows the presenter's view model on the error screen once the presenter is active: the toolbar,
 * the bound texts and the two buttons' listeners (run through the presenter's main-thread runner).
 */
public final class ErrorScreenBindAction implements Runnable {
    public final ErrorScreenView view;
    public final ErrorScreenPresenter presenter;

    public ErrorScreenBindAction(ErrorScreenView view, ErrorScreenPresenter presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        ErrorScreenView view2 = this.view;
        ErrorScreenPresenter presenter2 = this.presenter;
        ViewModel viewModel = presenter2.viewModel;
        // Both casts throw ClassCastException if the attached view is not an ErrorScreenFragment
        // or the view model is not an ErrorScreenViewModel.
        ErrorScreenFragment errorScreenFragment = (ErrorScreenFragment) view2;
        ErrorScreenViewModel errorScreenViewModel = (ErrorScreenViewModel) viewModel;
        String str2 = errorScreenViewModel.toolbarTitle;
        // With no toolbar title the bar is hidden, so showClose and onClose set no close icon.
        if (str2 == null) {
            errorScreenFragment.navigationBar.hide();
        } else {
            errorScreenFragment.navigationBar.setTitle(str2);
            // The close icon replaces the up arrow when either flag asks for it, and the options
            // menu is enabled so the fragment gets its menu callbacks.
            if (errorScreenViewModel.showClose || errorScreenViewModel.onClose != null) {
                errorScreenFragment.navigationBar.setDisplayHomeAsUpEnabled(true);
                errorScreenFragment.navigationBar.setHomeAsUpIndicator(R.drawable.ic_close);
                errorScreenFragment.setHasOptionsMenu(true);
            }
        }
        errorScreenFragment.binding.setViewModel(errorScreenViewModel);
        // The second argument tells the shared listener class which button it serves: 0 for
        // primary, 1 for secondary.
        ErrorActionClickListener primaryListener = new ErrorActionClickListener(errorScreenFragment, 0);
        errorScreenFragment.binding.primaryButton.setOnClickListener(primaryListener);
        ErrorActionClickListener secondaryListener = new ErrorActionClickListener(errorScreenFragment, 1);
        errorScreenFragment.binding.secondaryButton.setOnClickListener(secondaryListener);
    }
}
