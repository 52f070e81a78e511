/*
 * Replacement for the app's private base library (not served anywhere): the receiver of one
 * request's result, wired to a stream as subscribe(subscriber::onNext, subscriber::onError), also
 * when the stream is a raw one (its error then arrives typed as Object).
 */
package com.predictor.library.rx;

public abstract class NormalSubscriber<T> {
    public abstract void onNext(T t);

    public abstract void onError(Throwable e);

    public void onError(Object e) {
        onError((Throwable) e);
    }
}
