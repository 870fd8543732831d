/*
 * Keeps two composable lambdas in an object so each is built once and reused, and hands them out
 * through internal getters.
 */
package uk.gov.ralvavo.components.compose.molecule.input

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uk.gov.ralvavo.components.compose.atom.text.BodyText
import uk.gov.ralvavo.components.compose.ui.theme.HmrcTheme

public object `ComposableSingletons$CurrencyInputViewKt` {
  // Currency symbol shown in front of the input field
  private val lambda_1: @Composable () -> Unit =
      {
        BodyText("£", modifier = Modifier.padding(end = HmrcTheme.dimensions.hmrcSpacing8))
      }

  internal fun getLambda_1(): @Composable () -> Unit = lambda_1

  /**
   * Shows the currency input with a fixed label, hint and value, and its change handler throws
   * away every edit.
   */
  private val lambda_2: @Composable () -> Unit =
      {
        CurrencyInputView(
            onValueChange = {},
            label = "Label",
            hint = "Hint",
            value = "Text",
        )
      }

  internal fun getLambda_2(): @Composable () -> Unit = lambda_2
}
