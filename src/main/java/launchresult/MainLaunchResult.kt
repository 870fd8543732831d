package launchresult

/**
 * How a main launch ended (MainLaunchCommand.execute, read by MainViewModel): each pre-flight state
 * has its own result, and a launch that went on to the start-up calls ends with the start-up call's
 * result (StartupCommand returns the same types).
 */
sealed class MainLaunchResult

/** The start-up calls succeeded: the signed-in screens can show. */
object SuccessResult : MainLaunchResult()

/** No answer could be used (the network failed, or there was no user to start up). */
object EmptyResult : MainLaunchResult()

/** The start-up call could not reach the server. */
object NetworkErrorResult : MainLaunchResult()

/** The pre-flight check answered without a body. */
object LoadingResult : MainLaunchResult()

/** The user must verify their identity first. */
object IdleResult : MainLaunchResult()

/** The user must enrol for their National Insurance number first. */
object CancelledResult : MainLaunchResult()

/** The server answered with an error status. */
data class ServerErrorResult(val code: Int) : MainLaunchResult()
