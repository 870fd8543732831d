package uk.gov.ralvavo.ptcalc.app.notification.infrastructure;

/**
 * The singleton the secure-messages repository is built with (ServiceFactory case 49). None of its
 * readers calls a member of it, so it holds nothing.
 */
public final class NotificationStore {
}
