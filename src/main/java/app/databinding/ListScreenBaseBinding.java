/*
 * Abstract binding holding a SecondaryButton, a RecyclerView, an included ErrorContentBindingBase,
 * a StatusView and two scroll containers. The constructor passes 1, the root and the component to
 * D1.p_2 and then stores each argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.status.StatusView;

public abstract class ListScreenBaseBinding extends D1.p_2 {
  public ListScreenBaseBinding(Object _bindingComponent, View _root,
      SecondaryButton backButton, RecyclerView countries, ErrorContentBindingBase errorContent,
      StatusView loading, ScrollView nestedScrollView, NestedScrollView scrollView) {
    super(1, _root, _bindingComponent);
    // backButton is kept as secondaryButton, countries as recyclerView and errorContent as
    // content.
    this.secondaryButton = backButton;
    this.recyclerView = countries;
    this.content = errorContent;
    this.statusView = loading;
    // The scroll parameters cross over: nestedScrollView, a ScrollView, is stored in scrollView,
    // and scrollView, a NestedScrollView, is stored in nestedScrollView.
    this.scrollView = nestedScrollView;
    this.nestedScrollView = scrollView;
  }

  
  public final SecondaryButton secondaryButton;

  
  public final RecyclerView recyclerView;

  
  public final ErrorContentBindingBase content;

  
  public final StatusView statusView;

  
  public final ScrollView scrollView;

  
  public final NestedScrollView nestedScrollView;

  public static final int NO_FLAGS = 0;

}
