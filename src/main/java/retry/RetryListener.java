package retry;

/** A screen that can try its page again (the web page helper's retry, when the connection is back). */
public interface RetryListener {
    void onRetry();
}
