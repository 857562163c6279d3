// Stand-in for Google datatransport's schema manager (SchemaManager: package-private in the served
// transport-runtime): the open helper of the event database.
package persistence;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SchemaHelper extends SQLiteOpenHelper {
    public SchemaHelper(Context context, String name) {
        super(context, name, null, 1);
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    /**
     * Creates nothing here, unlike SchemaManager, which builds the event tables.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
