/*
 * StateHolder subtype with no members of its own; the view-model factory casts a provided value to
 * it.
 */
package app.paye.youremployment;

import app.data.StateHolder;

public final class YourEmploymentItem extends StateHolder {
}
