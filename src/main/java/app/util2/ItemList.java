/*
 * Holds one mutable ArrayList, created empty for each instance and exposed directly to callers.
 */
package app.util2;

import java.util.ArrayList;

public final class ItemList {

	public final ArrayList items = new ArrayList<>();

}
