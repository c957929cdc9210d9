/*
 * Registers a fake contacts provider under the contacts authority, lets PhoneContactManager read
 * its two rows through the content resolver, and hands the result to
 * AddFriendFromContactListAdapter inside a laid-out RecyclerView. The assertions check that both
 * rows are shown, that the second row's formatted number is displayed with its separators
 * stripped, and that tapping the first row's add button passes that row's contact to the listener.
 */
package com.calrodor.youbei.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrodor.youbei.R;
import com.calrodor.youbei.contact.PhoneContactManager;
import com.calrodor.youbei.model.SimplePhoneContactInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Job 14: the phone's contacts are read through the ContentResolver, listed, and their add-friend taps reported. */
@RunWith(RobolectricTestRunner.class)
public class AddFriendFromContactListAdapterTest {
    /** The phone's contacts provider: one row per phone number. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores every argument and returns the same two rows for any query, so whatever lookup
         * the manager makes against this authority sees exactly these contacts.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{Phone.DISPLAY_NAME, Phone.NUMBER});
            cursor.addRow(new Object[]{"张三", "138-0013 8000"});
            cursor.addRow(new Object[]{"李四", "+86 (139) 0000-1111"});
            return cursor;
        }
        /**
         * The provider is read-only: these four methods return null or 0 and store nothing.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void contactsAreListedAndAddFriendIsReported() {
        // Registration comes before init and the read on the next lines, so the manager's query
        // reaches this provider.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        PhoneContactManager.getInstance().init(RuntimeEnvironment.getApplication());
        List<SimplePhoneContactInfo> contacts = PhoneContactManager.getInstance().getAllContactInfo();

        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        AddFriendFromContactListAdapter adapter = new AddFriendFromContactListAdapter();
        List<String> added = new ArrayList<>();
        adapter.setAddFriendClickedListener(contact -> added.add(contact.getName() + " " + contact.getPhone()));
        adapter.updateData(contacts);
        list.setAdapter(adapter);
        activity.setContentView(list);
        // An explicit measure and a 480 by 800 layout make RecyclerView create and bind its rows;
        // without them getChildCount would be 0.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);

        assertEquals(2, list.getChildCount());
        TextView name = list.getChildAt(1).findViewById(R.id.item_tv_name);
        TextView phone = list.getChildAt(1).findViewById(R.id.item_tv_st_account);
        assertEquals("李四", name.getText().toString());
        // Spaces, brackets and dashes are stripped and the plus is kept: +86 (139) 0000-1111
        // becomes +8613900001111.
        assertEquals("+8613900001111", phone.getText().toString());
        list.getChildAt(0).findViewById(R.id.item_tv_add).performClick();
        // The click on row 0 reports the first contact, whose 138-0013 8000 comes through as
        // 13800138000.
        assertEquals(List.of("张三 13800138000"), added);
    }
}
