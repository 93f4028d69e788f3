package vhst.luts.presets.filter.forvn.editor;

import anywheresoftware.b4a.BA;

// The app's ad and consent helper. No ad or consent service exists here (see AdViewWrapper): consent is
// "NOT_REQUIRED" once requested, no app-open ad is ever available and a fetch ends with <event>_failedtoreceivead.
public class adsutils {
private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
// Creates this instance's BA only once; the first instance loads the sub table and later instances
// share it through the static htSubs.
if (ba == null) {
ba = new BA(_ba, this, htSubs, "vhst.luts.presets.filter.forvn.editor.adsutils");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
}
public BA ba;
public anywheresoftware.b4a.keywords.Common __c = null;
public String _consentstatus = "";
public String  _class_globals() throws Exception{
// Stays UNKNOWN until RequestConsentInformation runs. Initialize calls this again, which resets
// it.
_consentstatus = "UNKNOWN";
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_class_globals();
return "";
}
// no app-open ad is ever loaded, so there is none to show or to keep for later
public String  _background() throws Exception{
return "";
}
public String  _showopenadifavailable(int _delay) throws Exception{
return "";
}
public String  _getconsentstatus() throws Exception{
return _consentstatus;
}
public boolean  _getconsentformavailable() throws Exception{
// Always False, because there is no form to show.
return anywheresoftware.b4a.keywords.Common.False;
}
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _requestconsentinformation(boolean _testmode) throws Exception{
ResumableSub_RequestConsentInformation rsub = new ResumableSub_RequestConsentInformation(this,_testmode);
// This runs to the end within this call. The status is already NOT_REQUIRED when the wrapper is
// returned, and a caller waiting on it gets True.
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_RequestConsentInformation extends BA.ResumableSub {
public ResumableSub_RequestConsentInformation(vhst.luts.presets.filter.forvn.editor.adsutils parent,boolean _testmode) {
this.parent = parent;
this._testmode = _testmode;
}
vhst.luts.presets.filter.forvn.editor.adsutils parent;
boolean _testmode;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// no consent service: nothing to ask for
parent._consentstatus = "NOT_REQUIRED";
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;
            }
        }
    }
}
// no consent service: the form has nothing to ask, so it completes at once as a request does
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _showconsentform() throws Exception{
return _requestconsentinformation(anywheresoftware.b4a.keywords.Common.False);
}
public String  _fetchopenad(String _unitid,Object _module,String _eventname) throws Exception{
// The event is posted, not raised inside this call, so it reaches the caller after this returns.
// Its name is the caller's prefix plus _failedtoreceivead.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_module,_eventname+"_failedtoreceivead",(Object)("No ad service"));
return "";
}
}
