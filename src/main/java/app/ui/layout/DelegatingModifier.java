/*
 * A ModifierElement that only carries a three-argument lambda; its single-element all and foldIn
 * come from the interface defaults.
 */
package app.ui.layout;

import functions.ThreeArgLambda;
import platform.InspectorValueHolder;

public final class DelegatingModifier extends InspectorValueHolder implements ModifierElement {
  public final ThreeArgLambda delegate;

  public DelegatingModifier(ThreeArgLambda delegate) {
    this.delegate = delegate;
  }
}
