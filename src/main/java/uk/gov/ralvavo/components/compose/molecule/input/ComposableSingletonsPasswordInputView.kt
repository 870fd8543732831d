/*
 * Holds one reusable composable lambda, read through its internal getter, that shows a password
 * input with Show and Hide button texts and throws away every edit.
 */
package uk.gov.ralvavo.components.compose.molecule.input

import androidx.compose.runtime.Composable

public object `ComposableSingletons$PasswordInputViewKt` {
  private val lambda_1: @Composable () -> Unit =
      {
        PasswordInputView(
            trailingButton = PasswordTrailingButton("Show", hideText = "Hide"),
            onValueChange = {},
            label = "Label",
            hint = "Hint",
        )
      }

  internal fun getLambda_1(): @Composable () -> Unit = lambda_1
}
