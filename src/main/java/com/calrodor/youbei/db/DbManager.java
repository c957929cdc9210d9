/*
 * Keeps the app's own SQLite database, with a user table and a group member table, behind one
 * shared helper instance. getInstance hands out that helper. Its two inner DAO classes run their
 * queries on the helper's readable or writable database, so every query goes through it. onCreate
 * creates both tables when the database file is first made.
 */
package com.calrodor.youbei.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.calrodor.youbei.db.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own SQLite database: users and group members.
 */
public class DbManager extends SQLiteOpenHelper {
    private static DbManager instance;

    private final Context context;
    private final UserDao userDao = new UserDao();
    private final GroupMemberDao groupMemberDao = new GroupMemberDao();

    private DbManager(Context context) {
        super(context, "youbei.db", null, 1);
        this.context = context;
    }

    public static synchronized DbManager getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // The helper is rebuilt only when none exists yet or the application context differs from
        // the one it was made with; otherwise each call returns the same instance.
        if (instance == null || instance.context != appContext) {
            instance = new DbManager(appContext);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE user (id TEXT PRIMARY KEY, name TEXT, portrait_uri TEXT, st_account TEXT)");
        // The composite key allows a user in many groups and many users per group, but rejects the
        // same pair twice.
        db.execSQL("CREATE TABLE group_member (group_id TEXT, user_id TEXT, PRIMARY KEY (group_id, user_id))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public GroupMemberDao getGroupMemberDao() {
        return groupMemberDao;
    }

    public class UserDao {
        public UserInfo getUserByIdSync(String id) {
            try (Cursor cursor = getReadableDatabase().rawQuery(
                    "SELECT name, portrait_uri, st_account FROM user WHERE id = ?", new String[]{id})) {
                // Returns null when no row has that id. Columns are read by position in the SELECT
                // order: name, portrait_uri, st_account.
                return cursor.moveToFirst()
                        ? new UserInfo(id, cursor.getString(0), cursor.getString(1), cursor.getString(2))
                        : null;
            }
        }

        public void insertUser(UserInfo userInfo) {
            ContentValues values = new ContentValues();
            values.put("id", userInfo.getId());
            values.put("name", userInfo.getName());
            values.put("portrait_uri", userInfo.getPortraitUri());
            values.put("st_account", userInfo.getStAccount());
            // CONFLICT_REPLACE makes this an upsert: inserting an id that already exists deletes
            // the old row and writes the new one.
            getWritableDatabase().insertWithOnConflict("user", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    public class GroupMemberDao {
        /** The user ids of the group's members. */
        public List<String> getGroupMemberListInfo(String groupId) {
            // An unknown group id gives an empty list, not null.
            List<String> members = new ArrayList<>();
            try (Cursor cursor = getReadableDatabase().rawQuery(
                    "SELECT user_id FROM group_member WHERE group_id = ?", new String[]{groupId})) {
                while (cursor.moveToNext()) {
                    members.add(cursor.getString(0));
                }
            }
            return members;
        }
    }
}
