/*
 * Returns a Collection's exact size, or defaultSize for any other iterable; for example, a
 * three-element list gives 3.
 */
package collections;

import util.Preconditions;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public abstract class CollectionUtils extends Preconditions {

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
