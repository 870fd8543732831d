/*
 * Keeps one shared composable lambda for the loading indicators, wrapped once in the static
 * initializer after b0.b_2 has been touched.
 */
package uk.gov.ralvavo.ptcalc.common.compose.core;

public abstract class LoadingIndicatorComposables {
    public static final androidx.compose.runtime.internal.a_2 loadingIndicatorsComposable;

    static {
        // Forces static initialization of b0.b_2 first.
        Object unused = b0.b_2.a;
        loadingIndicatorsComposable = new androidx.compose.runtime.internal.a_2(-975352970, ComposableSingletons$LoadingIndicatorsKt$lambda_1$1.INSTANCE, false);
    }
}
