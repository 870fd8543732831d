/*
 * Holds five reusable composable lambdas, each read through an internal getter, that show the text
 * input with different sets of arguments. Every one passes an empty change handler, so edits are
 * thrown away.
 */
package uk.gov.ralvavo.components.compose.molecule.input

import androidx.compose.runtime.Composable

public object `ComposableSingletons$TextInputViewKt` {
  private val lambda_1: @Composable () -> Unit =
      {
        TextInputView(
            onValueChange = {},
            label = "Label",
            hint = "Hint",
            value = "Text",
        )
      }

  internal fun getLambda_1(): @Composable () -> Unit = lambda_1

  /**
   * Leaves out the label, so the input shows only the hint and the value.
   */
  private val lambda_2: @Composable () -> Unit =
      {
        TextInputView(
            onValueChange = {},
            hint = "Hint",
            value = "Text",
        )
      }

  internal fun getLambda_2(): @Composable () -> Unit = lambda_2

  private val lambda_3: @Composable () -> Unit =
      {
        TextInputView(
            onValueChange = {},
            label = "Label",
            errorLabel = "Error",
        )
      }

  internal fun getLambda_3(): @Composable () -> Unit = lambda_3

  /**
   * Sets the hint text size to 20 but passes no hint text.
   */
  private val lambda_4: @Composable () -> Unit =
      {
        TextInputView(
            onValueChange = {},
            label = "Label",
            hintTextSize = 20,
        )
      }

  internal fun getLambda_4(): @Composable () -> Unit = lambda_4

  /**
   * Combines the error label with the hint text size of 20 used by the lambda above.
   */
  private val lambda_5: @Composable () -> Unit =
      {
        TextInputView(
            onValueChange = {},
            label = "Label",
            errorLabel = "Error",
            hintTextSize = 20,
        )
      }

  internal fun getLambda_5(): @Composable () -> Unit = lambda_5
}
