package breakdown

import app.analytics.GtmScreenTracker

/** What the Self Assessment breakdown screen reports: its screen name to the screen tracker. */
class BreakdownUseCase(val analytics: GtmScreenTracker)
