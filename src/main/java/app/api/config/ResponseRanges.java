/*
 * Holds the HTTP status range 500 to 599, both ends inclusive.
 */
package app.api.config;

import kotlin.ranges.IntRange;

public abstract class ResponseRanges {
    public static final IntRange serverErrorRange;

    static {
        IntRange successRange = new IntRange(200, 299);
        serverErrorRange = new IntRange(500, 599);
    }
}
