/*
 * Handles taps on the header's step buttons by moving from the slider's current position to the
 * next or previous multiple of 5, kept within 1 to 50. The new amount goes to the header's onAdd
 * or onSubtract callback, and nothing happens if that callback is null.
 */
package app.ui.calculator;

import android.view.View;

import kotlin.jvm.functions.Function1;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.savingscalculator.SavingsCalculatorHeaderView;

public final class StepButtonClickListener implements View.OnClickListener {
   /**
    * 0 steps up; any other value steps down.
    */
   public final int direction;
   public final SavingsCalculatorHeaderView headerView;

   public StepButtonClickListener(SavingsCalculatorHeaderView headerView, int direction) {
      super();
      this.direction = direction;
      this.headerView = headerView;
   }

   @Override
   public final void onClick(View view) {
      switch (this.direction) {
          case 0 -> {
             // Step up to the next multiple of 5, at most 50
             double current = this.headerView.binding.seekBar.getProgress();
             double next;
             // Anything from 45 to 50 goes to 50, so the step never passes the maximum.
             if (current >= 45.0) {
                next = 50.0;
             } else {
                double step = 5;
                double remainder = current % step;
                // 12 has remainder 2, so it goes to 15; 15 has none, so it goes to 20; 1 goes to
                // 5.
                next = remainder == 0.0 ? current + step : step - remainder + current;
             }
             Function1 onIncrement = this.headerView.onAdd;
             if (onIncrement != null) {
                onIncrement.invoke(next);
             }
          }
          default -> {
             // Step down to the previous multiple of 5, at least 1
             double current = this.headerView.binding.seekBar.getProgress();
             double next;
             // At 5 or below the result is 1, so 5 goes to 1 rather than 0.
             if (current <= 5.0) {
                next = 1.0;
             } else {
                double step = 5;
                double remainder = current % step;
                // 12 drops to 10, 15 drops to 10, and 6 drops to 5.
                next = remainder == 0.0 ? current - step : current - remainder;
             }
             Function1 onDecrement = this.headerView.onSubtract;
             if (onDecrement != null) {
                onDecrement.invoke(next);
             }
          }
       }
   }
}
