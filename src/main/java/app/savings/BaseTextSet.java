/*
 * Base for sets of three texts supplied as zero-argument functions, so each text is produced only
 * when a caller invokes its function.
 */
package app.savings;

import kotlin.jvm.functions.Function0;

public abstract class BaseTextSet {
    public final Function0 primaryText;
    public final Function0 secondaryText;
    public final Function0 tertiaryText;

    public BaseTextSet(Function0 primaryText, Function0 secondaryText, Function0 tertiaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }
}
