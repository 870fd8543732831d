/*
 * Exposes the views of the employment list layout as final fields. These are a header card, two
 * recycler views inside a nested scroll view, a back button, a body container, a frame, a title
 * and body view, and two included-layout bindings. The static inflate builds the generated binding
 * for that layout, and callers then fill both lists and the nested sections through these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.components.molecule.titleBodyView.H4TitleBodyView;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    public final ImageButton backButton;
    public final LinearLayout bodyContainer;
    public final FrameLayout frame;
    public final IconButtonCardView headerCard;
    public final RecyclerView firstList;
    public final AbstractPayeErrorBinding sectionBinding;
    public final RecyclerView secondList;
    public final NestedScrollView scrollView;
    public final HeadlineMultiColumnBaseBinding listBinding;
    public final H4TitleBodyView titleBodyView;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Arguments are assigned by position. The two RecyclerView parameters must not be swapped,
     * because either one compiles into either list field.
     */
    public AbstractRecyclerBinding(Object obj, View view, IconButtonCardView iconButtonCardView, NestedScrollView nestedScrollView, ImageButton imageButton, AbstractPayeErrorBinding abstractPayeErrorBinding, HeadlineMultiColumnBaseBinding headlineMultiColumnBaseBinding, RecyclerView recyclerView, LinearLayout linearLayout, RecyclerView recyclerView2, FrameLayout frameLayout, H4TitleBodyView h4TitleBodyView) {
        // The base class is told of 2 local fields, the slots it keeps for observed changes.
        super(obj, view, 2);
        this.headerCard = iconButtonCardView;
        this.scrollView = nestedScrollView;
        this.backButton = imageButton;
        this.sectionBinding = abstractPayeErrorBinding;
        this.listBinding = headlineMultiColumnBaseBinding;
        this.firstList = recyclerView;
        this.bodyContainer = linearLayout;
        this.secondList = recyclerView2;
        this.frame = frameLayout;
        this.titleBodyView = h4TitleBodyView;
    }

    /** Inflates fragment_employment_list (the PAYE employment payments list) through the app's data-binder mapper. */
    public static AbstractRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater rules: when it is true the new view is added to
        // root, and when root is null the flag has no effect.
        return ViewDataBinding.inflateInternal(inflater, uk.gov.ralvavo.ptcalc.R.layout.fragment_employment_list, root, attachToRoot, null);
    }
}
