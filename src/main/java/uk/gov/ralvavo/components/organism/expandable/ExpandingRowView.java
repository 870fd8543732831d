/*
 * Puts a tappable header at the top of a vertical LinearLayout and shows or hides every other
 * child together. The expanded flag is the one state: a header tap flips it, setExpanded applies
 * it to the children already present, and the addView override applies it to each child added
 * later, so children from a layout file start hidden.
 */
package uk.gov.ralvavo.components.organism.expandable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import uk.gov.ralvavo.components.databinding.ComponentExpandingRowBinding;

/**
 * Design-system row whose header shows or hides the views added under it when tapped.
 */
public class ExpandingRowView extends LinearLayout {
    private final ComponentExpandingRowBinding binding;
    /**
     * False until first toggled, so the row starts collapsed.
     */
    private boolean expanded;

    public ExpandingRowView(Context context) {
        this(context, null);
    }

    public ExpandingRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ComponentExpandingRowBinding.inflate(LayoutInflater.from(context), this, true);
        binding.getRoot().setOnClickListener(v -> setExpanded(!expanded));
    }

    public void setTitle(CharSequence title) {
        binding.expandableTitle.setText(title);
    }

    public void setSubtitle(CharSequence subtitle) {
        binding.expandableSubtitle.setText(subtitle);
        binding.expandableSubtitle.setVisibility(subtitle == null ? GONE : VISIBLE);
    }

    public void setSubtitleContentDescription(CharSequence description) {
        binding.expandableSubtitle.setContentDescription(description);
    }

    public void setIcon(int drawableRes) {
        binding.expandableIcon.setImageResource(drawableRes);
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Inflating the header calls this method before the binding field is assigned, so the null
        // check lets the header itself through untouched; afterwards the header is recognised by
        // identity.
        if (binding != null && child != binding.getRoot()) {
            child.setVisibility(expanded ? VISIBLE : GONE);
        }
        super.addView(child, index, params);
    }

    /** Shows or hides every child below the header. */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // The indicator turns 180 degrees when expanded and back to 0 when collapsed.
        binding.expandableIndicator.setRotation(expanded ? 180f : 0f);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != binding.getRoot()) {
                child.setVisibility(expanded ? VISIBLE : GONE);
            }
        }
    }
}
