package uk.gov.ralvavo.ptcalc.presentation.common.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import app.di.AppNavigator;

import androidx.appcompat.app.ActionBar;

/**
 * Fragment that shows an up arrow and pops itself when it is pressed.
 */
public abstract class UpNavigationFragment extends NavigationFragment {
    public AppNavigator upNavigator;

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // 16908332 is android.R.id.home, the up button; other items are left unhandled.
        if (menuItem.getItemId() != 16908332) {
            return false;
        }
        onNavigateUp();
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ActionBar navigationBar = getBaseActivity().getSupportActionBar();
        if (navigationBar != null) {
            navigationBar.setDisplayHomeAsUpEnabled(true);
        }
        setHasOptionsMenu(true);
    }

    /**
     * The up arrow was pressed: pops the screen (navigateUp). The middle generation's screens override it (their hosts
     * decide what up does).
     */
    public boolean onNavigateUp() {
        return navigateUp();
    }

    /**
     * The back press as the middle generation's screens handle it (they override it with what their back press does);
     * by default the screen's own back handling.
     */
    public boolean handleBackPress() {
        return onBackPressed();
    }

    public boolean navigateUp() {
        // Fails with NullPointerException if the navigator was not injected.
        this.upNavigator.popFragmentSafely(this);
        return true;
    }
}
