/*
 * Field-less marker state for a missing PAYE summary, shared as one singleton.
 */
package app.paye.selecttaxyear;

public final class UnavailableState extends ViewState {
    public static final UnavailableState INSTANCE = new UnavailableState();
}
