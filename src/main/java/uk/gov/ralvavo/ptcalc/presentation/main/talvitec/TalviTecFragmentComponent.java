package uk.gov.ralvavo.ptcalc.presentation.main.talvitec;

/**
 * What the fragment component does for the child benefit screen: sets its injected fields (Hilt's generated injector
 * for TalviTecFragment).
 */
public interface TalviTecFragmentComponent {
    void injectTalviTecFragment(TalviTecFragment fragment);
}
