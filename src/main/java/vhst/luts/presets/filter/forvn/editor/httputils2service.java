package vhst.luts.presets.filter.forvn.editor;

import anywheresoftware.b4a.BA;

public class httputils2service {
public static okhttp3.OkHttpClient _hc = null;
public static String  _process_globals() throws Exception{
_hc = new okhttp3.OkHttpClient();
return "";
}
// Posted first, so that the job's request is complete (timeout set) before it is sent.
public static String  _submitjob(final vhst.luts.presets.filter.forvn.editor.httpjob _job) throws Exception{
BA.handler.post(new Runnable() {
public void run() {
new Thread(new Runnable() {
public void run() {
_execute(_job);
}
}).start();
}
});
return "";
}
// Runs the GET; a failed request or a link that is not a URL ends the job with _success false.
private static void  _execute(vhst.luts.presets.filter.forvn.editor.httpjob _job) {
boolean _ok = false;
String _error = "";
byte[] _body = null;
try {
// Each job gets a client derived from _hc with the job's own call timeout in milliseconds. OkHttp
// treats 0 as no timeout.
okhttp3.OkHttpClient _client = _hc.newBuilder().callTimeout(_job._getrequest().getTimeout(),java.util.concurrent.TimeUnit.MILLISECONDS).build();
okhttp3.Request _request = new okhttp3.Request.Builder().url(_job._getrequest().getUrl()).build();
try (okhttp3.Response _r = _client.newCall(_request).execute()) {
// The body is kept even for an error status, so an error page can still be read.
_body = _r.body().bytes();
_ok = _r.isSuccessful();
if (!_ok) _error = _r.code()+" "+_r.message();
}
} catch (Exception e) {
_error = e.toString();
}
try {
// Runs on the worker thread. Complete posts JobDone to the target, so the target's handler does
// not run here.
_job._complete(_ok,_error,_body);
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}
