package uk.gov.ralvavo.ptcalc.presentation.common.ui.error;

/**
 * What the fragment component does for ErrorFragment: sets its injected fields (Hilt's generated
 * injector for the fragment); the generated component is cast to it before injection.
 */
public interface ErrorFragmentComponent {
    void injectErrorFragment(ErrorFragment fragment);
}
