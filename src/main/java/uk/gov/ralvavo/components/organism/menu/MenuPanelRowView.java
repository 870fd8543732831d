package uk.gov.ralvavo.components.organism.menu;

import android.content.Context;
import android.util.AttributeSet;

import uk.gov.ralvavo.components.organism.summary.SummaryRowView;

/**
 * Design-system menu row: a summary row that leads to another screen and can show a notification.
 */
public class MenuPanelRowView extends SummaryRowView {
    public MenuPanelRowView(Context context) {
        this(context, null);
    }

    public MenuPanelRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** What a row's notification shows. */
    public abstract static class Notification {
        /** A number (the communication menu's unread messages). */
        public static final class Count extends Notification {
            public final int count;

            public Count(int count) {
                this.count = count;
            }
        }
    }

    private Notification notification;

    public Notification getNotification() {
        return notification;
    }

    /** Marks the row and shows the notification's count beside its title. */
    public void showNotification(Notification notification) {
        this.notification = notification;
        showNotification();
        if (notification instanceof Notification.Count) {
            setText3(String.valueOf(((Notification.Count) notification).count));
        }
    }

    @Override
    public void hideNotification() {
        notification = null;
        super.hideNotification();
        setText3(null);
    }
}
