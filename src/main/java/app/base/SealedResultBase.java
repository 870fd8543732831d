/*
 * Abstract extension of ResultBase that adds no fields or methods.
 */
package app.base;

import core.ResultBase;

public abstract class SealedResultBase extends ResultBase {
}
