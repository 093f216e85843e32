/*
 * Stand-in for the LitePal ORM (not served by the package registries): a small working replacement over Android's
 * SQLite with only the members this app calls. One table per model class, named after the class, with a column for
 * each non-static field of a plain type; booleans are stored as 1 and 0.
 */
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LitePal {
    private static SQLiteOpenHelper helper;

    public static void initialize(Context context) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    static SQLiteDatabase getDatabase() {
        if (helper == null) {
            throw new IllegalStateException("LitePal.initialize(context) was not called");
        }
        return helper.getWritableDatabase();
    }

    /**
     * The first value is the where-clause with ? placeholders; the others are bound to them in order.
     */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }
}
