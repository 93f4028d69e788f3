/*
 * Press-twice-to-exit check for the Back key, based on the time of the last press.
 */
package vhst.luts.presets.filter.forvn.editor;

import anywheresoftware.b4a.BA;

public class quitvnfilter {
private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "vhst.luts.presets.filter.forvn.editor.quitvnfilter");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
}
public BA ba;
public anywheresoftware.b4a.keywords.Common __c = null;
public String _message = "";
public long _lastpress = 0L;
public String  _initialize(BA _ba,String _msg) throws Exception{
innerInitialize(_ba);
_message = _msg;
_lastpress = 0L;
return "";
}
// The first Back shows the message; a second one within two seconds closes the app.
public String  _confirm_quit() throws Exception{
long _now = android.os.SystemClock.uptimeMillis();
// The uptime is in ms. For example, presses at 10000 and 11500 differ by 1500 < 2000, so the
// activity finishes. _lastpress 0 means there was no earlier press.
if (_lastpress>0 && _now-_lastpress<2000) { 
BA.currentActivity(ba).finish();
return "";
 };
// A press outside the window starts a new two-second window.
_lastpress = _now;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_message),anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
