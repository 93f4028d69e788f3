/*
 * Runs the app's main screen: a three-tab pager holding a filter catalogue, a list of saved files
 * and a settings list, plus the ad, consent, storage-permission and update-check flows started
 * when the screen is created. The Android lifecycle methods pass through to processBA, which
 * raises named lower-case events such as "activity_create" that are handled by the static
 * underscore-prefixed methods of this class. Handlers that must wait are ResumableSub classes:
 * resume() advances a state number in a loop and returns at each Sleep or WaitFor, and the
 * framework calls resume again with the awaited event's arguments in result. Static fields hold
 * process-wide state, while the view fields of mostCurrent are recreated by _globals for each
 * activity instance. Before launching another app or screen the code clears _canshowopenads, so
 * the resume that follows skips the open ad.
 */
package vhst.luts.presets.filter.forvn.editor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.aghajari.rv.Amir_RVAdapter;
import com.aghajari.rv.Amir_RVUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class main extends AppCompatActivity implements B4AActivity{
    /**
     * The instance now in front. It is set in onCreate and onResume, cleared in onPause unless
     * dontPause is set, and read by every static handler, so those handlers act on whichever
     * instance is current.
     */
    public static main mostCurrent;
    /**
     * Becomes true once WaitForLayout has seen a measured layout and called afterFirstLayout. Each
     * onCreate resets it to false so polling starts again for the new instance.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create event has been raised. It is passed to that event as
     * the first-time flag and limits the SHELL event to the first creation.
     */
    static boolean isFirst = true;
    /**
     * Guard that lets initializeProcessGlobals run its body at most once per process.
     */
    private static boolean processGlobalsRun = false;
    BALayout layout;
    /**
     * Process-wide BA built on the first onCreate and kept for later activity instances. Events,
     * hooks, permission results and activity results all pass through it.
     */
    public static BA processBA;
    /**
     * Per-instance BA bound to this activity's layout, created in afterFirstLayout. It stays null
     * while creation waits for layout, and onResume relies on that to avoid raising resume twice.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it if
     * it is still alive and is not the new instance; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    public static B4XViewWrapper.XUI _xui;
/**
 * Gate for the open ad in _activity_resume. Every path that starts another activity clears it
 * first, and it is set back to true at the end of each _activity_resume and when ad setup
 * finishes.
 */
public static boolean _canshowopenads = false;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Initialized with the BA context during the create flow. _makehelptext uses it to call the
 * makescroll instance method of this class by name.
 */
public static anywheresoftware.b4j.object.JavaObject _nt = null;
/**
 * Starts empty in _process_globals. The update check passes it through
 * starter._decryptanalogstringads to build the download address of its config file.
 */
public static String _url_config = "";
/**
 * The three ad unit IDs are set at the start of the create flow from starter._decryptidads. They
 * must be set before _setup_initmyads uses them to initialize the interstitial, the banner and the
 * open ad.
 */
public static String _banner_unit_id = "";
public static String _inter_unit_id = "";
public static String _open_unit_id = "";
public anywheresoftware.b4a.objects.LabelWrapper _titleapp = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_logoapp = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_feeelfree = null;
public b4xloadingindicator _loading_circle = null;
public b4xdialog _dialogloading = null;
public adsutils _mymainads = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _mybannerads = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _myiad_main = null;
public vhst.luts.presets.filter.forvn.editor.quitvnfilter _quitapp = null;
public vhst.luts.presets.filter.forvn.editor.clsmyfilesman _mfile = null;
public anywheresoftware.b4a.objects.TabStripViewPager _tb_main = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_openvneditor = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_emtydownload = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgemty = null;
public anywheresoftware.b4a.objects.LabelWrapper _pnl_guide = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_downloaded = null;
public com.aghajari.rv.Amir_RecyclerView _recyclerallluts = null;
public com.aghajari.rv.Amir_RecyclerView _recyclervideodownloaded = null;
public com.aghajari.rv.Amir_RecyclerView _rvsettings = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_settings = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_howtouse = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_header = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_allluts = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_mainurl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmd_searchhere = null;
public b4a.example.dateutils _dateutils = null;
public vhst.luts.presets.filter.forvn.editor.frm_detailslut _frm_detailslut = null;
public vhst.luts.presets.filter.forvn.editor.starter _starter = null;
public vhst.luts.presets.filter.forvn.editor.httputils2service _httputils2service = null;
public vhst.luts.presets.filter.forvn.editor.xuiviewsutils _xuiviewsutils = null;

/**
 * Calls each module's _process_globals in a fixed order. The guard is set before the calls, so a
 * failure is not retried later, and any exception is rethrown wrapped in RuntimeException.
 */
public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            dateutils._process_globals();
            main._process_globals();
            frm_detailslut._process_globals();
            starter._process_globals();
            httputils2service._process_globals();
            xuiviewsutils._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
private static void initializeGlobals() {
		// Raises the "globals" event, which reaches _globals and gives mostCurrent fresh view
		// wrappers before activity_create loads any layout.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])(null));
	}

/**
 * Creates or reuses processBA, removes the window title, installs an empty BALayout and starts
 * polling for its first layout. Activity-level setup waits in afterFirstLayout because the layout
 * has no size yet at this point.
 */
@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // Only the first creation in the process builds processBA from the application context and
        // records the display density for dip conversions. Later creations instead finish a
        // leftover paused instance that is not this one.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "vhst.luts.presets.filter.forvn.editor", "vhst.luts.presets.filter.forvn.editor.main");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The process stays marked paused until afterFirstLayout or ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature to be called before setContentView, which is why the
        // title is removed before the layout is installed.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		
        // Drops the weak reference to the old activity BA; afterFirstLayout stores a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout poll for this instance is not skipped by a flag left
		// over from an earlier instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll object is passed to the starter helper. When the helper returns true, the first
        // poll is posted here with a 5 ms delay.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the root layout has a non-zero width, then runs
	 * afterFirstLayout once. It stops quietly when layout was already handled or no instance is
	 * current.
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
			// Writes the measured height and width into the layout params as fixed pixel values
			// before the activity BA and the layouts are built on top of them.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and the activity wrapper, sets up globals, then raises
	 * activity_create and, if this instance is still current, activity_resume. The early return
	 * drops a stale instance whose layout finished after a newer one became current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "vhst.luts.presets.filter.forvn.editor", "vhst.luts.presets.filter.forvn.editor.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for each new activity instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime gets its SHELL and CREATE events, and the activity wrapper is
        // rebuilt for it before the regular create sequence.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "vhst.luts.presets.filter.forvn.editor.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must exist before _globals and activity_create, which read static fields
        // such as _xui and _nt.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is cleared only after the event has been raised, so activity_create sees true
        // exactly once per process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create caused a pause, mostCurrent no longer points here and the resume step
		// is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Invalidates the options menu through reflection so that items added during create are
        // shown. Failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * The list is created on first use. onCreateOptionsMenu returns false while it is still null,
	 * so no menu is shown.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only when a home-click handler exists, and lets a hook
	 * take over menu building. Each stored item is added with its icon and gets a listener that
	 * raises its lower-cased event name plus "_click".
	 */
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
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, the same form used for every event name
			// raised through processBA.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 /**
  * Only the home button is handled here; it is turned into the activity_actionbarhomeclick event,
  * and other items use their own click listeners.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Always returns true, so the menu is shown; a hook may change it first.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The focus event is raised only when a handler for it exists.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
    	private final String eventName;
    	public B4AMenuItemsClickListener(String eventName) {
    		this.eventName = eventName;
    	}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the sender of the click event.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
    }
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Lazily cached lookups of whether key handlers exist. Null means the lookup has not run yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Hooks may consume the key first. With a key-press handler, back on API 18 or later is posted
     * to the handler and consumed at once; other keys run through the handler inline and go to the
     * default handling when it returns false.
     */
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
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
	 * Raises activity_keypress either from a posted message or inline. A null or true result
	 * consumes the key, and false for back finishes the activity. Because _activity_keypress
	 * returns true for back, the finish branch is reached only if that handler changes.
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
    /**
     * Same pattern for key release: when an activity_keyup handler exists and returns null or
     * true, the key is consumed; otherwise it goes to the default handling.
     */
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
		// Replacing the stored intent lets later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing until creation has finished or when another instance is current. Otherwise it
     * closes any message box, raises activity_pause with isFinishing as the user-closed flag and,
     * unless dontPause is set, marks the process paused and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only instances that are not finishing are remembered, so a later onCreate can finish
        // them.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. The resume event is sent later through ResumeMessage, so
     * it runs after the current callback has returned.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The message keeps a weak reference to the instance that posted it, so it neither
        	// keeps that instance alive nor resumes a different one.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Unpauses the process and raises activity_resume, but only if the instance that posted the
     * message is still current. The check runs once before unpausing and again before raising the
     * event.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Lets processBA deliver the result to whatever started the activity. The hook then gets
		// the request and result codes but not the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises a separate activity_permissionresult event for each permission, with a flag that is
	 * true when the grant result equals 0, the value of PackageManager.PERMISSION_GRANTED. The
	 * event is queued, and the WaitFor in Check_EX_STORAGE receives it.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}

/**
 * True while either this screen or frm_detailslut has a current instance.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (frm_detailslut.mostCurrent != null);
return vis;}

/**
 * Starts the create flow as a resumable sub. The call returns at the first Sleep, so
 * afterFirstLayout goes on to raise resume before the layouts are loaded.
 */
public static void _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * State 0 shows a splash panel in the loading dialog and yields. State 9 loads the main layout,
 * initializes helpers, starts the update check and ad setup, and adds three tabs. States 1, 10, 3
 * and 11 restyle the tab labels, state 4 builds the settings and catalogue lists, and states 5 and
 * 7 request storage only below API 29.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(vhst.luts.presets.filter.forvn.editor.main parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
vhst.luts.presets.filter.forvn.editor.main parent;
boolean _firsttime;
/**
 * Every local of the sub, loop counters included, is a field, so its value survives between passes
 * of resume.
 */
B4XViewWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.BA.IterableList group5;
int index5;
int groupLen5;
anywheresoftware.b4a.phone.Phone _ph = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_banner_unit_id = starter._decryptidads("");
_inter_unit_id = starter._decryptidads("");
_open_unit_id = starter._decryptidads("");
// The loading dialog is attached to the activity's root view, so the splash covers the whole
// screen.
mostCurrent._dialogloading._initialize(mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject()));
_p = new B4XViewWrapper();
_p = _xui.CreatePanel(processBA,"");
// The splash panel fills 100% of the activity's width and height before xml_spl is loaded into it.
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_p.LoadLayout("xml_spl",mostCurrent.activityBA);
// The splash logo is the application's own launcher icon.
mostCurrent._img_logoapp.setBitmap(B4AApplication.getIcon().getObject());
mostCurrent._dialogloading._showcustom(_p,"","","");
// Sleep(0) gives control back to the message loop so the splash can be drawn before the heavier
// layout work in state 9.
Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 9;
return;

case 9:
this.state = 1;
mostCurrent._activity.LoadLayout("layout_startup",mostCurrent.activityBA);
mostCurrent._mfile._initialize(processBA);
_nt.InitializeContext(processBA);
mostCurrent._quitapp._initialize(processBA,"Press Back again to exit app!");
// The update check and ad setup each return at their first wait and then continue on their own
// events, in parallel with the rest of this flow.
_update_app();
_setup_initmyads();
// Each tab title starts with a glyph character; the label loop below switches the tab labels to
// the FontAwesome typeface so the glyph shows as an icon.
mostCurrent._tb_main.LoadLayout("layout_mainapp",BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr((int) (61461)))+" Home"));
mostCurrent._tb_main.LoadLayout("layout_listdownload",BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr((int) (61444)))+" My Filters"));
mostCurrent._tb_main.LoadLayout("layout_settings",BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr((int) (61459)))+" Settings"));
if (true) break;

case 1:
this.state = 4;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// Collects the tab title labels once; groupLen5 is fixed at that point, so the loop covers exactly
// the tabs added above.
group5 = _getalltablabels(mostCurrent._tb_main);
index5 = 0;
groupLen5 = group5.getSize();
this.state = 10;
if (true) break;

case 10:
this.state = 4;
// When index5 reaches groupLen5 the state stays at 4, leaving the loop.
if (index5 < groupLen5) {
this.state = 3;
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(group5.Get(index5)));}
if (true) break;

case 3:
this.state = 11;
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
_lbl.setTextSize((float) (13));
// Each tab label gets a third of the screen width, so the three tabs fill the strip.
_lbl.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33.333),mostCurrent.activityBA));
if (true) break;

case 11:
this.state = 10;
index5++;
if (true) break;

case 4:
this.state = 5;
_configviewer(mostCurrent._pnl_settings);
_addtoalllutslist();
_ph = new anywheresoftware.b4a.phone.Phone();
if (true) break;

case 5:
this.state = 8;
// The storage-permission flow starts only on API levels below 29; on newer levels the sub ends
// here.
if (_ph.getSdkVersion()<29) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
_request_permission_app();
if (true) break;

case 8:
this.state = -1;
if (true) break;
            }
        }
    }
}
/**
 * Back first closes the loading dialog if it is showing and then leaves the exit decision to the
 * quit helper. Back is always consumed, and any other key returns false so the default handling
 * applies.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._dialogloading._getvisible()) { 
mostCurrent._dialogloading._close((int) (0));};
mostCurrent._quitapp._confirm_quit();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * The ads helper is told about backgrounding only when the user closed the screen; exceptions are
 * stored, not thrown.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
try {
mostCurrent._mymainads._background();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
 };
 };
return "";
}
/**
 * Shows an open ad only when the flag is set, then sets the flag again. A launch that cleared it
 * therefore skips exactly one resume: _show_full_ads clears it, the return from the interstitial
 * skips the open ad, and the next resume may show one.
 */
public static String  _activity_resume() throws Exception{
if (_canshowopenads) { 
try {
mostCurrent._mymainads._showopenadifavailable((int) (0));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
 };
 };
_canshowopenads = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Removes any earlier catalogue recycler, then builds a two-column grid with a fresh adapter.
 * Through the "Recycler_alllust" prefix, item count, view creation and binding go to the
 * _recycler_alllust_ handlers. It runs at create and after each search.
 */
public static String  _addtoalllutslist() throws Exception{
Amir_RVAdapter _recyclersection = null;
if (mostCurrent._recyclerallluts.IsInitialized()) { 
mostCurrent._recyclerallluts.RemoveView();};
mostCurrent._recyclerallluts.Initializer(mostCurrent.activityBA,"Recycler_alllust").GridView((int) (2)).Build();
mostCurrent._recyclerallluts.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// DipToCurrent(0) is 0, so the grid covers the whole panel.
mostCurrent._pnl_allluts.AddView((android.view.View)(mostCurrent._recyclerallluts.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),mostCurrent._pnl_allluts.getWidth(),(int) (mostCurrent._pnl_allluts.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))));
_recyclersection = new Amir_RVAdapter();
_recyclersection.Initialize(processBA,"Recycler_alllust",(int) (0));
mostCurrent._recyclerallluts.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_recyclersection.getObject()));
return "";
}
/**
 * Same rebuild for the saved-files grid under the "Recycler_saved" prefix. It is called when the
 * saved tab is opened with entries and after a delete.
 */
public static String  _addtodownloadedlist() throws Exception{
Amir_RVAdapter _recyclersection = null;
if (mostCurrent._recyclervideodownloaded.IsInitialized()) { 
mostCurrent._recyclervideodownloaded.RemoveView();};
mostCurrent._recyclervideodownloaded.Initializer(mostCurrent.activityBA,"Recycler_saved").GridView((int) (2)).Build();
mostCurrent._recyclervideodownloaded.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._pnl_downloaded.AddView((android.view.View)(mostCurrent._recyclervideodownloaded.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),mostCurrent._pnl_downloaded.getWidth(),(int) (mostCurrent._pnl_downloaded.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))));
_recyclersection = new Amir_RVAdapter();
_recyclersection.Initialize(processBA,"Recycler_saved",(int) (0));
mostCurrent._recyclervideodownloaded.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_recyclersection.getObject()));
return "";
}
/**
 * When write permission is missing, it may first show an explanation box and wait for it to close;
 * the chosen button is not used. It then hands over to Check_EX_STORAGE with the same callback.
 * When write permission is already granted, nothing happens.
 */
public static void  _allow_permissiontostorage(String _callback) throws Exception{
ResumableSub_Allow_PermissionToStorage rsub = new ResumableSub_Allow_PermissionToStorage(null,_callback);
rsub.resume(processBA, null);
}
public static class ResumableSub_Allow_PermissionToStorage extends BA.ResumableSub {
public ResumableSub_Allow_PermissionToStorage(vhst.luts.presets.filter.forvn.editor.main parent,String _callback) {
this.parent = parent;
this._callback = _callback;
}
vhst.luts.presets.filter.forvn.editor.main parent;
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
if (true) break;

case 1:
this.state = 8;
if (Common.Not(starter._rp.Check("android.permission.WRITE_EXTERNAL_STORAGE"))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
// The system reports a rationale only after an earlier denial, so the explanation box is skipped
// on the first request.
if (_shouldshowrequestpermission_rationale("android.permission.READ_EXTERNAL_STORAGE")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
Common.Msgbox2Async(BA.ObjectToCharSequence("App need to save downloaded files on your phone, so please allow to continue!"),BA.ObjectToCharSequence("Allow Permissions"),"Allow","","",Common.LoadBitmap(File.getDirAssets(),"storage_folder.png"),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 9;
return;

case 9:
this.state = 7;
_resultss = (Integer) result[0];
if (true) break;

case 7:
this.state = 8;
_check_ex_storage(_callback);
if (true) break;

case 8:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * Logs a message and opens the help dialog.
 */
public static String  _btn_howtouse_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Hien form help o day",0);
_showhelp();
return "";
}
/**
 * Scans installed package names for one that contains a fixed package id and records each match as
 * a map with pack, name and icon keys. With no match the install prompt opens; with exactly one
 * match that app is launched. Exceptions are stored rather than thrown.
 */
public static String  _btn_openvneditor_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _danhsachappkemicon = null;
PackageManagerWrapper _pm = null;
anywheresoftware.b4a.objects.collections.List _singleapp = null;
int _i = 0;
try {
_danhsachappkemicon = new anywheresoftware.b4a.objects.collections.List();
_danhsachappkemicon.Initialize();
_pm = new PackageManagerWrapper();
_singleapp = _pm.GetInstalledPackages();
{
final int step9 = 1;
final int limit9 = (int) (_singleapp.getSize()-1);
_i = (int) (0) ;
// The limit is size minus 1, so an empty package list runs the loop zero times.
for (;_i <= limit9 ;_i = _i + step9 ) {
// The test uses contains, so any installed package whose name includes the fixed id counts as a
// match.
if (BA.ObjectToString(_singleapp.Get(_i)).contains("com.frontrow.vlog")) { 
_danhsachappkemicon.Add(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("pack"),_singleapp.Get(_i),(Object)("name"),(Object)("VN Video Editor"),(Object)("icon"),(Object)("iconvneditor.png")}).getObject());
 };
 }
};
if (_danhsachappkemicon.getSize()==0) { 
_showdanhsachapp(_danhsachappkemicon,anywheresoftware.b4a.keywords.Common.False);
 };
if (_danhsachappkemicon.getSize()==1) { 
_runappbyid(BA.ObjectToString(((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_danhsachappkemicon.Get((int) (0))))).Get((Object)("pack"))));
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);};
return "";
}
/**
 * Requests write permission and waits for activity_permissionresult. A grant calls the sub named
 * by the callback. A denial, when a rationale can be shown, explains and restarts this check;
 * otherwise it explains and opens the app's system settings page.
 */
public static void  _check_ex_storage(String _callback) throws Exception{
ResumableSub_Check_EX_STORAGE rsub = new ResumableSub_Check_EX_STORAGE(null,_callback);
rsub.resume(processBA, null);
}
public static class ResumableSub_Check_EX_STORAGE extends BA.ResumableSub {
public ResumableSub_Check_EX_STORAGE(vhst.luts.presets.filter.forvn.editor.main parent,String _callback) {
this.parent = parent;
this._callback = _callback;
}
vhst.luts.presets.filter.forvn.editor.main parent;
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
if (true) break;

case 1:
this.state = 16;
if (Common.Not(starter._rp.Check("android.permission.WRITE_EXTERNAL_STORAGE"))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// CheckAndRequest shows the system dialog. The answer comes back through
// onRequestPermissionsResult as an activity_permissionresult event, which the WaitFor below
// receives.
starter._rp.CheckAndRequest(processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 17;
return;

case 17:
this.state = 4;
// The first event argument is the permission name and the second is whether it was granted.
_permission = (String) result[0];
_result = (Boolean) result[1];
if (true) break;

case 4:
if (_result==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}else {
this.state = 14;
}
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
if (_shouldshowrequestpermission_rationale("android.permission.READ_EXTERNAL_STORAGE")) { 
this.state = 9;
}else {
this.state = 11;
}
if (true) break;

case 9:
this.state = 12;
Common.Msgbox2Async(BA.ObjectToCharSequence("You denied access to photos, media! Without this access,app cannot save downloaded files!\nPlease allow it again!"),BA.ObjectToCharSequence("Permission denied!"),"Allow","","",Common.LoadBitmap(File.getDirAssets(),"storage_folder.png"),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 18;
return;

case 18:
this.state = 12;
_resultss = (Integer) result[0];
// The retry starts a new sub for another request; this one runs on to its end state.
_check_ex_storage(_callback);
if (true) break;

case 11:
this.state = 12;
Common.Msgbox2Async(BA.ObjectToCharSequence("You denied access to photos, media! Without this access,app cannot save downloaded files!\nThese setting can now only be changed in the app setting!\nPlease change your app settings"),BA.ObjectToCharSequence("Permission denied!"),"Allow","","",Common.LoadBitmap(File.getDirAssets(),"storage_folder.png"),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 19;
return;

case 19:
this.state = 12;
_resultss = (Integer) result[0];
// After a permanent denial only the system settings page can grant the permission, so the user is
// sent there.
_getpermission_setting();
if (true) break;

case 12:
this.state = 15;
if (true) break;

case 14:
this.state = 15;
// The callback is a sub name in this class. _request_permission_app passes its own name, so a
// grant makes it run again and create the folder.
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,main.getObject(),_callback);
if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * The search button runs the same search as _timkiemoday.
 */
public static String  _cmd_searchhere_click() throws Exception{
_timkiemoday();
return "";
}
/**
 * Handles a tap on a settings row by index: 0 more apps, 1 share, 2 rate, 3 privacy policy, in the
 * order built by _settingslist. Each index is tested in turn and only the matching branch does
 * anything.
 */
public static void  _configitem_click(int _item) throws Exception{
ResumableSub_configitem_click rsub = new ResumableSub_configitem_click(null,_item);
rsub.resume(processBA, null);
}
public static class ResumableSub_configitem_click extends BA.ResumableSub {
public ResumableSub_configitem_click(vhst.luts.presets.filter.forvn.editor.main parent,int _item) {
this.parent = parent;
this._item = _item;
}
vhst.luts.presets.filter.forvn.editor.main parent;
int _item;
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _market = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
anywheresoftware.b4a.phone.Phone.PhoneIntents _ph = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 14;
// Any index other than 0 skips the dialog and goes on to test the next value.
if (_item==0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
Common.Msgbox2Async(BA.ObjectToCharSequence("Do you want to view more our apps?"),BA.ObjectToCharSequence("View More Apps"),"Yes","Cancel","",Common.LoadBitmap(File.getDirAssets(),"moreappongg.png"),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 34;
return;

case 34:
this.state = 4;
_result = (Integer) result[0];
if (true) break;

case 4:
this.state = 13;
// Only the positive button opens the store search; cancel leaves this branch.
if (_result==DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
// catchState 11 is set before the launch, so an exception from StartActivity jumps to the toast
// state. Once that state or the normal path ends, catchState returns to 0 and later errors are
// rethrown.
this.catchState = 11;
this.state = 9;
if (true) break;

case 9:
this.state = 12;
this.catchState = 11;
_market = new anywheresoftware.b4a.objects.IntentWrapper();
// A VIEW intent for a market: search URI, opened by whichever store app handles that scheme.
_market.Initialize("android.intent.action.VIEW","market://search?q=pub:Sample+Apps+Studio");
// Cleared so that returning from the store does not show an open ad.
_canshowopenads = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_market.getObject()));
if (true) break;

case 11:
this.state = 12;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Has error to open!"),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 12:
this.state = 13;
this.catchState = 0;
if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
this.state = 17;
if (_item==1) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.SEND","");
_i.SetType("text/plain");
// The shared text is the app label followed by a store link built from this app's package name.
_i.PutExtra("android.intent.extra.TEXT",(Object)(B4AApplication.getLabelName()+"is very good app. You can download it from Google Play here https://play.google.com/store/apps/details?id="+B4AApplication.getPackageName()));
// Wrapping the intent as a chooser makes the system show the list of share targets.
_i.WrapAsIntentChooser("Share app:");
_canshowopenads = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
if (true) break;

case 17:
this.state = 20;
if (_item==2) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
// Rating has its own dialog flow; this sub goes on without waiting for it.
_giveratingdialog();
if (true) break;

case 20:
this.state = 33;
if (_item==3) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
Common.Msgbox2Async(BA.ObjectToCharSequence("Do you want to read our privacy policy?"),BA.ObjectToCharSequence("View Privacy Poilicy"),"Yes","Cancel","",Common.LoadBitmap(File.getDirAssets(),"policyreader.png"),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 35;
return;

case 35:
this.state = 23;
_result = (Integer) result[0];
if (true) break;

case 23:
this.state = 32;
if (_result==DialogResponse.POSITIVE) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
if (true) break;

case 26:
this.state = 31;
this.catchState = 30;
this.state = 28;
if (true) break;

case 28:
this.state = 31;
this.catchState = 30;
_ph = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
_canshowopenads = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(Phone.PhoneIntents.OpenBrowser("https://apps-studio.example/privacy-policy.html")));
if (true) break;

case 30:
this.state = 31;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Has error to open!"),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 31:
this.state = 32;
this.catchState = 0;
if (true) break;

case 32:
this.state = 33;
if (true) break;

case 33:
this.state = -1;
if (true) break;
            }
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Gives the settings panel a dark background, then rebuilds the settings recycler as a vertical
 * list with horizontal dividers and a 3 dip scroll bar. The settingadap adapter is filled from
 * _settingslist and attaches itself to the recycler.
 */
public static String  _configviewer(anywheresoftware.b4a.objects.PanelWrapper _pnl) throws Exception{
ColorDrawable _cd = null;
settingadap _rs = null;
_pnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (9),(int) (9),(int) (9)));
if (mostCurrent._rvsettings.IsInitialized()) { 
// An existing recycler is removed first, so repeated calls do not stack views.
mostCurrent._rvsettings.RemoveView();};
mostCurrent._rvsettings.SetRecyclerViewStyle(mostCurrent.activityBA,"ScrollbarRecyclerView");
mostCurrent._rvsettings.Initializer(mostCurrent.activityBA,"").ListView().Vertical().Build();
// The recycler is sized to the panel at call time, so the panel must already have its final size.
_pnl.AddView((android.view.View)(mostCurrent._rvsettings.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_pnl.getWidth(),_pnl.getHeight());
mostCurrent._rvsettings.DividerHorizontal().Color((int) (-6183514)).Margin2(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14))).Size(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))).Build();
mostCurrent._rvsettings.SendToBack();
mostCurrent._rvsettings.getScrollSettings().setScrollBarSize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
_cd = new ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
mostCurrent._rvsettings.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_rs = new settingadap();
_rs._initialize(mostCurrent.activityBA,_settingslist());
_rs._intorecyclerview(mostCurrent._rvsettings);
return "";
}
/**
 * Builds one saved-file card. The card's child order is fixed: image, title, description, rename,
 * share, delete, open-with, then the tap panel. _recycleronbind finds each view by that index, so
 * any change here must be matched there.
 */
public static String  _createviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _card = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _bgdrawable = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.LabelWrapper _description = null;
anywheresoftware.b4a.objects.LabelWrapper _btnrename = null;
anywheresoftware.b4a.objects.LabelWrapper _btnshare = null;
anywheresoftware.b4a.objects.LabelWrapper _btndelete = null;
anywheresoftware.b4a.objects.LabelWrapper _btnopenwith = null;
anywheresoftware.b4a.objects.PanelWrapper _clickboard = null;
// The holder is 124 dip tall and holds a 112 dip card inset by 2 dip on each side.
_holder.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (124)));
_card = new anywheresoftware.b4a.objects.PanelWrapper();
_card.Initialize(mostCurrent.activityBA,"SectionHolder");
_holder.AddView((android.view.View)(_card.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_holder.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (112)));
_bgdrawable = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// Both gradient stops are the same color, so the card gets a flat fill with 4 dip rounded corners.
_bgdrawable.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (72),(int) (70),(int) (74)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (72),(int) (70),(int) (74))});
_bgdrawable.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_card.setBackground((android.graphics.drawable.Drawable)(_bgdrawable.getObject()));
_card.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_image.Initialize(mostCurrent.activityBA,"Image");
_image.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_card.AddView((android.view.View)(_image.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96)));
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.Initialize(mostCurrent.activityBA,"Title");
_title.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.TOP,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_title.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("regular.ttf"));
_title.setTextSize((float) (14));
// The title starts 8 dip right of the image and stops 8 dip before the card edge. Example: image
// left 8 dip plus width 96 dip plus 8 dip places it 112 dip in, with width equal to card width
// minus 120 dip.
_card.AddView((android.view.View)(_title.getObject()),(int) (_image.getLeft()+_image.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_card.getWidth()-(_image.getLeft()+_image.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_description = new anywheresoftware.b4a.objects.LabelWrapper();
_description.Initialize(mostCurrent.activityBA,"Description");
_description.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.TOP,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_description.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_description.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("regular.ttf"));
_description.setTextSize((float) (12));
_description.setEllipsize("END");
_card.AddView((android.view.View)(_description.getObject()),_title.getLeft(),(int) (_title.getTop()+_title.getHeight()),_title.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_btnrename = new anywheresoftware.b4a.objects.LabelWrapper();
_btnrename.Initialize(mostCurrent.activityBA,"lblrename");
_btnrename.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.TOP,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_btnrename.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_btnrename.setTextSize((float) (25));
_btnrename.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
_btnrename.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (61805))));
_btnrename.setEllipsize("END");
// Rename and open-with are created hidden; share and delete are visible by default.
_btnrename.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The buttons are placed from the card's right edge: open-with at minus 160 dip, rename at minus
// 120, share at minus 80, delete at minus 40, each 40 dip wide. On a 112 dip card the upper row
// sits at 32 dip and delete at 72 dip.
_card.AddView((android.view.View)(_btnrename.getObject()),(int) (_card.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120))),(int) (_card.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_btnshare = new anywheresoftware.b4a.objects.LabelWrapper();
_btnshare.Initialize(mostCurrent.activityBA,"lblshare");
_btnshare.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.TOP,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_btnshare.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_btnshare.setTextSize((float) (25));
_btnshare.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_btnshare.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59405))));
_btnshare.setEllipsize("END");
_btnshare.setVisible(anywheresoftware.b4a.keywords.Common.True);
_card.AddView((android.view.View)(_btnshare.getObject()),(int) (_card.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))),(int) (_card.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_btndelete = new anywheresoftware.b4a.objects.LabelWrapper();
_btndelete.Initialize(mostCurrent.activityBA,"lbldelete");
_btndelete.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.TOP,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_btndelete.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_btndelete.setTextSize((float) (25));
_btndelete.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_btndelete.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59691))));
_btndelete.setEllipsize("END");
_card.AddView((android.view.View)(_btndelete.getObject()),(int) (_card.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),(int) (_card.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_btnopenwith = new anywheresoftware.b4a.objects.LabelWrapper();
_btnopenwith.Initialize(mostCurrent.activityBA,"lblopenwith");
_btnopenwith.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.TOP,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_btnopenwith.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_btnopenwith.setTextSize((float) (25));
_btnopenwith.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_btnopenwith.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59550))));
_btnopenwith.setEllipsize("END");
_btnopenwith.setVisible(anywheresoftware.b4a.keywords.Common.False);
_card.AddView((android.view.View)(_btnopenwith.getObject()),(int) (_card.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160))),(int) (_card.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_clickboard = new anywheresoftware.b4a.objects.PanelWrapper();
_clickboard.Initialize(mostCurrent.activityBA,"ItemActionSaved");
_clickboard.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Added last, the transparent tap panel sits above the other children. _recycleronbind later
// limits its height to the description's top, so the buttons below stay reachable.
_card.AddView((android.view.View)(_clickboard.getObject()),(int) (0),(int) (0),_card.getWidth(),_card.getHeight());
return "";
}
/**
 * Builds one catalogue card with only four children: image, title, description and tap panel.
 * _recycleronbindallluts reads them at indexes 0 to 3, and taps raise ItemActionLuts_Click.
 */
public static String  _createviewholder_allluts(anywheresoftware.b4a.objects.PanelWrapper _holder) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _card = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _bgdrawable = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.LabelWrapper _description = null;
anywheresoftware.b4a.objects.PanelWrapper _clickboard = null;
_holder.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (124)));
_card = new anywheresoftware.b4a.objects.PanelWrapper();
_card.Initialize(mostCurrent.activityBA,"SectionHolder");
_holder.AddView((android.view.View)(_card.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_holder.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (112)));
_bgdrawable = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_bgdrawable.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (72),(int) (70),(int) (74)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (72),(int) (70),(int) (74))});
_bgdrawable.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_card.setBackground((android.graphics.drawable.Drawable)(_bgdrawable.getObject()));
_card.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_image.Initialize(mostCurrent.activityBA,"Image");
_image.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_card.AddView((android.view.View)(_image.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96)));
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.Initialize(mostCurrent.activityBA,"Title");
_title.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.TOP,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_title.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("regular.ttf"));
_title.setTextSize((float) (13));
_card.AddView((android.view.View)(_title.getObject()),(int) (_image.getLeft()+_image.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_card.getWidth()-(_image.getLeft()+_image.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_description = new anywheresoftware.b4a.objects.LabelWrapper();
_description.Initialize(mostCurrent.activityBA,"Description");
_description.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.TOP,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_description.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_description.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("regular.ttf"));
_description.setTextSize((float) (11));
_description.setEllipsize("END");
_card.AddView((android.view.View)(_description.getObject()),_title.getLeft(),(int) (_title.getTop()+_title.getHeight()),_title.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_clickboard = new anywheresoftware.b4a.objects.PanelWrapper();
_clickboard.Initialize(mostCurrent.activityBA,"ItemActionLuts");
_clickboard.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_card.AddView((android.view.View)(_clickboard.getObject()),(int) (0),(int) (0),_card.getWidth(),_card.getHeight());
return "";
}
/**
 * Uses reflection to read the pager's tabStrip field and then its tabsContainer field. If these
 * field names are not found, the call throws and the create flow stops.
 */
public static anywheresoftware.b4a.objects.collections.List  _getalltablabels(anywheresoftware.b4a.objects.TabStripViewPager _tb) throws Exception{
JavaObject _jo = null;
Reflection _r = null;
PanelWrapper _tabscontainer = null;
anywheresoftware.b4a.objects.collections.List _res = null;
ConcreteViewWrapper _v = null;
anywheresoftware.b4a.BA.IterableList group13;
int index13;
int groupLen13;
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _tb);
_r = new Reflection();
_r.Target = _jo.GetField("tabStrip");
_tabscontainer = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_r.GetField("tabsContainer")));
_res = new anywheresoftware.b4a.objects.collections.List();
_res.Initialize();
group13 = _tabscontainer;
groupLen13 = group13.getSize();
for (index13 = 0; index13 < groupLen13;index13++){
_v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(group13.Get(index13)));
// only the tab title labels are collected
if (_v.getObjectOrNull() instanceof TextView) {
_res.Add(_v.getObject());
 }
 }
return _res;
}
/**
 * Reads this class's static processBA field by class name through JavaObject.
 */
public static JavaObject  _getba() throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
// class name without the leading "class " of Class.toString()
_jo.InitializeStatic(BA.ObjectToString(getObject()).substring(6));
return _jo.GetFieldJO("processBA");
}
/**
 * Wraps the context field of that BA.
 */
public static JavaObject  _getcontext() throws Exception{
return (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getba().GetField("context"));
}
/**
 * Builds four settings items from four parallel arrays, looping from index 0 to 3 inclusive, so
 * every array must hold exactly four entries. The order sets the row index that _configitem_click
 * receives.
 */
public static anywheresoftware.b4a.objects.collections.List  _settingslist() throws Exception{
anywheresoftware.b4a.objects.collections.List _result = null;
int _iindex = 0;
vhst.luts.presets.filter.forvn.editor.settingadap._settingsitem _iitem = null;
String[] _ititle = null;
String[] _isubtitle = null;
char[] _iicon = null;
int[] _ihighlight = null;
_result = new anywheresoftware.b4a.objects.collections.List();
_result.Initialize();
_ititle = new String[]{"More apps","Share app","Rate app","Privacy Policy"};
_isubtitle = new String[]{"View more our apps","Send this app to your friends","If you like, you can rate 5 stars","Read our policy"};
// Icon glyphs for the rows; each item's IconColor comes from the array that follows at the same
// index.
_iicon = new char[]{anywheresoftware.b4a.keywords.Common.Chr((int) (57921)),anywheresoftware.b4a.keywords.Common.Chr((int) (59405)),anywheresoftware.b4a.keywords.Common.Chr((int) (59612)),anywheresoftware.b4a.keywords.Common.Chr((int) (59624))};
_ihighlight = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (76),(int) (175),(int) (80)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (33),(int) (150),(int) (243)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (193),(int) (7)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (171),(int) (71),(int) (188))};
{
final int step14 = 1;
final int limit14 = (int) (3);
_iindex = (int) (0) ;
for (;_iindex <= limit14 ;_iindex = _iindex + step14 ) {
_iitem = new vhst.luts.presets.filter.forvn.editor.settingadap._settingsitem();
_iitem.Initialize();
_iitem.Title = _ititle[_iindex];
_iitem.Subtitle = _isubtitle[_iindex];
_iitem.Icon = _iicon[_iindex];
_iitem.IconColor = _ihighlight[_iindex];
_result.Add((Object)(_iitem));
 }
};
return _result;
}
/**
 * Initializes the ads helper, waits for the mobile ads SDK, and collects consent when needed. Only
 * then does it load the interstitial and the banner, fetch the open ad and set the open-ad flag.
 */
public static void  _setup_initmyads() throws Exception{
ResumableSub_Setup_InitMyAds rsub = new ResumableSub_Setup_InitMyAds(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Setup_InitMyAds extends BA.ResumableSub {
public ResumableSub_Setup_InitMyAds(vhst.luts.presets.filter.forvn.editor.main parent) {
this.parent = parent;
}
vhst.luts.presets.filter.forvn.editor.main parent;
anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper _m = null;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
mostCurrent._mymainads._initialize(processBA);
_m = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper();
// The object returned by Initialize is passed as the sender filter, so only its own ready event
// resumes this sub.
Common.WaitFor("mobileads_ready", processBA, this, _m.Initialize(processBA));
this.state = 8;
return;

case 8:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("","After MobileAds_Ready",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
if (true) break;

case 1:
this.state = 4;
// The consent information request runs only while the status is UNKNOWN or REQUIRED.
if (mostCurrent._mymainads._getconsentstatus().equals("UNKNOWN") || mostCurrent._mymainads._getconsentstatus().equals("REQUIRED")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
Common.WaitFor("complete", processBA, this, mostCurrent._mymainads._requestconsentinformation(anywheresoftware.b4a.keywords.Common.False));
this.state = 9;
return;

case 9:
this.state = 4;
_success = (Boolean) result[0];
if (true) break;

case 4:
this.state = 7;
// The status is read again after the request, because the request can change it; the form is shown
// only if consent is still REQUIRED and a form is available.
if (mostCurrent._mymainads._getconsentstatus().equals("REQUIRED") && mostCurrent._mymainads._getconsentformavailable()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
Common.WaitFor("complete", processBA, this, mostCurrent._mymainads._showconsentform());
this.state = 10;
return;

case 10:
this.state = 7;
_success = (Boolean) result[0];
if (true) break;

case 7:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("","Consent: "+mostCurrent._mymainads._getconsentstatus(),0);
// Ads load only after the consent steps, whichever way they ended.
mostCurrent._myiad_main.Initialize(mostCurrent.activityBA,"iad",_inter_unit_id);
mostCurrent._myiad_main.LoadAd(mostCurrent.activityBA);
mostCurrent._mybannerads.Initialize2(mostCurrent.activityBA,"mybannerads",_banner_unit_id,AdViewWrapper.SIZE_BANNER);
// A 320x50 dip banner is centered just below the header panel. Example: on a 360 dip wide screen
// its left edge is (360 - 320) / 2 = 20 dip.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._mybannerads.getObject()),(int) ((mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/2.0),(int) (mostCurrent._pnl_header.getTop()+mostCurrent._pnl_header.getHeight()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._mybannerads.LoadAd();
// The open ad reports events under the "OpenAd" prefix on this class, which lead to
// _openad_receivead and _openad_failedtoreceivead.
mostCurrent._mymainads._fetchopenad(_open_unit_id,main.getObject(),"OpenAd");
_canshowopenads = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

            }
        }
    }
}
/**
 * Empty; Setup_InitMyAds waits for this event itself.
 */
public static void  _mobileads_ready() throws Exception{
}
public static String  _mybannerads_adclosed() throws Exception{
return "";
}
public static String  _mybannerads_adopened() throws Exception{
return "";
}
public static String  _mybannerads_failedtoreceivead(String _errorid) throws Exception{
return "";
}
public static String  _mybannerads_receivead() throws Exception{
return "";
}
public static String  _myopenad_receivead() throws Exception{
return "";
}
/**
 * Jumps to the given tab without animation.
 */
public static String  _nav_click(int _index) throws Exception{
mostCurrent._tb_main.ScrollTo(_index,anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * When the open ad fails, the splash dialog is closed so the user is not left on it.
 */
public static String  _openad_failedtoreceivead(String _errormessage) throws Exception{
try {
if (mostCurrent._dialogloading._getvisible()) { 
mostCurrent._dialogloading._close((int) (0));};
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);};
return "";
}
/**
 * When the open ad arrives while the splash dialog is still showing, the dialog is closed, 200 ms
 * pass, and then the ad is shown. With no dialog showing, no ad is shown. Errors go to the catch
 * state and the log line is always written.
 */
public static void  _openad_receivead() throws Exception{
ResumableSub_OpenAd_ReceiveAd rsub = new ResumableSub_OpenAd_ReceiveAd(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_OpenAd_ReceiveAd extends BA.ResumableSub {
public ResumableSub_OpenAd_ReceiveAd(vhst.luts.presets.filter.forvn.editor.main parent) {
this.parent = parent;
}
vhst.luts.presets.filter.forvn.editor.main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 9;
if (true) break;

case 4:
this.state = 7;
if (mostCurrent._dialogloading._getvisible()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
mostCurrent._dialogloading._close((int) (0));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (200));
this.state = 11;
return;

case 11:
this.state = 7;
mostCurrent._mymainads._showopenadifavailable((int) (0));
if (true) break;

case 7:
this.state = 10;
if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("","aopen ads received",0);
if (true) break;

            }
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Shows the help dialog and fills it once its panel is ready. The dialog closes with a positive
 * result when an item in it is clicked.
 */
public static void  _showhelp() throws Exception{
ResumableSub_showhelp rsub = new ResumableSub_showhelp(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_showhelp extends BA.ResumableSub {
public ResumableSub_showhelp(vhst.luts.presets.filter.forvn.editor.main parent) {
this.parent = parent;
}
vhst.luts.presets.filter.forvn.editor.main parent;
InputDialog.CustomLayoutDialog _cd = null;
Object _sf = null;
JavaObject _jo = null;
ColorDrawable _cd2 = null;
PanelWrapper _dialogpanel = null;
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
// ShowAsync returns the dialog object; JavaObject then replaces the background of its window with
// a light gray drawable with 4 dip rounded corners.
_sf = _cd.ShowAsync("How To Use?","I got it","","",mostCurrent.activityBA,(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.False);
_jo = new JavaObject();
_jo = (JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _sf));
_cd2 = new ColorDrawable();
_cd2.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_jo.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("setBackgroundDrawable",new Object[]{(Object)(_cd2.getObject())});
// The dialog is the screen size less 30 dip wide and 40 dip high. Example: a 360x640 dip screen
// gives a 330x600 dip dialog.
_cd.SetSize((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
anywheresoftware.b4a.keywords.Common.WaitFor("dialog_ready", processBA, this, null);
this.state = 1;
return;

case 1:
this.state = -1;
// The dialog_ready event carries the content panel into which layout_help is loaded.
_dialogpanel = (PanelWrapper) result[0];
_dialogpanel.LoadLayout("layout_help",mostCurrent.activityBA);
_dialogpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_makehelptext();
anywheresoftware.b4a.keywords.Common.WaitFor("clvdialog_itemclick", processBA, this, null);
this.state = 2;
return;

case 2:
this.state = -1;
_index = (Integer) result[0];
_value = result[1];
anywheresoftware.b4a.keywords.Common.LogImpl("","Selected item: "+BA.ObjectToString(_value),0);
_cd.CloseDialog(mostCurrent.activityBA,DialogResponse.POSITIVE);
if (true) break;

            }
        }
    }
}
/**
 * With the run flag set, it lists the given apps with icon and name and launches the one chosen.
 * Without it, it asks whether to install the fixed package and opens its store page on a positive
 * answer.
 */
public static void  _showdanhsachapp(anywheresoftware.b4a.objects.collections.List _liastappcanshow,boolean _isrun) throws Exception{
ResumableSub_showdanhsachapp rsub = new ResumableSub_showdanhsachapp(null,_liastappcanshow,_isrun);
rsub.resume(processBA, null);
}
public static class ResumableSub_showdanhsachapp extends BA.ResumableSub {
public ResumableSub_showdanhsachapp(vhst.luts.presets.filter.forvn.editor.main parent,anywheresoftware.b4a.objects.collections.List _liastappcanshow,boolean _isrun) {
this.parent = parent;
this._liastappcanshow = _liastappcanshow;
this._isrun = _isrun;
}
vhst.luts.presets.filter.forvn.editor.main parent;
anywheresoftware.b4a.objects.collections.List _liastappcanshow;
boolean _isrun;
anywheresoftware.b4a.objects.collections.List _danhsachappkemicon = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _mapchua = null;
CSBuilder _cs = null;
int _index = 0;
int _result = 0;
anywheresoftware.b4a.objects.collections.List _danhsach4app = null;
int step18;
int limit18;
int step33;
int limit33;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_danhsachappkemicon = new anywheresoftware.b4a.objects.collections.List();
_danhsachappkemicon.Initialize();
if (true) break;

case 1:
if (_isrun) { 
this.state = 3;
}else {
this.state = 13;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
step18 = 1;
// Limit is size minus 1, so an empty list shows an empty picker.
limit18 = (int) (_liastappcanshow.getSize()-1);
_i = (int) (0) ;
this.state = 27;
if (true) break;

case 27:
this.state = 7;
// The test also allows negative steps; here the step is always 1.
if ((step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18)) this.state = 6;
if (true) break;

case 28:
this.state = 27;
_i = ((int)(0 + _i + step18)) ;
if (true) break;

case 6:
this.state = 28;
_mapchua = new anywheresoftware.b4a.objects.collections.Map();
_mapchua.Initialize();
_mapchua = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_liastappcanshow.Get(_i)));
_cs = new CSBuilder();
_cs.Initialize().Size((int) (16));
// Each row is a 50x50 dip icon loaded from assets by the map's icon key, shifted vertically by
// -35, followed by the app name. PopAll closes every open span.
_cs.Image(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),BA.ObjectToString(_mapchua.Get((Object)("icon")))).getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.False).VerticalAlign((int) (-35)).Append(BA.ObjectToCharSequence(_mapchua.Get((Object)("name")))).PopAll();
_danhsachappkemicon.Add(_cs.getObject());
if (true) break;

case 7:
this.state = 8;
anywheresoftware.b4a.keywords.Common.InputListAsync(_danhsachappkemicon,BA.ObjectToCharSequence("Select app to run:"),(int) (-1),processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("inputlist_result", processBA, this, null);
this.state = 29;
return;

case 29:
this.state = 8;
_index = (Integer) result[0];
if (true) break;

case 8:
this.state = 11;
// DialogResponse.CANCEL is what InputListAsync reports when the list is dismissed; any other value
// is a row index.
if (_index!=DialogResponse.CANCEL) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
// The display list was built in the same order as the input list, so the chosen index selects the
// same entry's package.
_runappbyid(BA.ObjectToString(((Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_liastappcanshow.Get(_index)))).Get((Object)("pack"))));
if (true) break;

case 11:
this.state = 26;
if (true) break;

case 13:
this.state = 14;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Do you want to install VN Editor app from Google Play now?"),BA.ObjectToCharSequence("Install VN Editor app?"),"Install","Cancel","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 30;
return;

case 30:
this.state = 14;
_result = (Integer) result[0];
if (true) break;

case 14:
this.state = 17;
if (_result==DialogResponse.POSITIVE) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
_installappbyid("com.frontrow.vlog");
if (true) break;

case 17:
this.state = 18;
return;

case 18:
this.state = 21;
step33 = 1;
limit33 = (int) (_danhsach4app.getSize()-1);
_i = (int) (0) ;
this.state = 31;
if (true) break;

case 31:
this.state = 21;
if ((step33 > 0 && _i <= limit33) || (step33 < 0 && _i >= limit33)) this.state = 20;
if (true) break;

case 32:
this.state = 31;
_i = ((int)(0 + _i + step33)) ;
if (true) break;

case 20:
this.state = 32;
_mapchua = new anywheresoftware.b4a.objects.collections.Map();
_mapchua.Initialize();
_mapchua = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_danhsach4app.Get(_i)));
_cs = new CSBuilder();
_cs.Initialize().Size((int) (16));
_cs.Image(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),BA.ObjectToString(_mapchua.Get((Object)("icon")))).getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.False).VerticalAlign((int) (-35)).Append(BA.ObjectToCharSequence(_mapchua.Get((Object)("name")))).PopAll();
_danhsachappkemicon.Add(_cs.getObject());
if (true) break;

case 21:
this.state = 22;
anywheresoftware.b4a.keywords.Common.InputListAsync(_danhsachappkemicon,BA.ObjectToCharSequence("Select app to install:"),(int) (-1),processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("inputlist_result", processBA, this, null);
this.state = 33;
return;

case 33:
this.state = 22;
_index = (Integer) result[0];
if (true) break;

case 22:
this.state = 25;
if (_index!=DialogResponse.CANCEL) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
_installappbyid(BA.ObjectToString(((Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_danhsach4app.Get(_index)))).Get((Object)("pack"))));
if (true) break;

case 25:
this.state = 26;
if (true) break;

case 26:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * Calls ActivityCompat.shouldShowRequestPermissionRationale with the current context. Android
 * returns true only after an earlier denial without "don't ask again", which is how the permission
 * flows tell a retry from a permanent denial.
 */
public static boolean  _shouldshowrequestpermission_rationale(String _permission) throws Exception{
anywheresoftware.b4j.object.JavaObject _ks = null;
JavaObject _jo = null;
_ks = new anywheresoftware.b4j.object.JavaObject();
_ks.InitializeContext(processBA);
_jo = new JavaObject();
_jo.InitializeStatic("androidx.core.app.ActivityCompat");
return BA.ObjectToBoolean(_jo.RunMethod("shouldShowRequestPermissionRationale",new Object[]{_ks.getObject(),_permission}));
}
/**
 * Opens this app's details page in system settings, using a "package:" URI built from its own
 * package name.
 */
public static String  _getpermission_setting() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.settings.APPLICATION_DETAILS_SETTINGS","package:"+B4AApplication.getPackageName());
_canshowopenads = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}
/**
 * Returns the height the label needs for its current text at its current width, as measured by
 * Amir_RVUtils; the bind methods use it to size titles and descriptions.
 */
public static float  _gettextheight(anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
Amir_RVUtils _a = null;
_a = new Amir_RVUtils();
return _a.GetTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_lbl.getText()));
}
/**
 * Asks for a rating with three buttons: "5 Stars" as positive, "Cancel" and "1-4 Stars" as
 * negative. Positive opens this app's store page, negative opens an email with a suggestion
 * subject and body, and cancel shows an interstitial. Each result matches one branch at most.
 */
public static void  _giveratingdialog() throws Exception{
ResumableSub_GiveRatingDialog rsub = new ResumableSub_GiveRatingDialog(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_GiveRatingDialog extends BA.ResumableSub {
public ResumableSub_GiveRatingDialog(vhst.luts.presets.filter.forvn.editor.main parent) {
this.parent = parent;
}
vhst.luts.presets.filter.forvn.editor.main parent;
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _market = null;
String _uri = "";
anywheresoftware.b4a.phone.Phone.Email _message = null;
String _url = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("Thank you for your using! If you like our app, you can rate 5 stars to help us or send suggestions for us"),BA.ObjectToCharSequence("Rate app"),"5 Stars","Cancel","1-4 Stars",Common.LoadBitmap(File.getDirAssets(),"giveratingapp.png"),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 17;
return;

case 17:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 10;
if (_result==DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
_market = new anywheresoftware.b4a.objects.IntentWrapper();
_uri = "";
// The store details URI is built from this app's own package name.
_uri = "market://details?id="+B4AApplication.getPackageName();
_market.Initialize("android.intent.action.VIEW",_uri);
_canshowopenads = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_market.getObject()));
if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Has error to open!"),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
if (true) break;

case 10:
this.state = 13;
if (_result==DialogResponse.NEGATIVE) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_message = new anywheresoftware.b4a.phone.Phone.Email();
_url = "";
_message.To.Add(_url);
_message.Subject = "Suggest for "+B4AApplication.getLabelName();
_message.Body = "Suggest for "+B4AApplication.getLabelName();
_canshowopenads = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_message.GetIntent()));
if (true) break;

case 13:
this.state = 16;
if (_result==DialogResponse.CANCEL) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
_main_fads_show();
if (true) break;

case 16:
this.state = -1;
if (true) break;

            }
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Gives each view field of mostCurrent a new wrapper that is not yet initialized. The layout loads
 * in the create flow attach the views to them, so no view field is usable before those loads.
 */
public static String  _globals() throws Exception{
mostCurrent._titleapp = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._img_logoapp = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbl_feeelfree = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._loading_circle = new b4xloadingindicator();
mostCurrent._dialogloading = new b4xdialog();
mostCurrent._mymainads = new adsutils();
mostCurrent._mybannerads = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._myiad_main = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._quitapp = new vhst.luts.presets.filter.forvn.editor.quitvnfilter();
mostCurrent._mfile = new vhst.luts.presets.filter.forvn.editor.clsmyfilesman();
mostCurrent._tb_main = new anywheresoftware.b4a.objects.TabStripViewPager();
mostCurrent._btn_openvneditor = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnl_emtydownload = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgemty = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnl_guide = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl_downloaded = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._recyclerallluts = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._recyclervideodownloaded = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._rvsettings = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._pnl_settings = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btn_howtouse = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnl_header = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_allluts = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._txt_mainurl = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._cmd_searchhere = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * After an interstitial closes, the next one is preloaded; the flag is cleared so the return to
 * this screen skips the open ad.
 */
public static String  _iad_adclosed() throws Exception{
_canshowopenads = anywheresoftware.b4a.keywords.Common.False;
try {
mostCurrent._myiad_main.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
 };
return "";
}
public static void  _inputlist_result(int _index) throws Exception{
}
/**
 * Opens the store details page for the given package id; failures are stored, not thrown.
 */
public static String  _installappbyid(String _id) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
try {
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW","market://details?id="+_id);
_canshowopenads = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
 };
return "";
}
/**
 * The sender is a catalogue card's tap panel, and its tag is the entry string set in
 * _recycleronbindallluts. That string is handed to starter, stored in frm_detailslut._noidung, and
 * the details screen is started, followed by an interstitial. Any error is logged and reported in
 * a message box.
 */
public static String  _itemactionluts_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _sectionaction = null;
_sectionaction = new anywheresoftware.b4a.objects.PanelWrapper();
_sectionaction = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
try {
// The return values of these two calls are not used here.
starter._laytitlethoi(BA.ObjectToString(_sectionaction.getTag()));
starter._layidthoi(BA.ObjectToString(_sectionaction.getTag()));
frm_detailslut._noidung = BA.ObjectToString(_sectionaction.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(frm_detailslut.getObject()));
_main_fads_show();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Error when open this LUT, please try other LUT"),BA.ObjectToCharSequence("Error LUT"),processBA);
 };
return "";
}
/**
 * Copies the saved file named by the card's tag map from the app folder into the file provider's
 * shared folder, then opens it with a VIEW intent. When the copy fails, no intent is sent. The
 * interstitial is shown in every case.
 */
public static void  _itemactionsaved_click() throws Exception{
ResumableSub_ItemActionSaved_Click rsub = new ResumableSub_ItemActionSaved_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_ItemActionSaved_Click extends BA.ResumableSub {
public ResumableSub_ItemActionSaved_Click(vhst.luts.presets.filter.forvn.editor.main parent) {
this.parent = parent;
}
vhst.luts.presets.filter.forvn.editor.main parent;
anywheresoftware.b4a.objects.PanelWrapper _sectionaction = null;
anywheresoftware.b4a.objects.collections.Map _mapve = null;
String _tencubeluu = "";
boolean _success = false;
anywheresoftware.b4a.objects.IntentWrapper _in = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_sectionaction = new anywheresoftware.b4a.objects.PanelWrapper();
_sectionaction = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_mapve = new anywheresoftware.b4a.objects.collections.Map();
_mapve = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_sectionaction.getTag()));
_tencubeluu = "";
_tencubeluu = BA.ObjectToString(_mapve.Get((Object)("filename")));
// The copy runs asynchronously; its complete event brings the success flag back into result.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, File.CopyAsync(processBA,starter._fullpathfolder,_tencubeluu,starter._provider._sharedfolder,_tencubeluu));
this.state = 11;
return;

case 11:
this.state = 1;
_success = (Boolean) result[0];
if (true) break;

case 1:
this.state = 10;
if (_success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW","");
starter._provider._setfileuriasintentdata(_in,_tencubeluu);
_in.SetType("application/octet-stream");
// FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the provider URI.
_in.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
_canshowopenads = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error when view LUT"),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
if (true) break;

case 10:
this.state = -1;
_main_fads_show();
if (true) break;

            }
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Asks to confirm deleting the saved entry in the tapped button's tag. On confirm it deletes the
 * file, stores the list without that entry under "list_download", then shows the list or the empty
 * panel. Example: deleting the last entry leaves size 0, so the empty panel is shown.
 */
public static void  _lbldelete_click() throws Exception{
ResumableSub_lbldelete_click rsub = new ResumableSub_lbldelete_click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_lbldelete_click extends BA.ResumableSub {
public ResumableSub_lbldelete_click(vhst.luts.presets.filter.forvn.editor.main parent) {
this.parent = parent;
}
vhst.luts.presets.filter.forvn.editor.main parent;
LabelWrapper _lblrename = null;
Map _picmap = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_lblrename = new LabelWrapper();
_lblrename = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(Common.Sender(mostCurrent.activityBA)));
_picmap = new Map();
_picmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_lblrename.getTag()));
Common.Msgbox2Async(BA.ObjectToCharSequence("Do you want to delete : "+BA.ObjectToString(_picmap.Get("title"))+" ?"),BA.ObjectToCharSequence("Delete luts ?"),"Delete","Cancel","",Common.LoadBitmap(File.getDirAssets(),"askremove.png"),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 17;
return;

case 17:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 16;
if (_result==DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 15;
this.catchState = 14;
this.state = 6;
if (true) break;

case 6:
this.state = 7;
this.catchState = 14;
File.Delete(starter._fullpathfolder,BA.ObjectToString(_picmap.Get("filename")));
// The reduced list is written back to the key-value store before starter refreshes its values, so
// the size test below sees the list after the deletion.
starter._kvs._put("list_download",starter._removefromlist(_picmap,starter._list_download).getObject());
starter._updatevalue();
if (true) break;

case 7:
if (starter._list_download.getSize()>0) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
mostCurrent._pnl_emtydownload.setVisible(false);
mostCurrent._pnl_downloaded.setVisible(true);
// The grid is rebuilt so its item count matches the reduced list.
_addtodownloadedlist();
if (true) break;

case 11:
this.state = 12;
mostCurrent._pnl_downloaded.setVisible(false);
mostCurrent._pnl_emtydownload.setVisible(true);
if (true) break;

case 12:
this.state = 15;
if (true) break;

case 14:
this.state = 15;
this.catchState = 0;
Common.ToastMessageShow(BA.ObjectToCharSequence("Has error To delete!"),false);
if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
if (true) break;

case 16:
this.state = -1;
if (true) break;

            }
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Copies the tagged file into the provider's shared folder and, when the copy succeeds, sends it
 * with a SEND intent carrying the provider URI as the stream extra. The interstitial is shown in
 * every case.
 */
public static void  _lblshare_click() throws Exception{
ResumableSub_lblshare_click rsub = new ResumableSub_lblshare_click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_lblshare_click extends BA.ResumableSub {
public ResumableSub_lblshare_click(vhst.luts.presets.filter.forvn.editor.main parent) {
this.parent = parent;
}
vhst.luts.presets.filter.forvn.editor.main parent;
LabelWrapper _lblshare = null;
Map _mapve = null;
String _tencubeluu = "";
boolean _success = false;
IntentWrapper _in = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_lblshare = new LabelWrapper();
_lblshare = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(Common.Sender(mostCurrent.activityBA)));
_mapve = new Map();
_mapve = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_lblshare.getTag()));
_tencubeluu = "";
_tencubeluu = BA.ObjectToString(_mapve.Get("filename"));
Common.WaitFor("complete", processBA, this, File.CopyAsync(processBA,starter._fullpathfolder,_tencubeluu,starter._provider._sharedfolder,_tencubeluu));
this.state = 11;
return;

case 11:
this.state = 1;
_success = (Boolean) result[0];
if (true) break;

case 1:
this.state = 10;
if (_success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
_in = new IntentWrapper();
_in.Initialize("android.intent.action.SEND","");
_in.SetType("application/octet-stream");
_in.PutExtra("android.intent.extra.STREAM",starter._provider._getfileuri(_tencubeluu));
_in.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
_canshowopenads = false;
Common.StartActivity(processBA,(Object)(_in.getObject()));
if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
Common.ToastMessageShow(BA.ObjectToCharSequence("Error when share LUT"),false);
if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
if (true) break;

case 10:
this.state = -1;
_main_fads_show();
if (true) break;

            }
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Empty; update_app waits for this event itself.
 */
public static void  _jobdone(vhst.luts.presets.filter.forvn.editor.httpjob _job) throws Exception{
}
/**
 * Loads an image from a URL into the view with a circle crop and resource-level disk caching.
 */
public static String  _loadimage(anywheresoftware.b4a.objects.ImageViewWrapper _iv,String _imgid) throws Exception{
ir.aghajari.retrofitglide.Amir_Glide _g = null;
_g = new ir.aghajari.retrofitglide.Amir_Glide();
_g.Initializer(processBA).Default();
_g.LoadWith().URL(_imgid).Apply(_g.getRO().CircleCrop().DiskCacheStrategy("RESOURCE")).Into((android.widget.ImageView)(_iv.getObject()));
return "";
}
/**
 * Makes the view visible, then loads an image from the assets with a center crop.
 */
public static String  _loadimageassets(anywheresoftware.b4a.objects.ImageViewWrapper _iv,String _imgid) throws Exception{
ir.aghajari.retrofitglide.Amir_Glide _g = null;
_iv.setVisible(anywheresoftware.b4a.keywords.Common.True);
_g = new ir.aghajari.retrofitglide.Amir_Glide();
_g.Initializer(processBA).Default();
_g.LoadWith().File(File.getDirAssets(),_imgid).Apply(_g.getRO().CenterCrop().DiskCacheStrategy("RESOURCE")).Into((android.widget.ImageView)(_iv.getObject()));
return "";
}
/**
 * Loads a file from the app's download folder with a center crop.
 */
public static String  _loadimagelocal(anywheresoftware.b4a.objects.ImageViewWrapper _iv,String _imgid) throws Exception{
ir.aghajari.retrofitglide.Amir_Glide _g = null;
_g = new ir.aghajari.retrofitglide.Amir_Glide();
_g.Initializer(processBA).Default();
_g.LoadWith().File(starter._fullpathfolder,_imgid).Apply(_g.getRO().CenterCrop().DiskCacheStrategy("RESOURCE")).Into((android.widget.ImageView)(_iv.getObject()));
return "";
}
public static String  _loadimagelocalpropic(anywheresoftware.b4a.objects.ImageViewWrapper _iv,String _imgid) throws Exception{
ir.aghajari.retrofitglide.Amir_Glide _g = null;
_g = new ir.aghajari.retrofitglide.Amir_Glide();
_g.Initializer(processBA).Default();
_g.LoadWith().File(starter._fullpathfolder,_imgid).Apply(_g.getRO().CenterCrop().DiskCacheStrategy("RESOURCE")).Into((android.widget.ImageView)(_iv.getObject()));
return "";
}
/**
 * Passes to _showiterstartapp, which passes to _show_full_ads.
 */
public static String  _main_fads_show() throws Exception{
_showiterstartapp();
return "";
}
/**
 * Makes the guide label scrollable through makescroll, called by name on _nt, then sets the help
 * text that starter builds for the activity's width.
 */
public static String  _makehelptext() throws Exception{
mostCurrent._pnl_guide.setVisible(anywheresoftware.b4a.keywords.Common.True);
_nt.RunMethod("makescroll",new Object[]{(Object)(mostCurrent._pnl_guide.getObject())});
mostCurrent._pnl_guide.setText(BA.ObjectToCharSequence(starter._travecstexthelp(mostCurrent._activity.getWidth()).getObject()));
return "";
}
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Per-process defaults. The open-ad flag starts true, and the ad IDs and config address start
 * empty until the create flow fills them.
 */
public static String  _process_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
_canshowopenads = anywheresoftware.b4a.keywords.Common.True;
_nt = new anywheresoftware.b4j.object.JavaObject();
_url_config = "";
_banner_unit_id = "";
_inter_unit_id = "";
_open_unit_id = "";
return "";
}
/**
 * Catalogue item count, read from starter._list_alluts at each call.
 */
public static int  _recycler_alllust_getitemcount() throws Exception{
return starter._list_alluts.getSize();
}
/**
 * Each catalogue entry is a plain string. The recycler's layout type is passed on, with view type
 * 2.
 */
public static String  _recycler_alllust_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
_recycleronbindallluts(_holder,BA.ObjectToString(starter._list_alluts.Get(_position)),_position,mostCurrent._recyclerallluts.getLayoutType(),(int) (2));
return "";
}
public static String  _recycler_alllust_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
_createviewholder_allluts(_holder);
return "";
}
public static int  _recycler_saved_getitemcount() throws Exception{
return starter._list_download.getSize();
}
/**
 * Builds saved cards and binds entries in reverse order. Example: with 5 entries, position 0 reads
 * index 4 and position 4 reads index 0.
 */
public static String  _recycler_saved_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
// newest download first
_recycleronbind(_holder,(anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(starter._list_download.Get((int) (starter._list_download.getSize()-_position-1)))),_position,mostCurrent._recyclervideodownloaded.getLayoutType(),(int) (2));
return "";
}
public static String  _recycler_saved_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
_createviewholder(_holder);
return "";
}
/**
 * Finds the card's views by the child indexes set in _createviewholder and fills the title from
 * the map. The description is the file's last-modified date and time. Sizes follow the recycler's
 * layout type, and the content map is set as the tag of every button and of the tap panel so the
 * click handlers can find the entry.
 */
public static String  _recycleronbind(anywheresoftware.b4a.objects.PanelWrapper _holder,anywheresoftware.b4a.objects.collections.Map _content,int _position,int _layout,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _card = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.LabelWrapper _description = null;
anywheresoftware.b4a.objects.LabelWrapper _btnrename = null;
anywheresoftware.b4a.objects.LabelWrapper _btnshare = null;
anywheresoftware.b4a.objects.LabelWrapper _btndelete = null;
anywheresoftware.b4a.objects.LabelWrapper _btnopenwith = null;
anywheresoftware.b4a.objects.PanelWrapper _sectionaction = null;
long _ly = 0L;
_card = new anywheresoftware.b4a.objects.PanelWrapper();
_card = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_image = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_card.GetView((int) (0)).getObject()));
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_card.GetView((int) (1)).getObject()));
_description = new anywheresoftware.b4a.objects.LabelWrapper();
_description = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_card.GetView((int) (2)).getObject()));
_btnrename = new anywheresoftware.b4a.objects.LabelWrapper();
_btnrename = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_card.GetView((int) (3)).getObject()));
_btnshare = new anywheresoftware.b4a.objects.LabelWrapper();
_btnshare = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_card.GetView((int) (4)).getObject()));
_btndelete = new anywheresoftware.b4a.objects.LabelWrapper();
_btndelete = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_card.GetView((int) (5)).getObject()));
_btnopenwith = new anywheresoftware.b4a.objects.LabelWrapper();
_btnopenwith = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_card.GetView((int) (6)).getObject()));
_sectionaction = new anywheresoftware.b4a.objects.PanelWrapper();
_sectionaction = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_card.GetView((int) (7)).getObject()));
_title.setText(BA.ObjectToCharSequence(_content.Get((Object)("title"))));
// The file's last-modified time in milliseconds, from starter's download folder, shown as date and
// time.
_ly = File.LastModified(starter._fullpathfolder,BA.ObjectToString(_content.Get((Object)("filename"))));
_description.setText(BA.ObjectToCharSequence(DateTime.Date(_ly)+"-"+DateTime.Time(_ly)));
// For type 1 the card grows only when the text extends past 112 dip, the height set in
// _createviewholder.
if (_layout==1) { 
_title.setHeight((int) (_gettextheight(_title)));
_description.setHeight((int) (_gettextheight(_description)));
_description.setTop((int) (_title.getTop()+_title.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
if (_description.getTop()+_description.getHeight()>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (112))) { 
_card.setHeight((int) (_description.getTop()+_description.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
 };
 }else if(_layout==2 || _layout==3) { 
// In grid layouts the image spans the card less 4 dip at a 350:230 ratio. Example: a 160 dip card
// gives a 156 dip wide image about 102 dip tall.
_image.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_card.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) ((_card.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)))*230/(double)350));
_title.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_image.getTop()+_image.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_card.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_title.setHeight((int) (_gettextheight(_title)));
_description.SetLayout(_title.getLeft(),(int) (_title.getTop()+_title.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),_title.getWidth(),(int) (_image.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76))-_title.getTop()-_title.getHeight()));
if (_layout==3) { 
_description.setHeight((int) (_gettextheight(_description)));
 };
// This card height is replaced below by one taken from the delete button's bottom.
_card.setHeight((int) (_description.getTop()+_description.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
_description.setHeight((int) (_gettextheight(_description)));
// Share and delete sit just below the description, 80 and 40 dip from the card's right edge.
_btnshare.SetLayout((int) (_card.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))),(int) (_description.getTop()+_description.getHeight()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_btndelete.SetLayout((int) (_card.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),(int) (_description.getTop()+_description.getHeight()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_card.setHeight((int) (_btndelete.getTop()+_btndelete.getHeight()));
 }else if(_layout==4) { 
// Type 4 insets the card 12 dip in the holder and sets its height to the screen height less 80
// dip, that is 56 plus 24.
_card.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (_holder.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),(int) (_holder.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
_image.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_card.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) (_card.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))));
_title.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (_image.getTop()+_image.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_card.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_title.setHeight((int) (_gettextheight(_title)));
_description.SetLayout(_title.getLeft(),(int) (_title.getTop()+_title.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),_title.getWidth(),(int) (_image.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76))-_title.getTop()-_title.getHeight()));
_description.setHeight((int) (_gettextheight(_description)));
_card.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))));
 };
if (_viewtype==2) { 
// The asset image is named by the map's id plus ".jpg" and decoded at a sample size near 96x96
// dip.
_image.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(File.getDirAssets(),BA.ObjectToString(_content.Get((Object)("id")))+".jpg",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96))).getObject());
 }else if(_viewtype==3) { 
_btnshare.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_btnshare.setVisible(anywheresoftware.b4a.keywords.Common.False);
_btndelete.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_btnopenwith.setTag(_content.getObject());
_btndelete.setTag(_content.getObject());
_btnshare.setTag(_content.getObject());
_btnrename.setTag(_content.getObject());
_sectionaction.setTag(_content.getObject());
// The tap panel stops at the description's top, leaving the buttons below it uncovered.
_sectionaction.setHeight(_description.getTop());
// The holder wraps the card with 6 dip to spare. Example: card top 2 dip and height 112 dip give a
// 120 dip holder.
_holder.setHeight((int) (_card.getHeight()+_card.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))));
return "";
}
/**
 * Binds a catalogue entry string. The title comes from starter._laytitlethoi, and the description
 * is the count value read from the assets file named by starter._layidthoi plus ".txt". Layout
 * sizing follows the same cases as _recycleronbind.
 */
public static String  _recycleronbindallluts(anywheresoftware.b4a.objects.PanelWrapper _holder,String _content,int _position,int _layout,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _card = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.LabelWrapper _description = null;
anywheresoftware.b4a.objects.PanelWrapper _sectionaction = null;
anywheresoftware.b4a.objects.collections.Map _infofile = null;
_card = new anywheresoftware.b4a.objects.PanelWrapper();
_card = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_image = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_card.GetView((int) (0)).getObject()));
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_card.GetView((int) (1)).getObject()));
_description = new anywheresoftware.b4a.objects.LabelWrapper();
_description = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_card.GetView((int) (2)).getObject()));
_sectionaction = new anywheresoftware.b4a.objects.PanelWrapper();
_sectionaction = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_card.GetView((int) (3)).getObject()));
_title.setText(BA.ObjectToCharSequence(starter._laytitlethoi(_content)));
_infofile = new anywheresoftware.b4a.objects.collections.Map();
// ReadMap parses a key=value file from assets, so a missing file throws here.
_infofile = File.ReadMap(File.getDirAssets(),starter._layidthoi(_content)+".txt");
_description.setText(BA.ObjectToCharSequence(BA.ObjectToString(_infofile.Get((Object)("count")))+" luts"));
if (_layout==1) { 
_title.setHeight((int) (_gettextheight(_title)));
_description.setHeight((int) (_gettextheight(_description)));
_description.setTop((int) (_title.getTop()+_title.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
if (_description.getTop()+_description.getHeight()>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (112))) { 
_card.setHeight((int) (_description.getTop()+_description.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
 };
 }else if(_layout==2 || _layout==3) { 
_image.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_card.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) ((_card.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)))*230/(double)350));
_title.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_image.getTop()+_image.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_card.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_title.setHeight((int) (_gettextheight(_title)));
_description.SetLayout(_title.getLeft(),(int) (_title.getTop()+_title.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),_title.getWidth(),(int) (_image.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76))-_title.getTop()-_title.getHeight()));
if (_layout==3) { 
_description.setHeight((int) (_gettextheight(_description)));
 };
_description.setHeight((int) (_gettextheight(_description)));
_card.setHeight((int) (_description.getTop()+_description.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
 }else if(_layout==4) { 
_card.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (_holder.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),(int) (_holder.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
_image.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_card.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) (_card.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))));
_title.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (_image.getTop()+_image.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_card.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_title.setHeight((int) (_gettextheight(_title)));
_description.SetLayout(_title.getLeft(),(int) (_title.getTop()+_title.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),_title.getWidth(),(int) (_image.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76))-_title.getTop()-_title.getHeight()));
_description.setHeight((int) (_gettextheight(_description)));
_card.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))));
 };
if (_viewtype==2) { 
// The image is taken from assets under the id given by starter._layidthoi, with a ".jpg"
// extension.
_image.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(File.getDirAssets(),starter._layidthoi(_content)+".jpg",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96))).getObject());
 }else if(_viewtype==3) { 
_loadimagelocal(_image,_content);
 }else {
_loadimagelocal(_image,_content);
 };
// The raw entry string becomes the tap panel's tag, which _itemactionluts_click reads back.
_sectionaction.setTag((Object)(_content));
_sectionaction.setHeight(_description.getTop());
_holder.setHeight((int) (_card.getHeight()+_card.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))));
return "";
}
/**
 * With write permission granted, it creates the app folder under the external root on API levels
 * below 29. Without it, it starts the permission flow and names itself as the callback, so a grant
 * runs it again and creates the folder.
 */
public static String  _request_permission_app() throws Exception{
anywheresoftware.b4a.phone.Phone _ph = null;
if (starter._rp.Check("android.permission.WRITE_EXTERNAL_STORAGE")) { 
_ph = new anywheresoftware.b4a.phone.Phone();
if (_ph.getSdkVersion()<29) { 
File.MakeDir(File.getDirRootExternal(),starter._folderapp);};
 }else {
_allow_permissiontostorage("Request_Permission_App");
 };
return "";
}
/**
 * Launches an installed app by package through its launch intent. When the package has no launch
 * intent, the wrapper is not initialized and nothing starts; the open-ad flag is cleared either
 * way.
 */
public static String  _runappbyid(String _id) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _ism = null;
try {
_ism = new PackageManagerWrapper().GetApplicationIntent(_id);
_canshowopenads = anywheresoftware.b4a.keywords.Common.False;
if (_ism.IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_ism.getObject()));};
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
 };
return "";
}
public static String  _searchview1_itemclick(String _value) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("",_value,0);
return "";
}
public static String  _showiterstartapp() throws Exception{
_show_full_ads();
return "";
}
/**
 * Shows the interstitial if one is loaded and then loads the next one; otherwise it only starts a
 * load. The flag is cleared so the return from the ad skips the open ad.
 */
public static String  _show_full_ads() throws Exception{
_canshowopenads = anywheresoftware.b4a.keywords.Common.False;
try {
if (mostCurrent._myiad_main.getReady()) { 
mostCurrent._myiad_main.Show(mostCurrent.activityBA);
_canshowopenads = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._myiad_main.LoadAd(mostCurrent.activityBA);
 }else {
mostCurrent._myiad_main.LoadAd(mostCurrent.activityBA);
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
 };
return "";
}
public static String  _switch_to_main_app() throws Exception{
_nav_click((int) (0));
return "";
}
/**
 * Page 1 is the saved-files tab. Each time it is opened, it shows the rebuilt grid when there are
 * saved entries and the empty panel when there are none.
 */
public static String  _tb_main_pageselected(int _position) throws Exception{
if (_position==1) { 
if (starter._list_download.getSize()>0) { 
mostCurrent._pnl_emtydownload.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_downloaded.setVisible(anywheresoftware.b4a.keywords.Common.True);
_addtodownloadedlist();
 }else {
mostCurrent._pnl_downloaded.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_emtydownload.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * Blank input, after trimming, shows a message box and a toast and stops. Otherwise a progress
 * dialog appears and DoEvents lets it draw, then starter filters the catalogue and the grid is
 * rebuilt.
 */
public static String  _timkiemoday() throws Exception{
if (mostCurrent._txt_mainurl.getText().trim().length()<=0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please enter keywork to search"),BA.ObjectToCharSequence("Empty keyword!"),processBA);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please enter keywork to search"),anywheresoftware.b4a.keywords.Common.True);
return "";
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Searching..."));
anywheresoftware.b4a.keywords.Common.DoEvents();
starter._timkiemluts(mostCurrent._txt_mainurl.getText());
_addtoalllutslist();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Returns a wrapper that callers could wait on; the create flow does not wait on it.
 */
public static Common.ResumableSubWrapper  _update_app() throws Exception{
ResumableSub_update_app rsub = new ResumableSub_update_app(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_update_app extends BA.ResumableSub {
public ResumableSub_update_app(vhst.luts.presets.filter.forvn.editor.main parent) {
this.parent = parent;
}
vhst.luts.presets.filter.forvn.editor.main parent;
vhst.luts.presets.filter.forvn.editor.httpjob _j = null;
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _market = null;
String _uri = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_j = new vhst.luts.presets.filter.forvn.editor.httpjob();
_j._initialize(processBA,"update_app",main.getObject());
// The address is built from the config base address, passed through
// starter._decryptanalogstringads, plus a fixed file name.
_j._download(starter._decryptanalogstringads(_url_config)+"vnfilter-v2.txt");
_j._getrequest().setTimeout((int) (4000));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 44;
return;

case 44:
this.state = 1;
_j = (vhst.luts.presets.filter.forvn.editor.httpjob) result[0];
if (true) break;

case 1:
if (_j._success) { 
this.state = 3;
}else {
this.state = 42;
}
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 40;
this.catchState = 39;
this.state = 6;
if (true) break;

case 6:
this.state = 7;
this.catchState = 39;
if (true) break;

case 7:
this.state = 37;
// Only the job started by this sub, named "update_app", is processed here.
if ((_j._jobname).equals("update_app")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

// line 1 of the config: "1" when a new version is available
case 10:
this.state = 23;
if (Regex.Split("\n",_j._getstring())[(int) (1)].equals("1")) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
Common.Msgbox2Async(BA.ObjectToCharSequence(Regex.Split("\n",_j._getstring())[(int) (3)]),BA.ObjectToCharSequence("Update new version!"),"Update","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 45;
return;

case 45:
this.state = 13;
_result = (Integer) result[0];
if (true) break;

case 13:
this.state = 22;
if (_result==DialogResponse.POSITIVE) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
this.state = 21;
this.catchState = 20;
this.state = 18;
if (true) break;

case 18:
this.state = 21;
this.catchState = 20;
_market = new anywheresoftware.b4a.objects.IntentWrapper();
_uri = "";
_uri = Regex.Split("\n",_j._getstring())[(int) (2)];
_market.Initialize("android.intent.action.VIEW",_uri);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_market.getObject()));
// After the store or web page is launched, this screen finishes.
mostCurrent._activity.Finish();
if (true) break;

case 20:
this.state = 21;
this.catchState = 39;
if (true) break;

case 21:
this.state = 22;
this.catchState = 39;
if (true) break;

case 22:
this.state = 23;
if (true) break;

// line 4 of the config: "1" when other apps should be promoted
case 23:
this.state = 36;
if (Regex.Split("\n",_j._getstring())[(int) (4)].equals("1")) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
Common.Msgbox2Async(BA.ObjectToCharSequence(Regex.Split("\n",_j._getstring())[(int) (5)]),BA.ObjectToCharSequence("New Interesred Apps!"),"View","Cancel","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 46;
return;

case 46:
this.state = 26;
_result = (Integer) result[0];
if (true) break;

case 26:
this.state = 35;
if (_result==DialogResponse.POSITIVE) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
if (true) break;

case 29:
this.state = 34;
this.catchState = 33;
this.state = 31;
if (true) break;

case 31:
this.state = 34;
this.catchState = 33;
_market = new anywheresoftware.b4a.objects.IntentWrapper();
_uri = "";
_uri = Regex.Split("\n",_j._getstring())[(int) (6)];
_market.Initialize("android.intent.action.VIEW",_uri);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_market.getObject()));
mostCurrent._activity.Finish();
if (true) break;

case 33:
this.state = 34;
this.catchState = 39;
if (true) break;

case 34:
this.state = 35;
this.catchState = 39;
if (true) break;

case 35:
this.state = 36;
if (true) break;

case 36:
this.state = 37;
if (true) break;

case 37:
this.state = 40;
if (true) break;

case 39:
this.state = 40;
this.catchState = 0;
if (true) break;

case 40:
this.state = 43;
this.catchState = 0;
if (true) break;

case 42:
this.state = 43;
if (true) break;

case 43:
this.state = -1;
// Runs on success, failure and exception alike, so the job's resources are always released.
_j._release();
Common.ReturnFromResumableSub(this, "");
return;
}
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Called by name through _nt. ScrollingMovementMethod makes the TextView scroll its own text.
 */
public void makescroll(TextView view) {
    view.setMovementMethod(new ScrollingMovementMethod());
}
/**
 * Runs the connectivity check on a background thread and raises eventName plus "_ready" with the
 * boolean result; the false given to runAsync is the value used if the call fails.
 */
public void CheckInternetAsync(BA ba, String eventName, final Context context) {
    BA.runAsync(ba, this, eventName + "_ready", new Object[]{false}, new Callable<Object[]>() {
        @Override
        public Object[] call() throws Exception {
            return new Object[]{main.isConnectedToInternet(context)};
        }
    });
}
/**
 * True only when some network is connected and a real request also succeeds.
 */
public static boolean isConnectedToInternet(Context context) {
    if (isConnectingToInternet(context)) {
        return isNetworkAvailable();
    }
    return false;
}
/**
 * Walks getAllNetworkInfo and returns true at the first entry that is in the CONNECTED state. When
 * the system service or its list is null, it returns false.
 */
public static boolean isConnectingToInternet(Context context) {
    ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (connectivity != null) {
        NetworkInfo[] info = connectivity.getAllNetworkInfo();
        if (info != null) {
            for (int i = 0; i < info.length; i++) {
                if (info[i].getState() == NetworkInfo.State.CONNECTED && info[i].isConnected()) {
                    return true;
                }
            }
        }
    }
    return false;
}
// a network interface being up does not guarantee access, so try a real request
public static boolean isNetworkAvailable() {
    // Each phase has a 5 second timeout, and any response, whatever its status, counts as
    // available; only an IOException gives false. Android forbids network calls on the main
    // thread, so this method must run in the background, as CheckInternetAsync does.
    OkHttpClient client = new OkHttpClient.Builder().connectTimeout(5L, TimeUnit.SECONDS)
            .writeTimeout(5L, TimeUnit.SECONDS).readTimeout(5L, TimeUnit.SECONDS).build();
    Request request = new Request.Builder().url("https://www.google.com").build();
    try {
        Response response = client.newCall(request).execute();
        if (response != null) {
            response.close();
        }
        return true;
    } catch (IOException e) {
        return false;
    }
}
/**
 * Empty; Check_EX_STORAGE receives this event through its WaitFor.
 */
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
/**
 * Empty; the help dialog sub receives this event through its WaitFor.
 */
public static void  _clvdialog_itemclick(int _index,Object _value) throws Exception{
}
/**
 * Empty; the copy, consent and form flows receive "complete" through their WaitFor calls.
 */
public static void  _complete(boolean _success) throws Exception{
}
/**
 * Empty; _showhelp receives the dialog panel through its WaitFor.
 */
public static void  _dialog_ready(anywheresoftware.b4a.objects.PanelWrapper _dialogpanel) throws Exception{
}
}
