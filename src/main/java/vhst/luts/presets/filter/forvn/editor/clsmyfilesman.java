/*
 * Holds only its framework context; Initialize binds it to the caller's BA and sets nothing else.
 */
package vhst.luts.presets.filter.forvn.editor;

import anywheresoftware.b4a.BA;

public class clsmyfilesman {
private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "vhst.luts.presets.filter.forvn.editor.clsmyfilesman");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
}
public BA ba;
public anywheresoftware.b4a.keywords.Common __c = null;
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
}
