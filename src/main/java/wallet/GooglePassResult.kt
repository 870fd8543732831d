package wallet

/** What GooglePassCommand's fetch of the user's Google pass comes to: the pass stored, or none to be had. */
object GooglePassSuccess

object GooglePassFailure
