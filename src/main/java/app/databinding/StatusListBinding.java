/*
 * Abstract base that keeps a RelativeLayout, a RecyclerView, a StatusView and a ScrollView for a
 * subclass. It hands 0, the root view and the component to D1.p_2 in that order, not the order of
 * its own parameters.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import uk.gov.ralvavo.components.molecule.status.StatusView;

public abstract class StatusListBinding extends D1.p_2 {
    public final RelativeLayout layout;
    public final RecyclerView recyclerView;
    public final StatusView statusView;
    public final ScrollView scrollView;

    public StatusListBinding(Object obj, View view, RelativeLayout relativeLayout, RecyclerView recyclerView2, StatusView statusView2, ScrollView scrollView2) {
        super(0, view, obj);
        this.layout = relativeLayout;
        this.recyclerView = recyclerView2;
        this.statusView = statusView2;
        this.scrollView = scrollView2;
    }
}
