package app.selfassessment.summary

import app.text.TextResource

/** A summary tab's warning: its text and the colour (a colour resource) of the text and its icon. */
data class TabWarningViewModel(@JvmField val text: TextResource, @JvmField val color: Int)
