// Stand-in for B4A's streams.File (B4A runtime, not served by any registry): the app's folders (assets included),
// reading lists and maps, copying (also off the main thread) and the streams the code opens.
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Treats "AssetsDir" as a marker for the app's assets and any other dir as a folder on disk.
 * ReadList, ReadMap, CopyAsync and the assets case of Exists all open their files through
 * OpenInput. CopyAsync copies on a new thread and reports through raiseEventFromDifferentThread,
 * using as sender a fresh object that the caller gets back.
 */
public class File {
	private static final String ASSETS = "AssetsDir";

	public static String getDirAssets() {
		return ASSETS;
	}

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	@SuppressWarnings("deprecation")
	public static String getDirRootExternal() {
		return Environment.getExternalStorageDirectory().toString();
	}

	public static InputStreamWrapper OpenInput(String dir, String file) throws IOException {
		InputStream in = ASSETS.equals(dir) ? BA.applicationContext.getAssets().open(file) : new FileInputStream(new java.io.File(dir, file));
		return AbsObjectWrapper.ConvertToWrapper(new InputStreamWrapper(), in);
	}

	public static OutputStreamWrapper OpenOutput(String dir, String file, boolean append) throws IOException {
		return AbsObjectWrapper.ConvertToWrapper(new OutputStreamWrapper(), new FileOutputStream(new java.io.File(dir, file), append));
	}

	public static List ReadList(String dir, String file) throws IOException {
		List list = new List();
		list.Initialize();
		try (BufferedReader r = new BufferedReader(new InputStreamReader(OpenInput(dir, file).getObject(), StandardCharsets.UTF_8))) {
			for (String line; (line = r.readLine()) != null;)
				list.Add(line);
		}
		return list;
	}

	/** Reads a file of "key=value" lines (java.util.Properties format). */
	public static Map ReadMap(String dir, String file) throws IOException {
		java.util.Properties p = new java.util.Properties();
		try (InputStream in = OpenInput(dir, file).getObject()) {
			p.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		}
		Map m = new Map();
		m.Initialize();
		for (String key : p.stringPropertyNames())
			m.Put(key, p.getProperty(key));
		return m;
	}

	public static boolean Exists(String dir, String file) {
		if (!ASSETS.equals(dir))
			return new java.io.File(dir, file).exists();
		try {
			OpenInput(dir, file).getObject().close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public static boolean Delete(String dir, String file) {
		return new java.io.File(dir, file).delete();
	}

	public static void MakeDir(String parent, String dir) {
		new java.io.File(parent, dir).mkdirs();
	}

	public static long LastModified(String dir, String file) {
		return new java.io.File(dir, file).lastModified();
	}

	/** Copies everything from in to out, then closes the input stream. */
	public static void Copy2(InputStream in, OutputStream out) throws IOException {
		try {
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
		} finally {
			in.close();
		}
	}

	/** Copies on another thread, then raises complete(success) on ba; the returned object is the event's sender. */
	public static Object CopyAsync(final BA ba, final String dir1, final String file1, final String dir2, final String file2) {
		final Object sender = new Object();
		new Thread(new Runnable() {
			public void run() {
				boolean success = true;
				try {
					new java.io.File(dir2).mkdirs();
					OutputStream out = OpenOutput(dir2, file2, false).getObject();
					try {
						Copy2(OpenInput(dir1, file1).getObject(), out);
					} finally {
						out.close();
					}
				} catch (IOException e) {
					success = false;
				}
				ba.raiseEventFromDifferentThread(sender, null, 0, "complete", false, new Object[] {success});
			}
		}).start();
		return sender;
	}

	public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
		public void Close() throws IOException {
			getObject().close();
		}
	}

	public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
		public void Close() throws IOException {
			getObject().close();
		}
	}
}
