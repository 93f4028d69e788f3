/*
 * Scales all views, sizes imgemty to a 4:3 aspect and centers btn_howtouse horizontally, 10 Scale
 * units below it.
 */
package vhst.luts.presets.filter.forvn.editor.designerscripts;

import java.util.Map;

public class LS_layout_listdownload{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, Map Props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.30);
// After scaling, a 400 wide imgemty at top 0 becomes 300 tall, and with Scale 1 btn_howtouse sits
// at top 310.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
(views.get("imgemty").vw).setHeight((int)((views.get("imgemty").vw).getWidth()*(6d/8d)));
(views.get("btn_howtouse").vw).setTop((int)((views.get("imgemty").vw).getTop()+(views.get("imgemty").vw).getHeight()+(Scale*10d)));
(views.get("btn_howtouse").vw).setLeft((int)(width*0.5-(views.get("btn_howtouse").vw).getWidth()/2));
}
}
