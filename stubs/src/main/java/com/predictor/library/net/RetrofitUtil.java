/*
 * Replacement for the app's private base library (not served anywhere): keeps the app's running
 * request subscriptions together.
 */
package com.predictor.library.net;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RetrofitUtil {
    private static final CompositeDisposable disposables = new CompositeDisposable();

    public static void addSubscription(Disposable disposable) {
        disposables.add(disposable);
    }
}
