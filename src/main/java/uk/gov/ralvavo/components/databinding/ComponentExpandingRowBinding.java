/*
 * Holds typed references to the views of the component_expanding_row layout. inflate builds that
 * layout and hands it to bind, which casts the root to RelativeLayout and looks up each child by
 * id, failing on the first one not found. rootView and expandableHeader both end up as the same
 * root view object.
 */
package uk.gov.ralvavo.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import uk.gov.ralvavo.components.R;

public final class ComponentExpandingRowBinding {
    public final RelativeLayout expandableHeader;
    public final ImageView expandableIcon;
    public final ImageView expandableIndicator;
    public final TextView expandableSubtitle;
    public final TextView expandableTitle;
    public final LinearLayout expandableTitleLayout;
    private final RelativeLayout rootView;

    private ComponentExpandingRowBinding(RelativeLayout rootView, RelativeLayout expandableHeader, ImageView expandableIcon, ImageView expandableIndicator, TextView expandableSubtitle, TextView expandableTitle, LinearLayout expandableTitleLayout) {
        this.rootView = rootView;
        this.expandableHeader = expandableHeader;
        this.expandableIcon = expandableIcon;
        this.expandableIndicator = expandableIndicator;
        this.expandableSubtitle = expandableSubtitle;
        this.expandableTitle = expandableTitle;
        this.expandableTitleLayout = expandableTitleLayout;
    }

    /**
     * Lookups run in a fixed order and id always holds the last id tried, so the exception names
     * the first missing view. A root that is not a RelativeLayout, or a child of the wrong type,
     * fails with ClassCastException instead.
     */
    public static ComponentExpandingRowBinding bind(View view) {
        RelativeLayout expandableHeader = (RelativeLayout) view;
        int id = R.id.expandable_icon;
        ImageView expandableIcon = (ImageView) view.findViewById(id);
        if (expandableIcon != null) {
            id = R.id.expandable_indicator;
            ImageView expandableIndicator = (ImageView) view.findViewById(id);
            if (expandableIndicator != null) {
                id = R.id.expandable_subtitle;
                TextView expandableSubtitle = (TextView) view.findViewById(id);
                if (expandableSubtitle != null) {
                    id = R.id.expandable_title;
                    TextView expandableTitle = (TextView) view.findViewById(id);
                    if (expandableTitle != null) {
                        id = R.id.expandable_title_layout;
                        LinearLayout expandableTitleLayout = (LinearLayout) view.findViewById(id);
                        if (expandableTitleLayout != null) {
                            return new ComponentExpandingRowBinding((RelativeLayout) view, expandableHeader, expandableIcon, expandableIndicator, expandableSubtitle, expandableTitle, expandableTitleLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * No parent and no attaching, so the returned root is detached.
     */
    public static ComponentExpandingRowBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Same object as getRootLayout, typed as View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * The layout is always inflated unattached and then added by hand, so attachToParent true with
     * a null parent fails with NullPointerException at addView. parent is still passed to inflate
     * when not attaching.
     */
    public static ComponentExpandingRowBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.component_expanding_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public RelativeLayout getRootLayout() {
        return this.rootView;
    }
}
