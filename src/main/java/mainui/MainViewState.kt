package mainui

/** What MainActivity shows: its navigation host, or the embedded error screen. */
sealed class MainViewState

object ContentState : MainViewState()

object ErrorState : MainViewState()
