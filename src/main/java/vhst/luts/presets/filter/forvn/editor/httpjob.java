/*
 * One HTTP GET whose result is posted back to a target module. Download builds the request and
 * hands the job to httputils2service, which later calls Complete from a worker thread. Complete
 * stores the outcome and queues JobDone on the target. GetString and GetInputStream read the
 * stored body, so they need a body that is not null; after a connection failure or Release it is
 * null.
 */
package vhst.luts.presets.filter.forvn.editor;

import anywheresoftware.b4a.BA;

public class httpjob {
private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "vhst.luts.presets.filter.forvn.editor.httpjob");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
}
public BA ba;
public anywheresoftware.b4a.keywords.Common __c = null;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest _req = null;
public byte[] _response = null;
public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
innerInitialize(_ba);
_jobname = _name;
_target = _targetmodule;
return "";
}
// The request is sent later, off the main thread, so the caller may still set its timeout.
public String  _download(String _link) throws Exception{
_req = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest();
_req.InitializeGet(_link);
httputils2service._submitjob(this);
return "";
}
/**
 * The service reads the URL and the timeout from here when it sends the request.
 */
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest  _getrequest() throws Exception{
return _req;
}
// Called by httputils2service when the request ends; raises JobDone on the target module with this job as sender.
public String  _complete(boolean _ok,String _error,byte[] _body) throws Exception{
_success = _ok;
_errormessage = _error;
_response = _body;
// The event is queued rather than called, so JobDone runs on the main thread after Complete
// returns.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_target,"JobDone",this);
return "";
}
public String  _getstring() throws Exception{
// Decodes the whole body as UTF-8.
return new String(_response,"UTF8");
}
public anywheresoftware.b4a.objects.streams.File.InputStreamWrapper  _getinputstream() throws Exception{
return (anywheresoftware.b4a.objects.streams.File.InputStreamWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper(), new java.io.ByteArrayInputStream(_response));
}
public String  _release() throws Exception{
_response = null;
return "";
}
}
