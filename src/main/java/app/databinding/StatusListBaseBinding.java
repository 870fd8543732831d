/*
 * Abstract binding holding a RelativeLayout, a RecyclerView, a ScrollView and two StatusView
 * instances. It is built by passing 0, the root and the component to D1.p_2.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import uk.gov.ralvavo.components.molecule.status.StatusView;

public abstract class StatusListBaseBinding extends D1.p_2 {
  public StatusListBaseBinding(Object _bindingComponent, View _root,
      RelativeLayout content, StatusView emptyView, RecyclerView facilitiesRecyclerView,
      ScrollView mainContainer, StatusView statusView) {
    super(0, _root, _bindingComponent);
    this.rootLayout = content;
    // The two StatusView parameters cross over: emptyView is stored as statusView, and statusView
    // is stored as errorStatusView.
    this.statusView = emptyView;
    this.recyclerView = facilitiesRecyclerView;
    this.scrollView = mainContainer;
    this.errorStatusView = statusView;
  }

  public final RelativeLayout rootLayout;

  public final StatusView statusView;

  public final RecyclerView recyclerView;

  
  public final ScrollView scrollView;

  
  public final StatusView errorStatusView;

  public static final int NO_FLAGS = 0;

}
