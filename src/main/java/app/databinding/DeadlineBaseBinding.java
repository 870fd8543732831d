/*
 * Abstract binding for fragment_self_assessment_deadline that keeps the deadline card and its two
 * IconButtons as public final fields. The static inflate builds the layout through
 * ViewDataBinding.inflateInternal with no DataBindingComponent. The super call passes 0 as the
 * local field count, so this binding observes no fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.R;

public abstract class DeadlineBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final IconButton addToCalendarButton;
    public final PrimaryCardView deadlineCard;
    public final IconButton setNotificationButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Both IconButton parameters have the same type, so swapping them still compiles but stores
     * the calendar and notification buttons in the wrong fields.
     */
    public DeadlineBaseBinding(Object obj, View view, IconButton iconButton, PrimaryCardView primaryCardView, IconButton notificationIconButton) {
        super(obj, view, 0);
        this.addToCalendarButton = iconButton;
        this.deadlineCard = primaryCardView;
        this.setNotificationButton = notificationIconButton;
    }

    /** Inflates fragment_self_assessment_deadline (a Self Assessment deadline) through the app's data-binder mapper. */
    public static DeadlineBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_self_assessment_deadline, root, attachToRoot, null);
    }
}
