package app.webresult;

/**
 * Base of the results of a payment web step (the URL consumed or not, or not required).
 */
public abstract class WebResult {
}
