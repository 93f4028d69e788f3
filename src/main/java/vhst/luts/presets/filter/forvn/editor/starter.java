/*
 * Runs the app's starter service and holds the process-wide state and helpers that other modules
 * call statically. A nested broadcast receiver forwards each intent it receives to this service.
 * onCreate builds one shared BA per process and calls main's initializeProcessGlobals by
 * reflection before the Basic subs run. onStartCommand hands the start to handleStart, and may
 * queue it until layouts are ready. Static fields hold the download list (persisted in a key-value
 * store), the filter list that search results fill, and the file provider. _service_create depends
 * on the objects that _process_globals allocates.
 */
package vhst.luts.presets.filter.forvn.editor;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends android.app.Service{
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			// Wraps the received intent under the "b4a_internal_intent" extra, so the service can
			// reach the original broadcast through the helper.
			BA.LogInfo("** Receiver (starter) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, starter.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, true, BA.class);
		}

	}
    /**
     * Replaced on every onCreate; _service_start reads its _service through this reference.
     */
    static starter mostCurrent;
	/**
	 * Shared by every instance in the process. It is created only once, so the static subs keep
	 * using it when the service is created again.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds the BA, loads the sub table and initialises
        // the process globals. Later creations skip straight to wrapping this instance.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "vhst.luts.presets.filter.forvn.editor", "vhst.luts.presets.filter.forvn.editor.starter");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
                // Runs a static method on the main class by reflection. Any failure is rethrown
                // unchecked, so the service cannot start with half-initialised globals.
                c.getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
		        throw new RuntimeException(e);
			}
            // Fills processBA.htSubs, which handleStart searches for the "service_start" handler.
            processBA.loadHtSubs(this.getClass());
	        ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "vhst.luts.presets.filter.forvn.editor.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // Runs start work that onStartCommand queued because the helper had not yet let it run.
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Delegates to onStartCommand, so both entry points take the same path.
		onStartCommand(intent, 0, 0);
	}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper does not accept the runnable, the start goes into a wait-for-layout queue
    	// instead. That queued path raises service_create again, then handles the start, then
    	// removes its own wait entry.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
	        ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
	            public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
	                handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
	            }
	        });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// On the Android platform, this return value means the system does not recreate the
		// service by itself after killing it.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
	public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// The handler is found by its lowercase name in the table filled by loadHtSubs. If no such
    	// sub exists, the start is only logged.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// A handler that takes an argument gets the start intent wrapped by the helper;
    		// _service_start below has one parameter, so it takes this branch.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        // Only logs; no event is raised, so _service_destroy is not called from here.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// On the Android platform, returning null from onBind means clients cannot bind to this
		// service.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public vhst.luts.presets.filter.forvn.editor.main _main = null;
public vhst.luts.presets.filter.forvn.editor.frm_detailslut _frm_detailslut = null;
public vhst.luts.presets.filter.forvn.editor.httputils2service _httputils2service = null;
public vhst.luts.presets.filter.forvn.editor.xuiviewsutils _xuiviewsutils = null;
/**
 * Reloads the full bundled list into _list_alluts, which undoes any filtering done by
 * _timkiemluts. The ReadList result replaces the object that was just initialised and cleared.
 */
public static String  _naplaifull_ver() throws Exception{
_list_alluts.Initialize();
_list_alluts.Clear();
_list_alluts = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"listsearch.txt");
return "";
}
/**
 * Set by _process_globals and not changed anywhere in this class.
 */
public static String _folderapp = "";
public static vhst.luts.presets.filter.forvn.editor.fileprovider _provider = null;
public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
/**
 * Left empty until _service_create stores the app's external directory path in it.
 */
public static String _fullpathfolder = "";
/**
 * Copy of the list stored under the key "list_download" in _kvs. It is loaded by _updatevalue and
 * written back through _savelist.
 */
public static anywheresoftware.b4a.objects.collections.List _list_download = null;
/**
 * Holds the full search list or the latest search result, depending on which sub filled it last.
 */
public static anywheresoftware.b4a.objects.collections.List _list_alluts = null;
public static b4a.example3.keyvaluestore _kvs = null;
public static String  _process_globals() throws Exception{
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_folderapp = "Filter-for-VN";
_provider = new vhst.luts.presets.filter.forvn.editor.fileprovider();
_fullpathfolder = "";
_list_download = new anywheresoftware.b4a.objects.collections.List();
_list_alluts = new anywheresoftware.b4a.objects.collections.List();
_kvs = new b4a.example3.keyvaluestore();
return "";
}
/**
 * Returns True as soon as one entry has the same "filename" value as _datamap; an empty list gives
 * False. _datarc is built but never used.
 */
public static boolean  _checkhasindownload(anywheresoftware.b4a.objects.collections.Map _datamap,anywheresoftware.b4a.objects.collections.List _list) throws Exception{
anywheresoftware.b4a.objects.collections.List _datarc = null;
anywheresoftware.b4a.objects.collections.Map _tmp = null;
int _size = 0;
boolean _check = false;
_datarc = new anywheresoftware.b4a.objects.collections.List();
_datarc.Initialize();
_tmp = new anywheresoftware.b4a.objects.collections.Map();
_size = _list.getSize();
_check = anywheresoftware.b4a.keywords.Common.False;
{
final int step5 = 1;
final int limit5 = (int) (_size-1);
for (int _i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
_tmp = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list.Get(_i))));
// Entries are matched by their "filename" value
if ((_tmp.Get((Object)("filename"))).equals(_datamap.Get((Object)("filename")))) { 
_check = anywheresoftware.b4a.keywords.Common.True;
break;
 };
 }
};
return _check;
}
/**
 * Builds a new list and leaves _list unchanged. Every entry with a matching filename is dropped,
 * including duplicates. An empty input gives an empty list.
 */
public static anywheresoftware.b4a.objects.collections.List  _removefromlist(anywheresoftware.b4a.objects.collections.Map _datamap,anywheresoftware.b4a.objects.collections.List _list) throws Exception{
anywheresoftware.b4a.objects.collections.List _datarc = null;
anywheresoftware.b4a.objects.collections.Map _tmp = null;
int _size = 0;
_datarc = new anywheresoftware.b4a.objects.collections.List();
_datarc.Initialize();
_tmp = new anywheresoftware.b4a.objects.collections.Map();
_size = _list.getSize();
{
final int step5 = 1;
final int limit5 = (int) (_size-1);
for (int _i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
_tmp = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list.Get(_i))));
// Keeps every entry whose "filename" differs from the one to remove
if (!(_tmp.Get((Object)("filename"))).equals(_datamap.Get((Object)("filename")))) { 
_datarc.Add(_tmp.getObject());
 };
 }
};
return _datarc;
}
public static String  _service_create() throws Exception{
_provider._initialize(processBA);
// The argument is an empty string.
_fullpathfolder = _rp.GetSafeDirDefaultExternal("");
// The store must be opened before _updatevalue, which reads "list_download" from it.
_kvs._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"lutsvn.db");
_updatevalue();
_list_alluts.Initialize();
_list_alluts.Clear();
_list_alluts = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"listsearch.txt");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Calls StopAutomaticForeground on the helper of the latest service instance.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
/**
 * Stores the list's underlying object under the given key, replacing any earlier value. The return
 * is False whether or not the write succeeds.
 */
public static boolean  _savelist(anywheresoftware.b4a.objects.collections.List _list,String _key) throws Exception{
_kvs._put(_key,(Object)(_list.getObject()));
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Builds the help text as one styled CharSequence: a centred bold title, then four numbered steps,
 * each followed by a centred image. The width is in pixels and sets the image sizes.
 */
public static anywheresoftware.b4a.objects.CSBuilder  _travecstexthelp(int _width) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _c = null;
_c = new anywheresoftware.b4a.objects.CSBuilder();
_c.Initialize().Size(13).Typeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("regular.ttf"))).Color(anywheresoftware.b4a.keywords.Common.Colors.Black);
_c.Alignment((android.text.Layout.Alignment)(anywheresoftware.b4a.BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER"))).Bold().Append((CharSequence)(BA.ObjectToCharSequence("How to use this app to download filters for VN Video Editor?"))).Append((CharSequence)(BA.ObjectToCharSequence("\n"))).Pop();
// Each step image is scaled to two thirds of the given width, keeping its aspect ratio
_c.Alignment((android.text.Layout.Alignment)(anywheresoftware.b4a.BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_NORMAL"))).Append((CharSequence)(BA.ObjectToCharSequence("1. Search any filters which you like"))).Append((CharSequence)(BA.ObjectToCharSequence("\n"))).Alignment((android.text.Layout.Alignment)(anywheresoftware.b4a.BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER"))).Image(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"how1.jpg").getObject(),(int)(_width/(double)1.5),(int)(_width*371/(double)540/1.5),anywheresoftware.b4a.keywords.Common.False).Append((CharSequence)(BA.ObjectToCharSequence("\n")));
// Same scaling with a 444/540 height ratio; for width 540, the image is 360 by 296.
_c.Alignment((android.text.Layout.Alignment)(anywheresoftware.b4a.BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_NORMAL"))).Append((CharSequence)(BA.ObjectToCharSequence("2. Click \"Download & Import to VN\""))).Append((CharSequence)(BA.ObjectToCharSequence("\n"))).Alignment((android.text.Layout.Alignment)(anywheresoftware.b4a.BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER"))).Image(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"how2.jpg").getObject(),(int)(_width/(double)1.5),(int)(_width*444/(double)540/1.5),anywheresoftware.b4a.keywords.Common.False).Append((CharSequence)(BA.ObjectToCharSequence("\n")));
// Height ratio 549/540, so the image is slightly taller than wide; for width 540, it is 360 by
// 366.
_c.Alignment((android.text.Layout.Alignment)(anywheresoftware.b4a.BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_NORMAL"))).Append((CharSequence)(BA.ObjectToCharSequence("3. Wait for download and app will automatic import and open VN Video Editor app"))).Append((CharSequence)(BA.ObjectToCharSequence("\n"))).Alignment((android.text.Layout.Alignment)(anywheresoftware.b4a.BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER"))).Image(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"how3.jpg").getObject(),(int)(_width/(double)1.5),(int)(_width*549/(double)540/1.5),anywheresoftware.b4a.keywords.Common.False).Append((CharSequence)(BA.ObjectToCharSequence("\n")));
_c.Alignment((android.text.Layout.Alignment)(anywheresoftware.b4a.BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_NORMAL"))).Append((CharSequence)(BA.ObjectToCharSequence("4. Enjoy your video with new beauty filter!"))).Append((CharSequence)(BA.ObjectToCharSequence("\n"))).Alignment((android.text.Layout.Alignment)(anywheresoftware.b4a.BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER"))).Image(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"how4.jpg").getObject(),(int)(_width/(double)1.5),(int)(_width*467/(double)540/1.5),anywheresoftware.b4a.keywords.Common.False).Append((CharSequence)(BA.ObjectToCharSequence("\n")));
// Closes every style still open, including the typeface, size and colour set at the start.
_c.PopAll();
return _c;
}
public static String  _updatevalue() throws Exception{
_list_download.Initialize();
// The wrapped value replaces the list created on the previous line. When the key has no stored
// value, the wrapper is left uninitialised.
_list_download = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_kvs._get("list_download"))));
// Nothing stored yet: start with an empty list
if (_list_download.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_list_download.Initialize();
 };
return "";
}
// Shifts every character code down by 20
public static String  _decryptidads(String _key) throws Exception{
// Works on single characters through _mid, which is 1-based. For example, "a" (code 97) becomes
// "M" (code 77), and an empty key gives an empty string. _encryptidads reverses this.
String _text = "";
String _keys = "";
long _i = 0L;
double _value = 0;
_text = "";
_keys = _key;
_i = 0L;
_value = 0;
{
final double step6 = 0+1;
final long limit6 = _keys.length();
for (_i = 1L ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ; _i = ((long)(0 + _i + step6))) {
_value = anywheresoftware.b4a.keywords.Common.Asc(_mid(_keys,(int) (_i),(int) (1)).charAt((int) (0)));
_text = _text+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (_value-20)));
 }
};
return _text;
}
// Shifts every character code down by 6
public static String  _decryptanalogstringads(String _key) throws Exception{
String _text = "";
String _keys = "";
long _i = 0L;
double _value = 0;
_text = "";
_keys = _key;
_i = 0L;
_value = 0;
{
final double step6 = 0+1;
final long limit6 = _keys.length();
for (_i = 1L ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ; _i = ((long)(0 + _i + step6))) {
_value = anywheresoftware.b4a.keywords.Common.Asc(_mid(_keys,(int) (_i),(int) (1)).charAt((int) (0)));
_text = _text+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (_value-6)));
 }
};
return _text;
}
// Shifts every character code up by 20
public static String  _encryptidads(String _key) throws Exception{
String _text = "";
String _keys = "";
long _i = 0L;
double _value = 0;
_text = "";
_keys = _key;
_i = 0L;
_value = 0;
{
final double step6 = 0+1;
final long limit6 = _keys.length();
for (_i = 1L ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ; _i = ((long)(0 + _i + step6))) {
_value = anywheresoftware.b4a.keywords.Common.Asc(_mid(_keys,(int) (_i),(int) (1)).charAt((int) (0)));
_text = _text+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (_value+20)));
 }
};
return _text;
}
// Shifts every character code up by 6
public static String  _encrypanalogstringads(String _key) throws Exception{
String _text = "";
String _keys = "";
long _i = 0L;
double _value = 0;
_text = "";
_keys = _key;
_i = 0L;
_value = 0;
{
final double step6 = 0+1;
final long limit6 = _keys.length();
for (_i = 1L ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ; _i = ((long)(0 + _i + step6))) {
_value = anywheresoftware.b4a.keywords.Common.Asc(_mid(_keys,(int) (_i),(int) (1)).charAt((int) (0)));
_text = _text+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (_value+6)));
 }
};
return _text;
}
// 1-based substring of the given length
public static String  _mid(String _text,int _start,int _length) throws Exception{
// Converts to Java's 0-based, end-exclusive substring. For example, _mid("abc", 2, 1) becomes
// substring(1, 2), which is "b". A range past the end throws.
return _text.substring((int) (_start-1),(int) (_start+_length-1));
}
/**
 * Splits on the literal "||" and returns the second part. For example, "Title||123" gives "123".
 * Input without "||" has no second part, so the index throws and the fixed value below is
 * returned.
 */
public static String  _layidthoi(String _chuoi) throws Exception{
String _res = "";
String[] _kq = null;
try {
_kq = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|\\|",_chuoi);
_res = _kq[(int) (1)];
return _res;
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
return "24150681";
 }
}
/**
 * Returns the text before the first "||". For example, "Title||123" gives "Title". The fixed title
 * is returned only if the split or indexing throws.
 */
public static String  _laytitlethoi(String _chuoi) throws Exception{
String _res = "";
String[] _kq = null;
try {
_kq = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|\\|",_chuoi);
_res = _kq[(int) (0)];
return _res;
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
return "12 White As Snow Video LUTs Presets";
 }
}
/**
 * Fills the shared _list_alluts with matching lines rather than returning them; the String result
 * is always empty. An empty search key matches every line, because every string contains "".
 */
public static String  _timkiemluts(String _keysearch) throws Exception{
BA.IterableList _lines = null;
String _tline = "";
_list_alluts.Initialize();
_list_alluts.Clear();
_lines = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"listsearch.txt");
final int _size = _lines.getSize();
// Case-insensitive match against every line of the bundled search list
for (int _i = 0; _i < _size; _i++) {
_tline = BA.ObjectToString(_lines.Get(_i));
if (_tline.toLowerCase().contains(_keysearch.toLowerCase())) { 
_list_alluts.Add((Object)(_tline));
 };
 }
return "";
}
/**
 * Returns True for every error without looking at the exception or the stack trace.
 */
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
return anywheresoftware.b4a.keywords.Common.True;
}
}
