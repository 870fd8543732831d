/*
 * Abstract base with no members; subclasses inherit everything from b_2 unchanged.
 */
package app.base;

import kotlin.collections.b_2;

public abstract class CollectionStateBase extends b_2 {
}
