/*
 * Callback set for a stream: the subscription handle, each value, an error, and completion.
 */
package reactive;

public interface Subscriber {
    void onSubscribe(Subscription subscription);
    void onNext(Object value);
    void onError(Throwable throwable);

    void onComplete();
}
