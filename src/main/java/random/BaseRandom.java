package random;

import java.util.Random;

/**
 * Draws its values from the platform random source that random() gives.
 */
public abstract class BaseRandom extends AbstractRandom {
    public abstract Random random();

    @Override
    public int nextBits(int bitCount) {
        // The upper bitCount bits of the next int, as the random contract asks.
        return (random().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public int nextInt() {
        return random().nextInt();
    }

    public int nextInt2(int from, int until) {
        return nextIntInRange(from, until);
    }
}
