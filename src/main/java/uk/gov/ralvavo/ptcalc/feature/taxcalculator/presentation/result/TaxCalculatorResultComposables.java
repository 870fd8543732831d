package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result;

public abstract class TaxCalculatorResultComposables {
    public static final androidx.compose.runtime.internal.a_2 taxCalculatorResultScreenLambda;

    static {
        // Read only so that the holder's static state is initialised first
        Object obj = composelambdas.LambdaDefaults.instance;
        taxCalculatorResultScreenLambda = new androidx.compose.runtime.internal.a_2(-1993667246, ComposableSingletons$TaxCalculatorResultScreenKt$lambda_1$1.INSTANCE, false);
    }
}
