/*
 * Returns the java.util.Random held in an IndexedThreadLocal. checkNotNullExpressionValue throws
 * before the cast if get returns null.
 */
package random;

import concurrency.IndexedThreadLocal;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandomSource extends BaseRandom {
    public final IndexedThreadLocal threadLocalRandom = new IndexedThreadLocal(8);

    @Override
    public final Random random() {
        Object obj = this.threadLocalRandom.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
