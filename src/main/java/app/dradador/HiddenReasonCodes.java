package app.dradador;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Any reason whose code is in this list is filtered out before display.
 */
public abstract class HiddenReasonCodes {
    // Reason codes that are removed from the list of reasons shown to the user
    public static final List<Integer> reasonCodes = ArraysKt.asList(new Integer[]{14, 19, 21, 24, 27});
}
