/*
 * DesignerCreateView builds a background panel filling the base, an image view inside it and a
 * pinch detector on the panel. SetBitmap and Base_Resize both end in FitImage, which places the
 * image view at the bitmap's aspect and resets the zoom to 1x. Pinching changes only the view's
 * scale and pivot, never its layout.
 */
package vhst.luts.presets.filter.forvn.editor;

// Custom view: shows a bitmap fitted (centred, aspect kept) inside its base; pinch to zoom.
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class zoomimageview {
private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "vhst.luts.presets.filter.forvn.editor.zoomimageview");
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
public B4XViewWrapper _pnlbackground = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
public B4XViewWrapper.B4XBitmapWrapper _bmp = null;
public B4XViewWrapper.XUI _xui = null;
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
_xui = new B4XViewWrapper.XUI();
// An empty wrapper, so FitImage's IsInitialized check holds before any bitmap is set.
_bmp = new B4XViewWrapper.B4XBitmapWrapper();
return "";
}
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
_pnlbackground = _xui.CreatePanel(ba,"");
_mbase.AddView((android.view.View)(_pnlbackground.getObject()),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.Initialize(ba,"");
// FILL stretches the bitmap over the view; the aspect is kept because FitImage gives the view the
// bitmap's proportions.
_iv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_pnlbackground.AddView((android.view.View)(_iv.getObject()),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
// Touches are taken on the panel, so a pinch works over empty space around the image too.
setuppinch((android.view.View)(_pnlbackground.getObject()),(android.view.View)(_iv.getObject()));
return "";
}
public String  _base_resize(double _width,double _height) throws Exception{
_pnlbackground.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_width),(int) (_height));
_fitimage();
return "";
}
public String  _setbitmap(B4XViewWrapper.B4XBitmapWrapper _bitmap) throws Exception{
_bmp = _bitmap;
_iv.setBitmap(_bmp.getObject());
_fitimage();
return "";
}
// The image view takes the bitmap's aspect at the largest size that fits, centred; the zoom is reset.
public String  _fitimage() throws Exception{
double _scale = 0;
int _w = 0;
int _h = 0;
// With no bitmap yet, nothing is placed, and the zoom is not reset either.
if (_bmp.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
// For example, a 1000x800 base and a 2000x1000 bitmap give scale min(0.5, 0.8) = 0.5, w 1000 and h
// 500, placed at left 0 and top 150.
_scale = Math.min(_mbase.getWidth()/(double)_bmp.getWidth(),_mbase.getHeight()/(double)_bmp.getHeight());
_w = (int) (_bmp.getWidth()*_scale);
_h = (int) (_bmp.getHeight()*_scale);
_iv.SetLayout((int) ((_mbase.getWidth()-_w)/(double)2),(int) ((_mbase.getHeight()-_h)/(double)2),_w,_h);
((android.view.View)(_iv.getObject())).setScaleX(1f);
((android.view.View)(_iv.getObject())).setScaleY(1f);
return "";
}
// inline Java: pinch on the background scales the image (1x to 5x) about the pinch centre
public void setuppinch(android.view.View panel, final android.view.View image) {
final android.view.ScaleGestureDetector d = new android.view.ScaleGestureDetector(panel.getContext(), new android.view.ScaleGestureDetector.SimpleOnScaleGestureListener() {
@Override
public boolean onScale(android.view.ScaleGestureDetector g) {
// The zoom is clamped to 1x to 5x: 4.5 times a factor of 1.2 gives 5.4, which is cut to 5.
float s = Math.max(1f, Math.min(5f, image.getScaleX() * g.getScaleFactor()));
// The pinch focus is in panel coordinates; taking away the image's left and top puts the pivot in
// the image's own coordinates.
image.setPivotX(g.getFocusX() - image.getLeft());
image.setPivotY(g.getFocusY() - image.getTop());
image.setScaleX(s);
image.setScaleY(s);
return true;
}
});
panel.setOnTouchListener(new android.view.View.OnTouchListener() {
@Override
public boolean onTouch(android.view.View v, android.view.MotionEvent e) {
d.onTouchEvent(e);
// Returning true keeps the rest of the gesture coming to this panel.
return true;
}
});
}
}
