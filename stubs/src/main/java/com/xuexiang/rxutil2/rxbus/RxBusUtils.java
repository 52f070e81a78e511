// Replacement for RxUtil2's RxBusUtils (not served on Maven Central): an event bus keyed by event
// name on RxJava 2. Every post becomes an RxEvent; onMainThread subscribers of that name receive it
// on the main thread until the returned Disposable is disposed.
package com.xuexiang.rxutil2.rxbus;

import com.xuexiang.rxutil2.logs.RxLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBusUtils {

    private static final RxBusUtils INSTANCE = new RxBusUtils();

    private final Subject<RxEvent> bus = PublishSubject.<RxEvent>create().toSerialized();

    private RxBusUtils() {
    }

    public static RxBusUtils get() {
        return INSTANCE;
    }

    public void post(String eventName, Object content) {
        RxLog.d("post " + eventName);
        bus.onNext(new RxEvent(eventName, content));
    }

    public void postRxEvent(String eventName) {
        post(eventName, null);
    }

    public Disposable onMainThread(final String eventName, Consumer<RxEvent> consumer) {
        return bus.filter(event -> eventName.equals(event.getName()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable -> RxLog.e("subscriber of " + eventName + " failed", throwable));
    }
}
