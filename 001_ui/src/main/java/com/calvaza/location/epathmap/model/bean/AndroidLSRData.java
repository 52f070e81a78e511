/*
 * A stored object whose accessors read the recording's file and name fields by key.
 */
package com.calvaza.location.epathmap.model.bean;

import com.parse.ParseClassName;
import com.parse.ParseFile;
import com.parse.ParseObject;

/** A recording of location signals. */
@ParseClassName("AndroidLSRData")
public class AndroidLSRData extends ParseObject {
    public ParseFile getMyFile() {
        return getParseFile("myFile");
    }

    public String getName() {
        return getString("name");
    }
}
