/*
 * Custom view that fills its base panel with an indeterminate spinner tinted light grey.
 * DesignerCreateView creates the spinner and must run before Base_Resize, which reads _pb; each
 * resize makes the spinner match the base again.
 */
package vhst.luts.presets.filter.forvn.editor;

// Custom view: an indeterminate progress indicator (an Android ProgressBar) filling its base panel.
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xloadingindicator {
private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "vhst.luts.presets.filter.forvn.editor.b4xloadingindicator");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
}
public BA ba;
public anywheresoftware.b4a.keywords.Common __c = null;
public String _meventname = "";
public Object _mcallback = null;
public B4XViewWrapper _mbase = null;
public B4XViewWrapper _pb = null;
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
return "";
}
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
// The spinner comes from the inline newprogressbar method, built with the context of this object's
// BA.
_pb = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), newprogressbar(ba.context));
_mbase.AddView((android.view.View)(_pb.getObject()),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
return "";
}
public String  _base_resize(double _width,double _height) throws Exception{
// Duration 0 applies the size at once; the spinner stays at the base's origin.
_pb.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_width),(int) (_height));
return "";
}
// inline Java: a light indeterminate spinner
public android.widget.ProgressBar newprogressbar(android.content.Context c) {
android.widget.ProgressBar pb = new android.widget.ProgressBar(c);
pb.setIndeterminate(true);
pb.setIndeterminateTintList(android.content.res.ColorStateList.valueOf(0xFFEEEEEE));
return pb;
}
}
