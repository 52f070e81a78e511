/*
 * Immutable holder for the file id the storage service returns; the id is set once in the
 * constructor and cannot change.
 */
package com.iflytek.cloud.storage.parameters;

/**
 * What the storage service answers for a stored file.
 */
public class ResponseParameters {

    private final String fid;

    public ResponseParameters(String fid) {
        this.fid = fid;
    }

    /** The id the file is downloaded by. */
    public String getFid() {
        return fid;
    }
}
