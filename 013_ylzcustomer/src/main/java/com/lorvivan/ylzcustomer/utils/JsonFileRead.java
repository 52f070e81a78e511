/*
 * Loads a bundled asset file into memory as a single string.
 */
package com.lorvivan.ylzcustomer.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads a text file from the app's assets.
 */
public class JsonFileRead {

    /**
     * Returns the whole UTF-8 text of the asset, or what was read before an error (empty when the
     * asset is missing).
     */
    public String getJson2(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        // try-with-resources closes the reader and the asset stream even when reading fails.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line breaks and none are added back, so "a\nb" comes back as
                // "ab".
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
