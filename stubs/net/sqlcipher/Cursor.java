// Stand-in for SQLCipher (net.sqlcipher), whose native library cannot load here: passes through to the platform SQLite; the key is not applied.
package net.sqlcipher;

import android.database.CursorWrapper;

public class Cursor extends CursorWrapper {

    public Cursor(android.database.Cursor cursor) {
        super(cursor);
    }
}
