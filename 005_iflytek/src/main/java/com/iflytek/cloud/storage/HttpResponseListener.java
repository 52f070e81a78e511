/*
 * Callbacks that report how an upload ended; both carry the id, so one listener can serve several
 * uploads and tell them apart.
 */
package com.iflytek.cloud.storage;

import com.iflytek.cloud.storage.parameters.ResponseParameters;

/**
 * Result of an upload, by the id CloudStorage gave it: the stored file's parameters, or an error
 * code (the HTTP status, the server's "ret", or -1 when the file could not be read or sent).
 */
public interface HttpResponseListener {

    void onSuccess(long id, ResponseParameters rp);

    void onFailed(long id, int errorCode);
}
