package overview

/** The overview's tabs: built from the calculation, or an error when there is none. */
sealed class TabsState

class TabsLoaded(val tabs: List<TaxCalculatorResults>) : TabsState()

object TabsError : TabsState()
