package platformrandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import random.PlatformRandom;

/**
 * Uses the calling thread's ThreadLocalRandom.
 */
public final class DefaultPlatformRandom extends PlatformRandom {
    @Override
    public final Random getDefaultRandom() {
        return ThreadLocalRandom.current();
    }
}
