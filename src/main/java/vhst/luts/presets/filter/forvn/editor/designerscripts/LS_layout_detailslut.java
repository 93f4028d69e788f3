/*
 * Scales all views, then gives img_demo a 350:230 aspect and fills the remaining height below it
 * with pnl_listluts.
 */
package vhst.luts.presets.filter.forvn.editor.designerscripts;

import java.util.Map;

public class LS_layout_detailslut{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, Map Props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.30);
// The adjustments below run after scaling. For example, img_demo 350 wide at top 0, with Scale 1
// and height 800, becomes 230 tall, and pnl_listluts gets top 232 and height 568.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
(views.get("img_demo").vw).setHeight((int)((views.get("img_demo").vw).getWidth()*230d/350d));
(views.get("pnl_listluts").vw).setTop((int)((views.get("img_demo").vw).getTop()+(views.get("img_demo").vw).getHeight()+(Scale*2d)));
(views.get("pnl_listluts").vw).setHeight((int)(height*1d-((views.get("img_demo").vw).getTop()+(views.get("img_demo").vw).getHeight()+(Scale*2d))));
}
}
