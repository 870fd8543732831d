package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

/**
 * Wraps a lambda as an action; invoking it simply runs that lambda.
 */
internal class InfoMessageAdvertAction(
  private val action: () -> Unit,
) : () -> Unit {
  override fun invoke() = action()
}
