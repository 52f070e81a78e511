// Stand-in for RongCloud IMLib's RongIMClient (RongCloud's own repository only; the IM service is not
// available here): connect() cannot reach a server, so it reports RC_NET_UNAVAILABLE to onError on
// the main thread.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

public class RongIMClient {

    public static void connect(String token, final ConnectCallback callback) {
        // Ignores the token and never calls onSuccess or onDatabaseOpened, unlike RongIMClient.
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(ConnectionErrorCode.RC_NET_UNAVAILABLE));
    }

    public interface ConnectCallback {
        void onSuccess(String userId);

        void onError(ConnectionErrorCode errorCode);

        void onDatabaseOpened(DatabaseOpenStatus databaseOpenStatus);
    }

    public enum ConnectionErrorCode {
        RC_NET_UNAVAILABLE
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS,
        DATABASE_OPEN_ERROR
    }
}
