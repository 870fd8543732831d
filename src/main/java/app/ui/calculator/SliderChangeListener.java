/*
 * Forwards slider moves made by the user to the header view's onSliderChanged callback as a
 * payment amount; touch start and stop do nothing, and moves not made by the user are ignored.
 */
package app.ui.calculator;

import android.widget.SeekBar;

import kotlin.jvm.functions.Function1;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.savingscalculator.SavingsCalculatorHeaderView;

public final class SliderChangeListener implements SeekBar.OnSeekBarChangeListener {
   public final SavingsCalculatorHeaderView headerView;

   public SliderChangeListener(SavingsCalculatorHeaderView headerView) {
      super();
      this.headerView = headerView;
   }

   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      if (fromUser) {
         // Progress 0 becomes 1.0 because the calculator rejects amounts below 1; any other
         // position passes through unchanged.
         double newAmount = progress <= 0 ? 1.0 : progress;
         Function1 onSliderChanged = this.headerView.getOnSliderChanged();
         if (onSliderChanged != null) {
            onSliderChanged.invoke(newAmount);
         }
      }
   }

   public void onStartTrackingTouch(SeekBar seekBar) {
   }

   public void onStopTrackingTouch(SeekBar seekBar) {
   }
}
