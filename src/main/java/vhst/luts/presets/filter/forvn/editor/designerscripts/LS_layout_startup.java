/*
 * Scales all views, then places tb_main 52 Scale units below pnl_header and stretches it to the
 * bottom of the parent.
 */
package vhst.luts.presets.filter.forvn.editor.designerscripts;

import java.util.Map;

public class LS_layout_startup{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, Map Props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.30);
// For example, header top 0 and height 100, with Scale 2 and height 800, give tb_main top 204 and
// height 596.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
(views.get("tb_main").vw).setTop((int)((views.get("pnl_header").vw).getTop()+(views.get("pnl_header").vw).getHeight()+(Scale*52d)));
(views.get("tb_main").vw).setHeight((int)(height*1d-((views.get("pnl_header").vw).getTop()+(views.get("pnl_header").vw).getHeight()+(Scale*52d))));
}
}
