/*
 * Abstract base that holds only the row id; subclasses add the stored fields, and there is no
 * setter for the id here.
 */
package com.iflytek.db.model;

/**
 * Base of every stored model. The id is the row id: 0 until the model is read back from the
 * database; a model with a positive id is updated in place when saved again.
 */
public abstract class Model {

    private long id;

    public long getId() {
        return id;
    }
}
