package uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import i6.o_2;

import jb.t_2;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.BaseFragment;

/**
 * Base for fragments that show an options menu while their view exists; the menu is enabled once
 * the view is created and disabled again when the view is destroyed.
 */
public abstract class NavigationMenuFragment extends BaseFragment {
    public boolean onOptionsItemSelected(MenuItem item) {
        t_2.h(item, "item");
        boolean handled = true;
        // The menu's single item navigates to the linked destination
        if (item.getItemId() == 2131296518) {
            o_2.B(this).n(2131296413, null, null);
        } else {
            // Returning false leaves any other item for other handlers to process.
            handled = false;
        }
        return handled;
    }

    public void onViewCreated(View view, Bundle bundle) {
        t_2.h(view, "view");
        super.onViewCreated(view, bundle);
        setHasOptionsMenu(true);
    }

    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        t_2.h(menu, "menu");
        t_2.h(menuInflater, "inflater");
        menuInflater.inflate(2131623946, menu);
    }

    public final void onDestroyView() {
        super.onDestroyView();
        // Turning the menu off here keeps it from showing once this fragment no longer has a view.
        setHasOptionsMenu(false);
    }
}
