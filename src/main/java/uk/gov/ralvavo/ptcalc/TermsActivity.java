package uk.gov.ralvavo.ptcalc;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

/**
 * The terms of use with accept and decline buttons, which the launcher's menu opens before the calculator. Once
 * they are accepted the calculator opens at once, now and next time; declining closes the screen.
 */
public class TermsActivity extends TermsNoConfirmActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    final SharedPreferences prefs = getSharedPreferences(PREFERENCES_EULA, MODE_PRIVATE);
    if (prefs.getBoolean(PREFERENCE_EULA_ACCEPTED, false)) {
      openCalculator();
      return;
    }

    findViewById(R.id.accept).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        prefs.edit().putBoolean(PREFERENCE_EULA_ACCEPTED, true).commit();
        openCalculator();
      }
    });
    findViewById(R.id.decline).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }

  /** The terms page of TermsNoConfirmActivity, with the buttons under it. */
  @Override
  public void setContentView(int layoutResId) {
    super.setContentView(R.layout.terms_layout);
  }

  /** The calculator's results, for what the caller handed the terms screen. */
  private void openCalculator() {
    Intent calculator = new Intent(getBaseContext(), SimpleCalcResultsActivity.class);
    if (getIntent().getExtras() != null) {
      calculator.putExtras(getIntent().getExtras());
    }
    startActivity(calculator);
    finish();
  }
}
