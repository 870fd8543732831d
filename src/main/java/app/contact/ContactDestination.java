/*
 * Base for in-app contact destinations; ContactViewModel emits any instance of it on its
 * destination stream.
 */
package app.contact;

import app.tracking.AnalyticsTracker;

public abstract class ContactDestination extends AnalyticsTracker {
}
