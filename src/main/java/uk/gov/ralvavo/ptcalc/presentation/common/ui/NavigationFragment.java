package uk.gov.ralvavo.ptcalc.presentation.common.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.ActionBar;

import uk.gov.ralvavo.ptcalc.R;

/**
 * Fragment that installs its layout's toolbar as the activity action bar and announces the title
 * on resume.
 */
public abstract class NavigationFragment extends BaseFragment {
    public ActionBar navigationBar;
    public Toolbar toolbar;

    @Override
    public final void onResume() {
        super.onResume();
        View view = getView();
        ActionBar DateUtils2 = this.navigationBar;
        // Nothing is announced when the view is gone or no toolbar was found.
        if (!(view == null || DateUtils2 == null)) {
            CharSequence title = DateUtils2.getTitle();
            if (title != null) {
                view.announceForAccessibility(title);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Toolbar toolbar2 = (Toolbar) view.findViewById(R.id.toolbar);
        this.toolbar = toolbar2;
        // Layouts without a toolbar with this id keep the activity's current bar.
        if (toolbar2 != null) {
            getBaseActivity().setSupportActionBar(toolbar2);
            this.navigationBar = getBaseActivity().getSupportActionBar();
        }
    }

    /** The action bar this screen's toolbar became (null until the view is created, or without a toolbar). */
    public ActionBar getSupportActionBar() {
        return this.navigationBar;
    }

    /** Titles the screen's action bar (the middle generation's screens call it once their view is created). */
    public void setTitle(int titleId) {
        if (this.navigationBar != null) {
            this.navigationBar.setTitle(titleId);
        }
    }

    /** The screen's action bar, as the middle generation's screens name it (actionBar). */
    public ActionBar getActionBar() {
        return this.navigationBar;
    }
}
