package app.outcome;

/**
 * Base of the outcomes (network, server and unknown errors).
 */
public abstract class Outcome {
}
