package random;

import java.util.Random;

/**
 * Draws its values from the platform random source that getDefaultRandom gives.
 */
public abstract class PlatformRandom extends AbstractRandom {
    public abstract Random getDefaultRandom();

    @Override
    public int nextBits(int bitCount) {
        // The upper bitCount bits of the next int, as the random contract asks.
        return (getDefaultRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public int nextInt() {
        return getDefaultRandom().nextInt();
    }
}
