package app.dradador;

import java.util.List;

import lists.Preconditions;

/**
 * Any reason whose code is in this list is filtered out before display.
 */
public abstract class HiddenReasonCodes {
    // Reason codes that are removed from the list of reasons shown to the user
    public static final List<Integer> reasonCodes = Preconditions.asList(new Integer[]{14, 19, 21, 24, 27});
}
