/*
 * Empty subclass; it adds nothing to BaseScreenTracker.
 */
package login.web;

import tracking.BaseScreenTracker;

public final class LoginPageDelegate extends BaseScreenTracker {
}
