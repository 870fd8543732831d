package result

/**
 * The outcome a command's execute() returns; each command names its own results.
 */
interface CommandResult
