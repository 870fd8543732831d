package uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.profile;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import uk.gov.ralvavo.ptcalc.R;

/**
 * The profile menu's navigation actions: its three rows' (provider details, calculations, pension pots) and the blocked
 * provider's details its events open. No graph of the program holds their destinations.
 */
public final class ProfileNavigationMenuFragmentDirections {
    private ProfileNavigationMenuFragmentDirections() {
    }

    public static NavDirections actionProfileNavigationFragmentToProviderDetailsFragment() {
        return new ActionOnlyNavDirections(R.id.action_profileNavigationFragment_to_providerDetailsFragment);
    }

    public static NavDirections actionProfileNavigationMenuFragmentToCalculationsFragment() {
        return new ActionOnlyNavDirections(R.id.action_profileNavigationMenuFragment_to_calculationsFragment);
    }

    public static NavDirections actionProfileNavigationMenuFragmentToPensionPotsFragment() {
        return new ActionOnlyNavDirections(R.id.action_profileNavigationMenuFragment_to_pensionPotsFragment);
    }

    public static NavDirections actionProfileNavigationFragmentToBlockedProviderDetailsFragment() {
        return new ActionOnlyNavDirections(R.id.action_profileNavigationFragment_to_blockedProviderDetailsFragment);
    }
}
