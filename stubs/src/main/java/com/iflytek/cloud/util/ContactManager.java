/*
 * Stand-in for the iFlytek MSC speech SDK's contact reader: reads the names of the device's
 * contacts on a worker thread and hands them over one a line.
 */
package com.iflytek.cloud.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

public class ContactManager {
    private final Context context;
    private final ContactListener listener;

    private ContactManager(Context context, ContactListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static ContactManager createManager(Context context, ContactListener listener) {
        return new ContactManager(context, listener);
    }

    public void asyncQueryAllContactsName() {
        new Thread(() -> {
            StringBuilder names = new StringBuilder();
            try (Cursor cursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                    new String[]{ContactsContract.Contacts.DISPLAY_NAME}, null, null, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    names.append(cursor.getString(0)).append('\n');
                }
            }
            listener.onContactQueryFinish(names.toString(), true);
        }).start();
    }

    public interface ContactListener {
        void onContactQueryFinish(String contactInfos, boolean changeFlag);
    }
}
