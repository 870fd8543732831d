package app.databinding;

import android.view.View;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;

public abstract class DeadlineBaseBinding extends D1.p_2 {
    public static final int DEFAULT_VALUE;
    public final IconButton addToCalendarButton;
    public final PrimaryCardView deadlineCard;
    public final IconButton setNotificationButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Argument order: add-to-calendar button, card, then notification button. Both buttons are
     * IconButtons, so a swap still compiles.
     */
    public DeadlineBaseBinding(Object obj, View view, IconButton iconButton, PrimaryCardView primaryCardView, IconButton notificationIconButton) {
        // 0 means this base holds no included binding.
        super(0, view, obj);
        this.addToCalendarButton = iconButton;
        this.deadlineCard = primaryCardView;
        this.setNotificationButton = notificationIconButton;
    }
}
