/*
 * Fills a RecyclerView from a list of _settingsitem records owned by the caller. IntoRecyclerView
 * attaches the adapter; the adapter then asks for the count, builds a row layout once per holder
 * and refills it for each position. Bind finds views by child index (row at 0, then icon, title
 * and subtitle at 0 to 2), so the order of AddView calls in create must stay in step with it. Each
 * row carries its position in its tag, so a tap can report it.
 */
package vhst.luts.presets.filter.forvn.editor;

import anywheresoftware.b4a.BA;

// The settings list: one row per item (a Material icon in IconColor, title, subtitle); a tap calls main's configitem_click(position).
public class settingadap {
private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "vhst.luts.presets.filter.forvn.editor.settingadap");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
}
public BA ba;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The caller's own list object; later changes show on the next bind, but nothing here notifies the
 * adapter.
 */
public anywheresoftware.b4a.objects.collections.List _items = null;
public com.aghajari.rv.Amir_RVAdapter _adapter = null;
/**
 * One row: Icon is a single char drawn with the icon typeface, and IconColor is an ARGB colour
 * int.
 */
public static class _settingsitem{
public boolean IsInitialized;
public String Title;
public String Subtitle;
public char Icon;
public int IconColor;
public void Initialize() {
IsInitialized = true;
Title = "";
Subtitle = "";
Icon = '\0';
IconColor = 0;
}
}
public String  _class_globals() throws Exception{
_items = new anywheresoftware.b4a.objects.collections.List();
_adapter = new com.aghajari.rv.Amir_RVAdapter();
return "";
}
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.collections.List _list) throws Exception{
innerInitialize(_ba);
// _class_globals runs before the assignment below, so the empty list it creates is replaced at
// once.
_class_globals();
_items = _list;
return "";
}
public String  _intorecyclerview(com.aghajari.rv.Amir_RecyclerView _rv) throws Exception{
// The "Adapter" prefix routes the adapter's events to the adapter_* subs below.
_adapter.Initialize(ba,"Adapter",(int) (0));
_rv.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_adapter.getObject()));
return "";
}
public int  _adapter_getitemcount() throws Exception{
return _items.getSize();
}
public String  _adapter_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _row = null;
anywheresoftware.b4a.objects.LabelWrapper _icon = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.LabelWrapper _subtitle = null;
// Holders are 72dip tall, and the row fills them.
_holder.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72)));
_row = new anywheresoftware.b4a.objects.PanelWrapper();
// The "Row" prefix ties a tap on the row to row_click.
_row.Initialize(ba,"Row");
_row.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_holder.AddView((android.view.View)(_row.getObject()),(int) (0),(int) (0),_holder.getWidth(),_holder.getHeight());
_icon = new anywheresoftware.b4a.objects.LabelWrapper();
_icon.Initialize(ba,"");
_icon.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_icon.setTextSize((float) (24));
_icon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_row.AddView((android.view.View)(_icon.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),_holder.getHeight());
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.Initialize(ba,"");
_title.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("regular.ttf"));
_title.setTextSize((float) (16));
_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (235),(int) (235),(int) (235)));
_title.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The title starts at 72dip, past the 16+40dip icon, and its width holder-86dip ends 14dip before
// the right edge; it spans 12 to 38dip, just above the subtitle.
_row.AddView((android.view.View)(_title.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (_holder.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (86))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)));
_subtitle = new anywheresoftware.b4a.objects.LabelWrapper();
_subtitle.Initialize(ba,"");
_subtitle.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("regular.ttf"));
_subtitle.setTextSize((float) (13));
_subtitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (150),(int) (150),(int) (150)));
_subtitle.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
// The subtitle spans 38 to 62dip, under the title within the 72dip row.
_row.AddView((android.view.View)(_subtitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)),(int) (_holder.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (86))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
return "";
}
public String  _adapter_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
_settingsitem _item = null;
anywheresoftware.b4a.objects.PanelWrapper _row = null;
anywheresoftware.b4a.objects.LabelWrapper _icon = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.LabelWrapper _subtitle = null;
// The cast fails if the list holds anything other than _settingsitem.
_item = (_settingsitem)(_items.Get(_position));
_row = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_icon = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_row.GetView((int) (0)).getObject()));
_title = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_row.GetView((int) (1)).getObject()));
_subtitle = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_row.GetView((int) (2)).getObject()));
_icon.setText(BA.ObjectToCharSequence(_item.Icon));
_icon.setTextColor(_item.IconColor);
_title.setText(BA.ObjectToCharSequence(_item.Title));
_subtitle.setText(BA.ObjectToCharSequence(_item.Subtitle));
// The tag is rewritten on every bind, because a holder is reused for other positions.
_row.setTag((Object)(_position));
return "";
}
public String  _row_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _row = null;
_row = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// Delayed, so main handles the tap after this event ends; the argument is the bound position.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(main.getObject()),"configitem_click",(Object)((int) (BA.ObjectToNumber(_row.getTag()))));
return "";
}
}
