package app.api.config;

import ranges.StatusCodeSet;

public abstract class ResponseRanges {
    public static final StatusCodeSet serverErrorRange;

    static {
        // The 200–299 set is built here but never stored or exposed.
        StatusCodeSet successRange = new StatusCodeSet(200, 299, 1);
        serverErrorRange = new StatusCodeSet(500, 599, 1);
    }
}
