package accesscode

/**
 * The push message's access code as its screen shows it: the code, and the code with its digits spaced for the screen
 * reader (read one by one).
 */
class AccessCodeState(val accessCode: String, val accessCodeContentDescription: String)
