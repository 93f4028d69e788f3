/*
 * Shows a modal dialog on the parent given to Initialize. ShowCustom first cancels any dialog
 * still showing, covers the whole parent with a translucent overlay, moves the content into it,
 * puts a row of buttons under the content and then suspends. The suspended sub is kept in
 * _waiting. Close is reached from a button tap or called directly; it removes the views and
 * resumes that sub with a DialogResponse value, which ShowCustom hands back to its awaiting
 * caller. Since a new ShowCustom cancels the old one first, each instance has at most one waiter.
 */
package vhst.luts.presets.filter.forvn.editor;

// A modal dialog on a parent view: a dimming overlay holding custom content and a button per non-empty text.
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xdialog {
private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "vhst.luts.presets.filter.forvn.editor.b4xdialog");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
}
public BA ba;
public anywheresoftware.b4a.keywords.Common __c = null;
public B4XViewWrapper _mparent = null;
public B4XViewWrapper _overlay = null;
public B4XViewWrapper _content = null;
/**
 * The ShowCustom sub that is suspended until Close resumes it; null when no dialog is pending.
 */
public BA.ResumableSub _waiting = null;
public B4XViewWrapper.XUI _xui = null;
public String  _initialize(BA _ba,B4XViewWrapper _parent) throws Exception{
innerInitialize(_ba);
_mparent = _parent;
_xui = new B4XViewWrapper.XUI();
return "";
}
/**
 * Returns a wrapper at once; the awaiting caller completes only when Close resumes the sub with a
 * result.
 */
public Common.ResumableSubWrapper  _showcustom(B4XViewWrapper _content,Object _yes,Object _no,Object _cancel) throws Exception{
ResumableSub_ShowCustom rsub = new ResumableSub_ShowCustom(this,_content,_yes,_no,_cancel);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_ShowCustom extends BA.ResumableSub {
public ResumableSub_ShowCustom(vhst.luts.presets.filter.forvn.editor.b4xdialog parent,B4XViewWrapper _content,Object _yes,Object _no,Object _cancel) {
this.parent = parent;
this._content = _content;
this._yes = _yes;
this._no = _no;
this._cancel = _cancel;
}
vhst.luts.presets.filter.forvn.editor.b4xdialog parent;
B4XViewWrapper _content;
Object _yes;
Object _no;
Object _cancel;
Object[] _texts = null;
int[] _results = null;
int _n = 0;
int _i = 0;
int _left = 0;
int _top = 0;
int _bh = 0;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// State 1 is set before the return below, so the resume from Close lands in case 1.
this.state = 1;
// A dialog that is still up is cancelled first, so its own waiter gets CANCEL before _waiting is
// replaced.
if (parent._getvisible()) { 
parent._close(DialogResponse.CANCEL);};
_texts = new Object[]{_yes,_no,_cancel};
_results = new int[]{DialogResponse.POSITIVE,DialogResponse.NEGATIVE,DialogResponse.CANCEL};
_n = 0;
// Counts the texts that are neither null nor empty; only these get a button. For example "OK", ""
// and "Cancel" give _n = 2.
for (_i = 0; _i < 3; _i++) {
if (_texts[_i] != null && BA.ObjectToString(_texts[_i]).length()>0) { 
_n = _n+1;};
}
// A 48dip button row is reserved only when there is at least one button; otherwise the content is
// centred on its own.
_bh = (_n>0) ? Common.DipToCurrent((int) (48)) : 0;
parent._overlay = parent._xui.CreatePanel(parent.ba,"overlay");
parent._overlay.setColor((int) (0x99000000));
parent._mparent.AddView((android.view.View)(parent._overlay.getObject()),(int) (0),(int) (0),parent._mparent.getWidth(),parent._mparent.getHeight());
parent._content = _content;
// The content is detached from any current parent, since a view can be added to only one parent.
_content.RemoveViewFromParent();
_left = (int) ((parent._mparent.getWidth()-_content.getWidth())/(double)2);
// Content and button row are centred as one block. For example, a 1080x1920 parent, 800x600
// content and _bh 144 give left 140 and top (1920-600-144)/2 = 588.
_top = (int) ((parent._mparent.getHeight()-_content.getHeight()-_bh)/(double)2);
parent._overlay.AddView((android.view.View)(_content.getObject()),_left,_top,_content.getWidth(),_content.getHeight());
// _k counts only the buttons placed, so a skipped text leaves no gap in the row.
int _k = 0;
for (_i = 0; _i < 3; _i++) {
if (_texts[_i] != null && BA.ObjectToString(_texts[_i]).length()>0) { 
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.Initialize(parent.ba,"btn");
_btn.setText(BA.ObjectToCharSequence(_texts[_i]));
_btn.setTextColor(Common.Colors.White);
_btn.setColor(Common.Colors.RGB((int) (43),(int) (43),(int) (43)));
// The tag holds the DialogResponse value that btn_click hands to Close.
_btn.setTag((Object)(_results[_i]));
// The content width is split equally among the buttons: with width 800 and _n = 2, each is 400
// wide, at left+0 and left+400, just under the content.
parent._overlay.AddView((android.view.View)(_btn.getObject()),(int) (_left+_k*_content.getWidth()/(double)_n),(int) (_top+_content.getHeight()),(int) (_content.getWidth()/(double)_n),_bh);
_k = _k+1;
 };
}
// Returning without ReturnFromResumableSub leaves the caller waiting until Close resumes this sub.
parent._waiting = this;
return;

case 1:
this.state = -1;
// result[0] is the DialogResponse value that Close passed in.
Common.ReturnFromResumableSub(this,result[0]);
return;
            }
        }
    }
}
public boolean  _getvisible() {
// True only while the overlay exists, is initialized and is still attached to a parent.
return _overlay != null && _overlay.IsInitialized() && ((android.view.View)(_overlay.getObject())).getParent() != null;
}
// Removes the overlay and completes the pending ShowCustom with the result.
public String  _close(int _result) throws Exception{
BA.ResumableSub _rs = null;
// A second Close, or a Close with no dialog up, does nothing.
if (_getvisible()==Common.False) { 
return "";};
_content.RemoveViewFromParent();
_overlay.RemoveViewFromParent();
// _waiting is cleared before the resume, so a ShowCustom started by the resumed caller keeps its
// own waiter and is not wiped afterwards.
_rs = _waiting;
_waiting = null;
if (_rs != null) { 
_rs.resume(ba, new Object[]{(Object)(_result)});};
return "";
}
public String  _btn_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
// Sender is the tapped button; its tag is the result.
_b = (anywheresoftware.b4a.objects.ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(Common.Sender(ba)));
_close((int) (BA.ObjectToNumber(_b.getTag())));
return "";
}
// Swallows touches, so the views under the dialog do not get them.
public String  _overlay_click() throws Exception{
return "";
}
}
