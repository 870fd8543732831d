/*
 * Declares an empty StateHolder subclass with no members of its own.
 */
package app.feedback2;

import app.data.StateHolder;

public final class DismissedSurvey extends StateHolder {
}
