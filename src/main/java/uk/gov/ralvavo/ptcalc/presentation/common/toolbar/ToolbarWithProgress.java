/*
 * Custom view wrapping a toolbar and a linear progress indicator that are inflated from one
 * layout. It exposes the toolbar's title, navigation icon and content description through
 * delegating getters and setters. The binding is created in the constructor and attached to this
 * FrameLayout, so every accessor works as soon as the view exists, including when it is inflated
 * from XML through the two-argument constructor.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.toolbar;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.databinding.ProgressToolbarBaseBinding;

import uk.gov.ralvavo.ptcalc.R;

public final class ToolbarWithProgress extends FrameLayout {
    /**
     * Holds the inflated toolbar and progressIndicator; every other member reads or writes through
     * it.
     */
    public final ProgressToolbarBaseBinding binding;

    public ToolbarWithProgress(Context context, AttributeSet attributeSet) {
        // The default style attribute and style resource are both 0, so only attributes from XML
        // or the theme apply.
        super(context, attributeSet, 0, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // attachToRoot is true, so the layout's views become children of this view rather than
        // being returned detached.
        ProgressToolbarBaseBinding inflated = (ProgressToolbarBaseBinding) DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.view_toolbar_with_progress, this, true, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
    }

    public final Drawable getNavigationIcon() {
        // May be null when no navigation icon has been set.
        return this.binding.toolbar.getNavigationIcon();
    }

    public final LinearProgressIndicator getProgress() {
        LinearProgressIndicator linearProgressIndicator = this.binding.progressIndicator;
        Intrinsics.checkNotNullExpressionValue(linearProgressIndicator, "progressIndicator");
        return linearProgressIndicator;
    }

    public final CharSequence getTitle() {
        CharSequence title = this.binding.toolbar.getTitle();
        // Toolbar titles can be null, so an untitled toolbar reports an empty title.
        if (title == null) {
            title = "";
        }
        Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
        return title;
    }

    public final Toolbar getToolbar() {
        Toolbar toolbar = this.binding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        return toolbar;
    }

    public final void setNavigationContentDescription(int i) {
        this.binding.toolbar.setNavigationContentDescription(i);
    }

    public final void setNavigationIcon(Drawable drawable) {
        this.binding.toolbar.setNavigationIcon(drawable);
    }

    public final void setTitle(CharSequence charSequence) {
        // A null title is rejected with an exception before it reaches the toolbar; pass an empty
        // string to clear it.
        Intrinsics.checkNotNullParameter(charSequence, "value");
        this.binding.toolbar.setTitle(charSequence);
    }

    public final void setTitle(int i) {
        // i is a string resource id that the toolbar resolves.
        this.binding.toolbar.setTitle(i);
    }
}
