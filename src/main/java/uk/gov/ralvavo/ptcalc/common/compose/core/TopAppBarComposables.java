/*
 * Keeps one shared composable lambda for the top app bar, wrapped once in the static initializer
 * after b0.b_2 is touched.
 */
package uk.gov.ralvavo.ptcalc.common.compose.core;

public abstract class TopAppBarComposables {
    public static final androidx.compose.runtime.internal.a_2 topAppBarComposable;

    static {
        // Forces static initialization of b0.b_2 first.
        Object unused = b0.b_2.a;
        topAppBarComposable = new androidx.compose.runtime.internal.a_2(864844141, ComposableSingletons$TopAppBarKt$lambda_1$1.INSTANCE, false);
    }
}
