/*
 * Describes the name field's error: an optional message resource id and whether it shows.
 */
package app.accesscode2;

public final class AccessCodeEditErrorState {
    public final Integer titleRes;
    public final boolean isError;

    public AccessCodeEditErrorState(Integer titleRes, boolean isError) {
        this.titleRes = titleRes;
        this.isError = isError;
    }
}
