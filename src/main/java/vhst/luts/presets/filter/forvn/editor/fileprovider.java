/*
 * Turns file names into content URIs for files in a "shared" folder under internal storage,
 * through the AndroidX FileProvider under the authority "<package name>.provider". Initialize must
 * run first, as it sets the folder path and creates the folder.
 */
package vhst.luts.presets.filter.forvn.editor;

import anywheresoftware.b4a.BA;

public class fileprovider {
private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "vhst.luts.presets.filter.forvn.editor.fileprovider");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
}
public BA ba;
public anywheresoftware.b4a.keywords.Common __c = null;
public String _sharedfolder = "";
// Files are shared from the "shared" folder of the internal storage (res/xml/provider_paths.xml).
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_sharedfolder = anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/shared";
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"shared");
return "";
}
public Object  _getfileuri(String _filename) throws Exception{
// getUriForFile throws IllegalArgumentException when the file lies outside the roots configured
// for the provider.
return androidx.core.content.FileProvider.getUriForFile(ba.context,anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".provider",new java.io.File(_sharedfolder,_filename));
}
public String  _setfileuriasintentdata(anywheresoftware.b4a.objects.IntentWrapper _intent,String _filename) throws Exception{
_intent.getObject().setData((android.net.Uri)(_getfileuri(_filename)));
// The read grant lets the app that receives the intent open the URI without any storage permission
// of its own.
_intent.getObject().addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
return "";
}
}
