/*
 * Reads phone numbers from the device contacts provider through a lazily created shared instance.
 * init must run before either query, because both read the stored context and would throw a
 * NullPointerException on a null one. getAllContactInfo pairs each number with its display name,
 * while getAllContactPhoneNumber returns only the numbers. Both strip separators, and both return
 * an empty list when the query yields no cursor.
 */
package com.calrodor.youbei.contact;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;

import com.calrodor.youbei.model.SimplePhoneContactInfo;

import java.util.ArrayList;
import java.util.List;

public class PhoneContactManager {
    /**
     * volatile makes the double-checked lock in getInstance work: without it another thread could
     * see a non-null reference to an instance that is not yet fully constructed.
     */
    private static volatile PhoneContactManager instance;
    private Context context;

    public static PhoneContactManager getInstance() {
        if (instance == null) {
            synchronized (PhoneContactManager.class) {
                if (instance == null) {
                    instance = new PhoneContactManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        // Keeping the application context rather than the caller's avoids holding an activity
        // alive for the lifetime of this singleton.
        this.context = context.getApplicationContext();
    }

    //获取通讯录-所有联系人信息
    public List<SimplePhoneContactInfo> getAllContactInfo() {
        List<SimplePhoneContactInfo> list = new ArrayList<>();
        String[] projection = new String[]{
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
        };
        // The Phone data table has one row per number, so a contact with two numbers yields two
        // entries, and no duplicates are removed.
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                String name = cursor.getString(nameIndex);
                String number = cursor.getString(numberIndex);
                // For example "(555) 123-4567" becomes "5551234567".
                number = PhoneNumberUtils.stripSeparators(number);
                SimplePhoneContactInfo info = new SimplePhoneContactInfo();
                info.setName(name);
                info.setPhone(number);
                list.add(info);
            }
            cursor.close();
        }
        return list;
    }

    public List<String> getAllContactPhoneNumber() {
        List<String> list = new ArrayList<>();
        String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER};
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int index = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                String number = cursor.getString(index);
                number = PhoneNumberUtils.stripSeparators(number);
                list.add(number);
            }
            cursor.close();
        }
        return list;
    }

}
