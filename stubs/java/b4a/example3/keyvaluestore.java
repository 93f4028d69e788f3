// Stand-in for B4A's KeyValueStore library class (not served by any registry): values serialized into an SQLite table of that file.
package b4a.example3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import anywheresoftware.b4a.BA;

public class keyvaluestore {
	private SQLiteDatabase db;

	public String _initialize(BA ba, String dir, String fileName) {
		db = SQLiteDatabase.openOrCreateDatabase(new java.io.File(dir, fileName), null);
		db.execSQL("CREATE TABLE IF NOT EXISTS main(key TEXT PRIMARY KEY, value BLOB)");
		return "";
	}

	public String _put(String key, Object value) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			// Java serialization here, so values must be Serializable; B4A's KeyValueStore uses
			// B4XSerializator.
			out.writeObject(value);
		}
		db.execSQL("INSERT OR REPLACE INTO main VALUES(?, ?)", new Object[] {key, bytes.toByteArray()});
		return "";
	}

	/** The value stored under key, or null. */
	public Object _get(String key) throws Exception {
		try (Cursor c = db.rawQuery("SELECT value FROM main WHERE key = ?", new String[] {key})) {
			if (!c.moveToFirst())
				return null;
			try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(c.getBlob(0)))) {
				return in.readObject();
			}
		}
	}
}
