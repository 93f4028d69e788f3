/*
 * Shows one preset pack: its title, a zoomable demo image read from assets, and a recycler list
 * with one row per LUT, whose count comes from the "count" entry of an asset map. Tapping a row's
 * button copies that row's title from the button tag into the tag of _pnl_listluts, which is the
 * shared state the download sub then parses to build the server path and the local file name. The
 * download runs as a chain of resumable subs: a storage permission check on devices below SDK 29,
 * an HTTP download that skips files already present, a record added to starter's download list, a
 * copy into the provider's shared folder, and a SEND intent carrying a content URI. The rest of
 * the class drives the activity lifecycle through a process BA and an activity BA, raising named
 * events such as activity_create and activity_resume only after the first layout pass has given
 * the root layout a size.
 */
package vhst.luts.presets.filter.forvn.editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import com.aghajari.rv.Amir_RVAdapter;
import com.aghajari.rv.Amir_RVUtils;

import java.lang.ref.WeakReference;

public class frm_detailslut extends Activity implements B4AActivity{
	/**
	 * Points at the instance currently in front; it is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set. The static subs below reach every view through it, so they
	 * act on whichever instance holds it.
	 */
	public static frm_detailslut mostCurrent;
	/**
	 * Set once WaitForLayout sees a non-zero width; reset in each onCreate so a new instance waits
	 * for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; it is passed to that
	 * event as its firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak handle to an instance that paused without finishing; a later onCreate finishes it so
     * that only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked active and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keyup sub exists; null means it has not been checked yet.
     */
    private Boolean onKeyUpSubExist = null;

/////////////////////////////////activity lifecycle//////////////////////////////////////////////////
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The process-wide BA is built only once per process; later creations reuse it and instead
        // finish an older instance that paused without finishing.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "vhst.luts.presets.filter.forvn.editor", "vhst.luts.presets.filter.forvn.editor.frm_detailslut");
			
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frm_detailslut).");
				p.finish();
			}
		}
        // The process is marked active again only at the end of afterFirstLayout or in
        // ResumeMessage.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the previous activity BA; afterFirstLayout installs the one for this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is scheduled here only when startFromActivity returns true; wl is passed
        // to that call as well.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then pins the layout params to
	 * the measured size and runs afterFirstLayout once. It stops early if a layout pass already
	 * completed or if no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
        }
    }
    /**
     * Builds the activity BA, resets view ids, initializes process and activity globals, then
     * raises activity_create followed by activity_resume. The order matters: _globals must create
     * the view wrappers before activity_create loads the layout into them. An instance that is no
     * longer mostCurrent returns at once, so a replaced instance raises no events.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "vhst.luts.presets.filter.forvn.editor", "vhst.luts.presets.filter.forvn.editor.frm_detailslut");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode only: raises SHELL on the first creation and CREATE with the BA objects, then
        // rebinds the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "vhst.luts.presets.filter.forvn.editor.frm_detailslut", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frm_detailslut) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity or finished this one, so the resume
		// steps run only if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frm_detailslut) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so the menu is rebuilt from menuItems; API
        // 11 is the first level that has this method.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Queues an item for onCreateOptionsMenu; the list is created on first use.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
		try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
                        // The constant 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
                        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
                    e.printStackTrace();
                }
			}
			// Event names are lowercased with BA.cul so they match the registered sub names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
    @Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home button raises activity_actionbarhomeclick and consumes the selection; other
        // items fall through to the framework.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
	}
    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
        
    }
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventname>_click from the UI thread, passing the item title as the sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class used for lookups by class; Check_EX_STORAGE uses it to call its callback
     * sub by name.
     */
    public static Class<?> getObject() {
		return frm_detailslut.class;
	}
	private Boolean onKeySubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event)  {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress with the key code. A null or true result counts as handled; false
	 * with BACK finishes the activity, and false with any other key lets the caller pass the key
	 * on.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event)  {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frm_detailslut) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frm_detailslut) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears previousOne whichever instance it holds.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting instead of raising here makes the resume event run after onResume has
        	// returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if the instance it was created for is still current, checked
     * both before and after marking the process active.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            frm_detailslut mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frm_detailslut) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
     protected void onActivityResult(int requestCode, int resultCode,
         android.content.Intent data) {
         // BA receives the full result including the data intent; the hook receives only the two
         // codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
    /**
     * Raises the globals event, which runs _globals and creates fresh view wrappers for this
     * instance.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, null);
		
    }
    /**
     * Raises activity_permissionresult once per permission with its name and a boolean; a grant
     * code of 0, PackageManager.PERMISSION_GRANTED, maps to true. Check_EX_STORAGE waits on this
     * event; one denied write request yields a single event carrying false.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
        
    }
    /**
     * Runs main's initializeProcessGlobals by reflection; any failure, such as a missing class or
     * method, is rethrown as an unchecked RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Process-wide input that starter's _layidthoi and _laytitlethoi turn into the asset id and the
 * title; it is also quoted in the report email body.
 */
public static String  _noidung = "";
// the LUT server that the .cube files are downloaded from
public static String _url_lutserver = "";
public com.aghajari.rv.Amir_RecyclerView _recyclerallluts = null;
/**
 * Hosts the recycler and, through its tag, carries the title of the row whose download button was
 * tapped last.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnl_listluts = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_howtouse = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_titlelut = null;
public vhst.luts.presets.filter.forvn.editor.zoomimageview _img_demo = null;
/**
 * Backing list for the recycler: each entry is a row title, and its size is the item count.
 */
public anywheresoftware.b4a.objects.collections.List _tmplist = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_report = null;
/**
 * Typed as a LabelWrapper; _makehelptext makes it scroll and sets its text.
 */
public anywheresoftware.b4a.objects.LabelWrapper _pnl_guide = null;
public b4a.example.dateutils _dateutils = null;
public vhst.luts.presets.filter.forvn.editor.main _main = null;
public vhst.luts.presets.filter.forvn.editor.starter _starter = null;
public vhst.luts.presets.filter.forvn.editor.httputils2service _httputils2service = null;
public vhst.luts.presets.filter.forvn.editor.xuiviewsutils _xuiviewsutils = null;
/**
 * Loads the layout, fills _tmplist with one title per LUT and builds the recycler. Titles have the
 * form "<title> - Lut <n>" with n starting at 1: for a count of 3 and title T the list holds "T -
 * Lut 1", "T - Lut 2" and "T - Lut 3". A count of 0 gives a limit of -1, so the loop adds nothing.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
Map _m = null;
int _i = 0;
mostCurrent._activity.LoadLayout("layout_detailslut",mostCurrent.activityBA);
mostCurrent._tmplist .Initialize();
mostCurrent._tmplist .Clear();
// The title and the asset names below all derive from _noidung through starter.
mostCurrent._lbl_titlelut.setText(BA.ObjectToCharSequence(mostCurrent._starter._laytitlethoi(_noidung)));
mostCurrent._img_demo._pnlbackground.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(23),(int)(23),(int)(23)));
mostCurrent._img_demo._mbase.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(23),(int)(23),(int)(23)));
// Loads "<id>.jpg" from assets, sampled for a 350 x 230 dip target so a large image is decoded at
// reduced size.
mostCurrent._img_demo._setbitmap((B4XViewWrapper.B4XBitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._starter._layidthoi(_noidung)+".jpg",anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(350)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(230))).getObject()))));
_m = new anywheresoftware.b4a.objects.collections.Map();
// Reads "<id>.txt" from assets as a key/value map; only its "count" entry is used.
_m = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._starter._layidthoi(_noidung)+".txt");
{
final int step6 = 1;
final int limit6 = (int) (BA.ObjectToNumber(_m.Get((Object)("count")))-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
mostCurrent._tmplist.Add((Object)(mostCurrent._lbl_titlelut.getText()+" - Lut "+BA.NumberToString((_i+1))));
 }
};
_addtoalllutslist();
return "";
}
/**
 * Removes any earlier recycler view before rebuilding it as a list, then sizes it to fill
 * _pnl_listluts. The event prefix Recycler_alllust ties the recycler and its adapter to the
 * Recycler_alllust_* subs that supply the count, create rows and bind them.
 */
public static String  _addtoalllutslist() throws Exception{
Amir_RVAdapter _adapter = null;
if (mostCurrent._recyclerallluts.IsInitialized()) { 
mostCurrent._recyclerallluts.RemoveView();
 };
mostCurrent._recyclerallluts.Initializer(mostCurrent.activityBA,"Recycler_alllust").ListView().Build();
mostCurrent._recyclerallluts.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Uses the panel's current width and height, so the layout must already be loaded when this runs.
mostCurrent._pnl_listluts.AddView((android.view.View)(mostCurrent._recyclerallluts.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(0)),mostCurrent._pnl_listluts.getWidth(),(int) (mostCurrent._pnl_listluts.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(0))));
_adapter = new Amir_RVAdapter();
_adapter.Initialize(processBA,"Recycler_alllust",0);
mostCurrent._recyclerallluts.setAdapter((RecyclerView.Adapter) _adapter.getObject());
return "";
}
/**
 * Shares the named file as a SEND intent with a content URI from the provider and read permission.
 * It first targets one specific package; if starting that fails, it shows a toast and sends the
 * same intent with no package, so any app that accepts the stream may receive it. A second failure
 * is only logged.
 */
public static String  _addtovn(String _filename) throws Exception{
IntentWrapper _in = null;
try {
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.SEND","");
_in.SetType("application/octet-stream");
_in.PutExtra("android.intent.extra.STREAM",(Object)(mostCurrent._starter._provider._getfileuri(_filename)));
_in.SetPackage("com.frontrow.vlog");
// FLAG_GRANT_READ_URI_PERMISSION lets the receiving app open the content URI without holding
// storage permission itself.
_in.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
// main's _canshowopenads flag is cleared before leaving for another app; every external intent in
// this class does the same.
mostCurrent._main._canshowopenads = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Can not found VN Editor on your Phone!"),anywheresoftware.b4a.keywords.Common.False);
try {
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.SEND","");
_in.SetType("application/octet-stream");
_in.PutExtra("android.intent.extra.STREAM",(Object)(mostCurrent._starter._provider._getfileuri(_filename)));
_in.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
mostCurrent._main._canshowopenads = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
anywheresoftware.b4a.keywords.Common.LogImpl("57012375",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
/**
 * Entry point of the permission flow on older devices; the callback is the name of a sub of this
 * activity to run once write access is granted.
 */
public static void  _allow_permissiontostorage(String _callback) throws Exception{
ResumableSub_Allow_PermissionToStorage rsub = new ResumableSub_Allow_PermissionToStorage(null,_callback);
rsub.resume(processBA, null);
}
/**
 * State machine that resumes at each wait. parent is passed as null; every parent.X use reaches a
 * static member, which Java resolves through the declared type without dereferencing the null
 * reference.
 */
public static class ResumableSub_Allow_PermissionToStorage extends BA.ResumableSub {
public ResumableSub_Allow_PermissionToStorage(vhst.luts.presets.filter.forvn.editor.frm_detailslut parent,String _callback) {
this.parent = parent;
this._callback = _callback;
}
vhst.luts.presets.filter.forvn.editor.frm_detailslut parent;
String _callback;
int _resultss = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 8;
// If write access is already held, the sub ends here without calling the callback;
// _downloadlut_click starts this flow only when access is missing.
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._rp.Check(parent.mostCurrent._starter._rp.PERMISSION_WRITE_EXTERNAL_STORAGE))) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 7;
// When the platform reports that an explanation should be shown, a message box is shown and
// awaited before the request; otherwise the request starts directly.
if (parent._shouldshowrequestpermission_rationale(parent.mostCurrent._starter._rp.PERMISSION_READ_EXTERNAL_STORAGE)) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("App need to save downloaded files on your phone, so please allow to continue!"),BA.ObjectToCharSequence("Allow Permissions"),"Allow","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"storage_folder.png"),parent.processBA,anywheresoftware.b4a.keywords.Common.False);
// Resumes in state 9 when the message box closes, then moves on to state 7, which starts the
// request.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 9;
return;

case 7:
this.state = 8;
// Hands the callback on to Check_EX_STORAGE, which performs the actual request.
parent._check_ex_storage(_callback);
break;

case 8:
this.state = -1;
break;

case 9:
this.state = 7;
_resultss = (Integer) result[0];
break;
            }
        }
    }
}
/**
 * Starts the download-and-share sequence for the row whose title is in the tag of _pnl_listluts.
 */
public static void  _cac_buoc_tiep_theo() throws Exception{
ResumableSub_Cac_buoc_tiep_theo rsub = new ResumableSub_Cac_buoc_tiep_theo(null);
rsub.resume(processBA, null);
}
/**
 * Sequence: parse the LUT number from the tag, download the .cube file into starter's
 * _fullpathfolder under a name sanitized by _taotenfileok, record it in starter's download list
 * unless already there, copy it to the provider's shared folder and share it. States 19 and 20 are
 * the resume points after the two waits.
 */
public static class ResumableSub_Cac_buoc_tiep_theo extends BA.ResumableSub {
public ResumableSub_Cac_buoc_tiep_theo(vhst.luts.presets.filter.forvn.editor.frm_detailslut parent) {
this.parent = parent;
}
vhst.luts.presets.filter.forvn.editor.frm_detailslut parent;
String _vitri = "";
String[] _choichoi = null;
String _tencubeluu = "";
String _linkdownloadcube = "";
boolean _success = false;
anywheresoftware.b4a.objects.collections.Map _themvaoappdownload = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_vitri = "";
_choichoi = new String[(int) (0)];
java.util.Arrays.fill(_choichoi,"");
_choichoi = Regex.Split("\\-",BA.ObjectToString(parent.mostCurrent._pnl_listluts.getTag()));
// the tag ends with "Lut <n>"; keep only the number
_vitri = _choichoi[_choichoi.length-1];
_vitri = _vitri.replace("Lut","").trim();
_tencubeluu = "";
_tencubeluu = parent._taotenfileok(BA.ObjectToString(parent.mostCurrent._pnl_listluts.getTag())+".cube");
_linkdownloadcube = "";
// Server files are zero-based: the row labelled Lut 3 asks for index 2 under cube/<id>/. The base
// URL must end with a slash because the path is appended directly, and a last segment that is not
// a number makes parseDouble throw.
_linkdownloadcube = _url_lutserver+"cube/"+parent.mostCurrent._starter._layidthoi(parent._noidung)+"/"+BA.NumberToString((Double.parseDouble(_vitri)-1))+".cube";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Downloading...."),anywheresoftware.b4a.keywords.Common.False);
// Waits for the complete event that _downloadandsave raises through ReturnFromResumableSub;
// result[0] is its success flag.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", parent.processBA, this, parent._downloadandsave(_linkdownloadcube,parent.mostCurrent._starter._fullpathfolder,_tencubeluu));
this.state = 19;
return;
case 19:
this.state = 1;
_success = (Boolean) result[0];
break;

case 1:
this.state = 4;
// On failure the progress dialog is closed, an error box is shown, and the sub returns without
// reaching the share steps.
if (anywheresoftware.b4a.keywords.Common.Not(_success)) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Error when get LUT . Please check your Internet again!"),BA.ObjectToCharSequence("No Internet"),parent.processBA);
return;

case 4:
this.state = 5;
// The record holds title, id and filename; starter's _checkhasindownload decides whether an equal
// record is already in _list_download.
_themvaoappdownload = new anywheresoftware.b4a.objects.collections.Map();
_themvaoappdownload.Initialize();
_themvaoappdownload.Put((Object)("title"),parent.mostCurrent._pnl_listluts.getTag());
_themvaoappdownload.Put((Object)("id"),(Object)(parent.mostCurrent._starter._layidthoi(parent._noidung)));
_themvaoappdownload.Put((Object)("filename"),(Object)(_tencubeluu));
break;

case 5:
this.state = 10;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._checkhasindownload(_themvaoappdownload,parent.mostCurrent._starter._list_download))) { 
this.state = 7;
}else {
this.state = 9;
}
break;

case 7:
this.state = 10;
// A new record is appended, the whole list is stored under the list_download key, and starter's
// _updatevalue runs.
parent.mostCurrent._starter._list_download.Add(_themvaoappdownload.getObject());
parent.mostCurrent._starter._kvs._put("list_download",(Object)(parent.mostCurrent._starter._list_download.getObject()));
parent.mostCurrent._starter._updatevalue();
break;

case 9:
this.state = 10;
// A record already present only shows a toast; the file is still copied and shared below.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Already downloaded!"),anywheresoftware.b4a.keywords.Common.False);
break;

case 10:
this.state = 11;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
break;

case 11:
this.state = 18;
// _success is always true here, because the failure branch returned earlier.
if (_success) { 
this.state = 13;
}
break;

case 13:
this.state = 14;
// Copies the file from the download folder to the provider's shared folder under the same name;
// _addtovn then gives only that name to the provider to build the URI.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", parent.processBA, this, anywheresoftware.b4a.keywords.Common.File.CopyAsync(parent.processBA,parent.mostCurrent._starter._fullpathfolder,_tencubeluu,parent.mostCurrent._starter._provider._sharedfolder,_tencubeluu));
this.state = 20;
return;
case 20:
this.state = 14;
_success = (Boolean) result[0];
break;

case 14:
this.state = 17;
if (_success) { 
this.state = 16;
}
break;

case 16:
this.state = 17;
parent._addtovn(_tencubeluu);
break;

case 17:
this.state = 18;
break;

case 18:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Requests write access and reacts to the answer; called from Allow_PermissionToStorage and from
 * itself after a rationale box.
 */
public static void  _check_ex_storage(String _callback) throws Exception{
ResumableSub_Check_EX_STORAGE rsub = new ResumableSub_Check_EX_STORAGE(null,_callback);
rsub.resume(processBA, null);
}
/**
 * If access is held on entry, it ends at once without calling the callback. Otherwise it requests
 * access and waits for activity_permissionresult; on a grant it calls the callback sub by name,
 * and on a denial it either explains and asks again or, when no rationale should be shown,
 * explains and opens the app's settings page.
 */
public static class ResumableSub_Check_EX_STORAGE extends BA.ResumableSub {
public ResumableSub_Check_EX_STORAGE(vhst.luts.presets.filter.forvn.editor.frm_detailslut parent,String _callback) {
this.parent = parent;
this._callback = _callback;
}
vhst.luts.presets.filter.forvn.editor.frm_detailslut parent;
String _callback;
String _permission = "";
boolean _result = false;
int _resultss = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 16;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._rp.Check(parent.mostCurrent._starter._rp.PERMISSION_WRITE_EXTERNAL_STORAGE))) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
parent.mostCurrent._starter._rp.CheckAndRequest(parent.processBA,parent.mostCurrent._starter._rp.PERMISSION_WRITE_EXTERNAL_STORAGE);
// result[0] is the permission name and result[1] the grant flag, as raised by
// onRequestPermissionsResult.
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", parent.processBA, this, null);
this.state = 17;
return;
case 17:
this.state = 4;
_permission = (String) result[0];
_result = (Boolean) result[1];
break;

case 4:
this.state = 15;
if (anywheresoftware.b4a.keywords.Common.Not(_result)) { 
this.state = 6;
}else {
this.state = 14;
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 12;
// A false answer here, as after the user chose not to be asked again, leads to the settings route
// in state 11.
if (parent._shouldshowrequestpermission_rationale(parent.mostCurrent._starter._rp.PERMISSION_READ_EXTERNAL_STORAGE)) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("You denied access to photos, media! Without this access,app cannot save downloaded files!\nPlease allow it again!"),BA.ObjectToCharSequence("Permission denied!"),"Allow","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"storage_folder.png"),parent.processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 18;
return;
case 18:
this.state = 12;
_resultss = (Integer) result[0];
// Restarts the whole check so the request appears again; this repeats for as long as the user
// keeps denying while a rationale is still allowed.
parent._check_ex_storage(_callback);
break;

case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("You denied access to photos, media! Without this access,app cannot save downloaded files!\nThese setting can now only be changed in the app setting!\nPlease change your app settings"),BA.ObjectToCharSequence("Permission denied!"),"Allow","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"storage_folder.png"),parent.processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 19;
return;
case 19:
this.state = 12;
_resultss = (Integer) result[0];
// The settings page opens whichever button was pressed; the callback is not called on this path.
parent._getpermission_setting();
break;

case 12:
this.state = 15;
break;

case 14:
this.state = 15;
// Resolves _callback by name on this class; in the download flow it is "Cac_buoc_tiep_theo", which
// starts the download.
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,parent.getObject(),_callback);
break;

case 15:
this.state = 16;
break;

case 16:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Builds one row: a 124 dip holder containing a rounded section panel whose children are, in this
 * order, an icon, a title label, a download button and a transparent overlay panel.
 * _recycleronbindallluts fetches them by index 0 to 3, so the order of the AddView calls must not
 * change.
 */
public static String  _createviewholder_allluts(anywheresoftware.b4a.objects.PanelWrapper _pnl) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _sectionholder = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lblnoidung = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn_download = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd2 = null;
anywheresoftware.b4a.objects.PanelWrapper _itemactionluts = null;
_pnl.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(124)));
_sectionholder = new anywheresoftware.b4a.objects.PanelWrapper();
_sectionholder.Initialize(mostCurrent.activityBA,"SectionHolder");
// Insets the section by 2 dip on each side: its width is the holder width minus 4 dip and its
// height 112 dip, 12 dip less than the holder.
_pnl.AddView((android.view.View)(_sectionholder.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(2)),(int) (_pnl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(4))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(124-12)));
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(72),(int)(70),(int)(74)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(72),(int)(70),(int)(74))});
_gd.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(4))));
_sectionholder.setBackground(_gd.getObject());
_sectionholder.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(2))));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"Image");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_sectionholder.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(24)));
_lblnoidung = new anywheresoftware.b4a.objects.LabelWrapper();
_lblnoidung.Initialize(mostCurrent.activityBA,"Title");
_lblnoidung.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.TOP,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_lblnoidung.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_lblnoidung.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("regular.ttf"));
_lblnoidung.setTextSize((float) (13));
// The title starts 8 dip right of the icon and ends 8 dip before the section's right edge; with
// the icon at 6 dip plus 24 dip wide, its left edge is at 38 dip.
_sectionholder.AddView((android.view.View)(_lblnoidung.getObject()),_img.getLeft()+_img.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(4+4)),(int) (_sectionholder.getWidth()-(_img.getLeft()+_img.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(16)))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(20+12)));
_btn_download = new anywheresoftware.b4a.objects.ButtonWrapper();
// The event prefix downloadlut routes this button's clicks to _downloadlut_click.
_btn_download.Initialize(mostCurrent.activityBA,"downloadlut");
_btn_download.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_btn_download.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_btn_download.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("regular.ttf"));
_btn_download.setTextSize((float) (13));
_btn_download.setEllipsize("END");
_gd2 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(23),(int)(23),(int)(23)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(23),(int)(23),(int)(23))});
_gd2.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(4))));
_btn_download.setBackground(_gd2.getObject());
// The button sits directly under the title and shares its left edge and width.
_sectionholder.AddView((android.view.View)(_btn_download.getObject()),_lblnoidung.getLeft(),_lblnoidung.getTop()+_lblnoidung.getHeight(),_lblnoidung.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(32)));
_itemactionluts = new anywheresoftware.b4a.objects.PanelWrapper();
_itemactionluts.Initialize(mostCurrent.activityBA,"ItemActionLuts");
_itemactionluts.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The overlay covers the whole section and is the last child, index 3.
_sectionholder.AddView((android.view.View)(_itemactionluts.getObject()),(int) (0),(int) (0),_sectionholder.getWidth(),_sectionholder.getHeight());
return "";
}
/**
 * Starts the download sub and returns its wrapper so a caller can WaitFor its complete event; the
 * boolean result tells whether the file exists at dir/filename afterwards.
 */
public static Common.ResumableSubWrapper  _downloadandsave(String _url,String _dir,String _filename) throws Exception{
ResumableSub_DownloadAndSave rsub = new ResumableSub_DownloadAndSave(null,_url,_dir,_filename);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * An existing file returns True at once with no network request. Otherwise an HTTP job fetches the
 * URL, the sub waits for jobdone, streams the response into the file on success, releases the job
 * and returns the job's success flag.
 */
public static class ResumableSub_DownloadAndSave extends BA.ResumableSub {
public ResumableSub_DownloadAndSave(vhst.luts.presets.filter.forvn.editor.frm_detailslut parent,String _url,String _dir,String _filename) {
this.parent = parent;
this._url = _url;
this._dir = _dir;
this._filename = _filename;
}
vhst.luts.presets.filter.forvn.editor.frm_detailslut parent;
String _url;
String _dir;
String _filename;
vhst.luts.presets.filter.forvn.editor.httpjob _j = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 4;
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dir,_filename)) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// the file is already there
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

case 4:
this.state = 5;
_j = new vhst.luts.presets.filter.forvn.editor.httpjob();
_j._initialize(processBA,"",parent.getObject());
_j._download(_url);
// WaitFor filters on _j as the sender, so only this job's jobdone resumes the sub.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 9;
return;
case 9:
this.state = 5;
_j = (vhst.luts.presets.filter.forvn.editor.httpjob) result[0];
break;

case 5:
this.state = 8;
if (_j._success) { 
this.state = 7;
}
break;

case 7:
this.state = 8;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Opened with append false, so any earlier content of the file is replaced.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_dir,_filename,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_j._getinputstream().getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
break;

case 8:
this.state = -1;
// Reached on success and on failure alike, so the job is always released before returning.
_j._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_j._success);
return;
            }
        }
    }
}
/**
 * Copies the tapped button's tag, the row title, into the tag of _pnl_listluts for the download
 * sub to read. From SDK 29 it skips the storage check; below that it creates the app folder under
 * external storage when write access is held, or otherwise starts the permission flow with
 * Cac_buoc_tiep_theo as callback.
 */
public static String  _downloadlut_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _themvaoluutxuongapp = null;
_themvaoluutxuongapp = new anywheresoftware.b4a.objects.ButtonWrapper();
_themvaoluutxuongapp.setObject((Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._pnl_listluts.setTag(_themvaoluutxuongapp.getTag());
if (Phone.getSdkVersion()>=29) { 
_cac_buoc_tiep_theo();
 }else {
if (mostCurrent._starter._rp.Check(mostCurrent._starter._rp.PERMISSION_WRITE_EXTERNAL_STORAGE)) { 
// The folder is created only on this branch; after a permission grant the callback starts the
// download directly.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),mostCurrent._starter._folderapp);
_cac_buoc_tiep_theo();
 }else {
_allow_permissiontostorage("Cac_buoc_tiep_theo");
 };
 };
return "";
}
/**
 * Opens this app's system settings page through a package: URI.
 */
public static String  _getpermission_setting() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.settings.APPLICATION_DETAILS_SETTINGS","package:"+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
mostCurrent._main._canshowopenads = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
/**
 * Asks Amir_RVUtils for the height of the label's current text as rendered by that label.
 */
public static float  _gettextheight(anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
Amir_RVUtils _rv_utils = null;
_rv_utils = new Amir_RVUtils();
return _rv_utils.GetTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_lbl.getText()));
}
/**
 * Creates fresh wrappers for the view fields; it runs through the globals event before
 * activity_create, which then loads the layout and initializes _tmplist.
 */
public static String  _globals() throws Exception{
mostCurrent._recyclerallluts = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._pnl_listluts = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_howtouse = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_titlelut = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._img_demo = new vhst.luts.presets.filter.forvn.editor.zoomimageview();
mostCurrent._tmplist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lbl_report = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl_guide = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Finishing makes onPause raise activity_pause with UserClosed true.
 */
public static String  _lbl_close_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _lbl_howtouse_click() throws Exception{
_showhelp();
return "";
}
public static void  _lbl_report_click() throws Exception{
ResumableSub_lbl_report_Click rsub = new ResumableSub_lbl_report_Click(null);
rsub.resume(processBA, null);
}
/**
 * Asks for confirmation in a message box; only the positive button builds an email intent to a
 * fixed recipient, with the app's label in the subject and _noidung in the body.
 */
public static class ResumableSub_lbl_report_Click extends BA.ResumableSub {
public ResumableSub_lbl_report_Click(vhst.luts.presets.filter.forvn.editor.frm_detailslut parent) {
this.parent = parent;
}
vhst.luts.presets.filter.forvn.editor.frm_detailslut parent;
int _result = 0;
anywheresoftware.b4a.phone.Phone.Email _message = null;
String _url = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("All Luts are searched on Internet.\n"+"If you found it is not legal, you can report DCMA for us to remove it!"),BA.ObjectToCharSequence("Report DCMA"),"Report","Cancel","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"policyreader.png"),parent.processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_message = new anywheresoftware.b4a.phone.Phone.Email();
_url = "reports@luts.example";
_message.To.Add(_url);
_message.Subject = "Report DCMA "+anywheresoftware.b4a.keywords.Common.Application.getLabelName();
_message.Body = "I am author of "+parent._noidung;
parent.mostCurrent._main._canshowopenads = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_message.GetIntent()));
break;

case 4:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Shows the guide label, makes it scroll by calling makescroll on the context object, and sets
 * text that starter builds for the current activity width.
 */
public static String  _makehelptext() throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo.InitializeContext(processBA);
mostCurrent._pnl_guide.setVisible(anywheresoftware.b4a.keywords.Common.True);
// makescroll is looked up by name at run time, so the public method near the end of this class
// must keep its name and signature.
_jo.RunMethod("makescroll",new Object[]{(Object)(mostCurrent._pnl_guide.getObject())});
mostCurrent._pnl_guide.setText(BA.ObjectToCharSequence(mostCurrent._starter._travecstexthelp(mostCurrent._activity.getWidth()).getObject()));
return "";
}
/**
 * Resets _noidung to empty and sets the server base that Cac_buoc_tiep_theo prefixes to
 * cube/<id>/<index>.cube.
 */
public static String  _process_globals() throws Exception{
_noidung = "";
_url_lutserver = "http://203.0.113.10/";
return "";
}
/**
 * The item count equals the number of titles, so an empty list shows no rows.
 */
public static int  _recycler_alllust_getitemcount() throws Exception{
return mostCurrent._tmplist.getSize();
}
public static String  _recycler_alllust_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
// Passes the recycler's layout type as _type, which chooses the sizing branch, and a fixed 2 as
// _viewtype.
_recycleronbindallluts(_holder,BA.ObjectToString(mostCurrent._tmplist.Get(_position)),_position,mostCurrent._recyclerallluts.getLayoutType(),(int) (2));
return "";
}
public static String  _recycler_alllust_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
_createviewholder_allluts(_holder);
return "";
}
/**
 * Fills a row built by _createviewholder_allluts and resizes it for the recycler's layout type: 1
 * stacks the title and a 45 dip button, 2 and 3 use an image-on-top card, 4 sizes the cell to
 * nearly the screen height, and other types keep the built sizes. The button and the overlay both
 * get the row title as tag, which _downloadlut_click reads.
 */
public static String  _recycleronbindallluts(anywheresoftware.b4a.objects.PanelWrapper _holder,String _item,int _position,int _type,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _cell = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imagepreview = null;
anywheresoftware.b4a.objects.LabelWrapper _lblnoidung = null;
anywheresoftware.b4a.objects.LabelWrapper _btnadd = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl_background = null;
int _paddingc = 0;
// Child 0 of the holder is the section panel; its children 0 to 3 are icon, title, button and
// overlay, in the order they were added.
_cell = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_holder.GetView((int) (0)).getObject()));
_imagepreview = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(_cell.GetView((int) (0)).getObject()));
_lblnoidung = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_cell.GetView((int) (1)).getObject()));
// The button is wrapped as a label; a Button is a TextView, so text, height and tag work the same
// way.
_btnadd = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_cell.GetView((int) (2)).getObject()));
_pnl_background = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_cell.GetView((int) (3)).getObject()));
_lblnoidung.setText(BA.ObjectToCharSequence(_item));
_btnadd.setText(BA.ObjectToCharSequence("Download & Import to VN"));
if (_type==1) { 
_imagepreview.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"128icon.png").getObject());
_lblnoidung.setHeight((int) (_gettextheight(_lblnoidung)));
_btnadd.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(45)));
_btnadd.setTop(_lblnoidung.getTop()+_lblnoidung.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1)));
_cell.setHeight(_btnadd.getTop()+_btnadd.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)));
 }else if (_type!=2 && _type!=3) { 
if (_type==4) { 
_cell.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(12)),(int) (_holder.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(24))),(int) (_holder.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(12))));
_imagepreview.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)),(int) (_cell.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(16))),(int) (_cell.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(16))));
_lblnoidung.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(12)),_imagepreview.getTop()+_imagepreview.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(4)),(int) (_cell.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(24))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(32)));
_lblnoidung.setHeight((int) (_gettextheight(_lblnoidung)));
_btnadd.SetLayout(_lblnoidung.getLeft(),_lblnoidung.getTop()+_lblnoidung.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(4)),_lblnoidung.getWidth(),(int) ((_imagepreview.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(76)))-_lblnoidung.getTop()-_lblnoidung.getHeight()));
_btnadd.setHeight((int) (_gettextheight(_btnadd)));
// The cell height is the full activity height minus 80 dip in total.
_cell.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(56))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(24))));
 };
 }else { 
// Example at density 1 with a 304 px cell: the preview is 300 px wide and 230 * 300 / 350 = 197 px
// high after truncation.
_paddingc = anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(2));
// the preview keeps the 350:230 ratio of the demo images
_imagepreview.SetLayout(_paddingc,anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(2)),(int) (_cell.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(4))),(int) ((230*(double)(_cell.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(4))))/350.0));
_lblnoidung.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)),_imagepreview.getTop()+_imagepreview.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(4)),(int) (_cell.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(24))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(20+12)));
_lblnoidung.setHeight((int) (_gettextheight(_lblnoidung)));
// The first button height is the preview width plus 76 dip minus the title's bottom; the measured
// text height below replaces it.
_btnadd.SetLayout(_lblnoidung.getLeft(),_lblnoidung.getTop()+_lblnoidung.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(4)),_lblnoidung.getWidth(),(int) ((_imagepreview.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(64+12)))-_lblnoidung.getTop()-_lblnoidung.getHeight()));
if (_type==3) { 
_btnadd.setHeight((int) (_gettextheight(_btnadd)));
 };
_btnadd.setHeight((int) (_gettextheight(_btnadd)));
// The cell ends 8 dip below the button.
_cell.setHeight(_btnadd.getTop()+_btnadd.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)));
 };
_btnadd.setTag((Object)(_item));
_pnl_background.setTag((Object)(_item));
// The overlay stops at the button's top, so it does not cover the button.
_pnl_background.setHeight(_btnadd.getTop());
// The holder ends 6 dip below the cell, leaving a gap between rows.
_holder.setHeight(_cell.getTop()+_cell.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(6)));
return "";
}
/**
 * Runs java.util.regex Matcher.replaceAll through JavaObject, replacing every match of the pattern
 * in the text.
 */
public static String  _regexreplace(String _pattern,String _text,String _replacewith) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), Regex.Matcher(_pattern,_text).getObject());
return BA.ObjectToString(_jo.RunMethod("replaceAll",new Object[]{(Object)(_replacewith)}));
}
/**
 * Calls ActivityCompat.shouldShowRequestPermissionRationale by reflection with the context object,
 * which that method expects to be an Activity.
 */
public static boolean  _shouldshowrequestpermission_rationale(String _permission) throws Exception{
JavaObject _jo = null;
JavaObject _acty = null;
_jo = new JavaObject();
_jo.InitializeContext(processBA);
_acty = new JavaObject();
_acty.InitializeStatic("androidx.core.app.ActivityCompat");
return BA.ObjectToBoolean(_acty.RunMethod("shouldShowRequestPermissionRationale",new Object[]{_jo.getObject(),(Object)(_permission)}));
}
public static void  _showhelp() throws Exception{
ResumableSub_showhelp rsub = new ResumableSub_showhelp(null);
rsub.resume(processBA, null);
}
/**
 * Shows a custom dialog with a light gray rounded background, sized to the screen minus 30 dip
 * across and 40 dip down. After dialog_ready it loads layout_help into the dialog panel and fills
 * the help text, then waits for clvdialog_itemclick and closes the dialog with a positive
 * response.
 */
public static class ResumableSub_showhelp extends BA.ResumableSub {
public ResumableSub_showhelp(vhst.luts.presets.filter.forvn.editor.frm_detailslut parent) {
this.parent = parent;
}
vhst.luts.presets.filter.forvn.editor.frm_detailslut parent;
InputDialog.CustomLayoutDialog _cd = null;
Object _sf = null;
JavaObject _jo = null;
ColorDrawable _cd2 = null;
anywheresoftware.b4a.objects.PanelWrapper _dialogpanel = null;
int _index = 0;
Object _value = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_cd = new InputDialog.CustomLayoutDialog();
_sf = _cd.ShowAsync("How To Use?","I got it","","",parent.mostCurrent.activityBA,(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.False);
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _sf);
_cd2 = new ColorDrawable();
_cd2.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(4)),anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// Sets the dialog window's background drawable by reflection on the object that ShowAsync
// returned.
_jo.RunMethodJO("getWindow",(Object[]) anywheresoftware.b4a.keywords.Common.Null).RunMethod("setBackgroundDrawable",new Object[]{(Object)(_cd2.getObject())});
_cd.SetSize((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(40))));
anywheresoftware.b4a.keywords.Common.WaitFor("dialog_ready", parent.processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_dialogpanel = (anywheresoftware.b4a.objects.PanelWrapper) result[0];
_dialogpanel.LoadLayout("layout_help",mostCurrent.activityBA);
_dialogpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_makehelptext();
anywheresoftware.b4a.keywords.Common.WaitFor("clvdialog_itemclick", parent.processBA, this, null);
this.state = 2;
return;
case 2:
this.state = -1;
_index = (Integer) result[0];
_value = result[1];
anywheresoftware.b4a.keywords.Common.LogImpl("57733262","Selected item: "+BA.ObjectToString(_value),0);
_cd.CloseDialog(parent.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE);
break;

            }
        }
    }
}
// strips every character that is not allowed in a file name
public static String  _taotenfileok(String _tenfile) throws Exception{
// Letters, digits, dots and hyphens survive while spaces are removed; for example "Film A - Lut
// 3.cube" becomes "FilmA-Lut3.cube".
return _regexreplace("[^a-zA-Z0-9\\\\.\\\\-]",_tenfile,"");
}

/**
 * Gives the TextView a scrolling movement method so long help text scrolls inside it;
 * _makehelptext calls it by name.
 */
public void makescroll(android.widget.TextView tv) {	tv.setMovementMethod(new android.text.method.ScrollingMovementMethod());}
/**
 * The lifecycle code above raises activity_pause and activity_resume on each pause and resume;
 * these handlers return at once.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Empty handlers named after the events the resumable subs wait for; the values reach the waiting
 * subs through their result arrays.
 */
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
public static void  _clvdialog_itemclick(int _index,Object _value) throws Exception{
}
public static void  _complete(boolean _success) throws Exception{
}
public static void  _dialog_ready(anywheresoftware.b4a.objects.PanelWrapper _pnl) throws Exception{
}
public static void  _jobdone(vhst.luts.presets.filter.forvn.editor.httpjob _j) throws Exception{
}
public static void  _msgbox_result(int _result) throws Exception{
}
}
