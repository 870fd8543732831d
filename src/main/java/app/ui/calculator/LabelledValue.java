/*
 * Immutable pair of a plain-string label and a text-resource value. It is the type of the
 * calculator state's headline.
 */
package app.ui.calculator;

import app.text.TextResource;

public final class LabelledValue {
    public final String label;
    public final TextResource value;

    public LabelledValue(String label, TextResource value) {
        this.label = label;
        this.value = value;
    }
}
