package uk.gov.ralvavo.ptcalc.feature.talvitec.presentation;

public abstract class TalviTecScreenSingletons {
   /**
    * These lambdas are created once, with fixed keys, and shared across all compositions.
    */
   public static final androidx.compose.runtime.internal.a_2 lambda_1;
   public static final androidx.compose.runtime.internal.a_2 lambda_2;

   static {
      // reading the field makes sure b0.b_2 is initialised before the lambdas are built
      Object composableLambdaState = b0.b_2.a;
      lambda_1 = new androidx.compose.runtime.internal.a_2(-2048099100, ComposableSingletons$TalviTecScreenKt$lambda_1$1.INSTANCE, false);
      lambda_2 = new androidx.compose.runtime.internal.a_2(2129231427, ComposableSingletons$TalviTecScreenKt$lambda_2$1.INSTANCE, false);
   }
}
