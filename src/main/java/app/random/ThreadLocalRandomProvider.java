/*
 * Supplies the calling thread's ThreadLocalRandom on every call instead of holding one, so no
 * generator is shared between threads.
 */
package app.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import random.BaseRandom;

public final class ThreadLocalRandomProvider extends BaseRandom {

    @Override
    public Random random() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }

    @Override
    public int nextInt2(int from, int until) {
        // from is inclusive and until exclusive; from not below until throws
        // IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(from, until);
    }
}
