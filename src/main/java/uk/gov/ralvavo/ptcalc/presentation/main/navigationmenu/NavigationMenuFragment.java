/*
 * Adds an options menu to subclasses: the menu is enabled once the view exists, filled from a
 * fixed menu resource, and disabled when the view goes away, while one item opens a navigation
 * destination through the NavHostFragment controller.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.BaseFragment;

public abstract class NavigationMenuFragment extends BaseFragment {
    /**
     * Returns false for any other item id, so the framework keeps dispatching it to other
     * handlers.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean handled = true;
        // The menu's single item navigates to the linked destination
        if (item.getItemId() == 2131296518) {
            NavHostFragment.findNavController(this).navigate(2131296413, null, null);
        } else {
            handled = false;
        }
        return handled;
    }

    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Menu callbacks such as onCreateOptionsMenu run only after this flag is set.
        setHasOptionsMenu(true);
    }

    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        menuInflater.inflate(2131623946, menu);
    }

    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag stops menu callbacks while the fragment has no view.
        setHasOptionsMenu(false);
    }
}
