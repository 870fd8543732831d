/*
 * The base for integer sources. Subclasses supply nextBits and nextInt, and nextIntInRange turns
 * them into an unbiased value in [from, until). The static initializer chooses the shared instance
 * by SDK level when the class loads.
 */
package random;

import kotlin.random.Random;

import platform.SdkVersion;

import app.random.ThreadLocalRandomProvider;

public abstract class AbstractRandom {
    public static final Random.Default defaultInstance;
    public static final BaseRandom instance;

    public abstract int nextBits(int i);

    public abstract int nextInt();

    static {
        BaseRandom platformRandom;
        Random.Default defaultRandom = Random.Default;
        defaultInstance = defaultRandom;
        // A null SDK level goes to the else branch.
        Integer num = SdkVersion.sdkInt;
        // API levels below 34 use the thread-local source
        if (num != null && num.intValue() < 34) {
            platformRandom = new ThreadLocalRandomSource();
        } else {
            platformRandom = new ThreadLocalRandomProvider();
        }
        instance = platformRandom;
    }

    public int nextIntInRange(int from, int until) {
        int nextBits;
        if (until > from) {
            int iRangeTo = until - from;
            // A width of exactly 2^31 overflows to MIN_VALUE. It passes the power-of-two test
            // because numberOfLeadingZeros is 0, so nextBits(31) is drawn.
            if (iRangeTo > 0 || iRangeTo == Integer.MIN_VALUE) {
                // x & -x equals x only for powers of two. A width of 8 takes nextBits(3), which
                // gives 0 to 7.
                if (((-iRangeTo) & iRangeTo) == iRangeTo) {
                    nextBits = nextBits(31 - Integer.numberOfLeadingZeros(iRangeTo));
                } else {
                    int nextInt;
                    do {
                        // Shifting keeps 31 non-negative bits. A draw is rejected when adding the
                        // width minus one to the start of its block overflows, meaning the draw
                        // falls in the last partial block. That keeps the modulo free of bias.
                        nextInt = nextInt() >>> 1;
                        nextBits = nextInt % iRangeTo;
                    } while ((iRangeTo - 1) + (nextInt - nextBits) < 0);
                }
                return from + nextBits;
            }
            // The range width overflows int: draw until a value falls inside it
            while (true) {
                int iNextInt = nextInt();
                if (from <= iNextInt && iNextInt < until) {
                    return iNextInt;
                }
            }
        } else {
            Integer numValueOf = from;
            Integer numValueOf2 = until;
            // An empty range, such as [5, 5), is rejected.
            throw new IllegalArgumentException(("Random range is empty: [" + numValueOf + ", " + numValueOf2 + ").").toString());
        }
    }
}
