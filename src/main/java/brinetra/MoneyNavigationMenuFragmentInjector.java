package brinetra;

import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money.MoneyNavigationMenuFragment;

/**
 * What the fragment component does for MoneyNavigationMenuFragment: sets its injected fields (Hilt's
 * generated injector for the fragment).
 */
public interface MoneyNavigationMenuFragmentInjector {
    void injectMoneyNavigationMenuFragment(MoneyNavigationMenuFragment fragment);
}
