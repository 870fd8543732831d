package app.dradador;

import compat.ContextUtils;

/**
 * Single shared instance, so compare it by identity.
 */
public final class ReasonTitleOnly extends ContextUtils {
    public static final ReasonTitleOnly INSTANCE = new ReasonTitleOnly();
}
