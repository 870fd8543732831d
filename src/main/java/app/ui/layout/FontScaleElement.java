/*
 * Context element that exposes a font scale; every implementation shares AlignmentCompanion.Key as
 * its key.
 */
package app.ui.layout;

import context.ContextElement;
import context.ContextKey;

public interface FontScaleElement extends ContextElement {
    float getFontScale();

    @Override // context.ContextElement
    public default ContextKey getKey() {
        return AlignmentCompanion.Key;
    }
}
