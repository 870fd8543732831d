/*
 * Mutable display state for one access-code row, keyed by its final id. The adapter's
 * updateViewState rewrites the other four fields in place, so a bound row can refresh without a
 * new object.
 */
package accesscode;

import app.text.TextResource;

public final class AccessCodeViewState {
    public final String id;
    public String code;
    public TextResource contentDescription;
    public TextResource buttonContentDescription;
    public String accountName;

    public AccessCodeViewState(String id, String code, TextResource contentDescription, TextResource buttonContentDescription, String accountName) {
        this.id = id;
        this.code = code;
        this.contentDescription = contentDescription;
        this.buttonContentDescription = buttonContentDescription;
        this.accountName = accountName;
    }
}
