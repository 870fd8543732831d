package appealingpenalties

/** A PDF the appealing page opens in the app's PDF view: its address and the name of the file it is kept in. */
data class AppealingPenaltiesPdf(val file: String, val title: String)
