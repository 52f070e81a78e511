/*
 * Writes an object with Java serialization to a file named by the key in the app's files
 * directory, and reads it back the same way. A missing file, a read error or an unknown class all
 * yield null. A failed write is only printed, so callers see the failure as a later null read.
 */
package com.dravator.intelligentspeech.token;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Token 本地缓存：按 key 序列化保存在应用私有目录
 */
public class TokenDataSave {

    public static Object getDeviceData(Context context, String key) {
        File file = new File(context.getFilesDir(), key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    public static void saveDeviceData(Context context, String key, Serializable data) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(context.getFilesDir(), key)))) {
            out.writeObject(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
