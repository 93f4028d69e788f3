/*
 * Sets the scale rate and centers img_logoapp and loading_circle horizontally by their current
 * widths, without calling scaleAll.
 */
package vhst.luts.presets.filter.forvn.editor.designerscripts;

import java.util.Map;

public class LS_xml_spl{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, Map Props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) throws Exception {
// The centering below halves the view width with integer division: width 480 and a 101 wide view
// give left 240 - 50 = 190.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.30);
(views.get("img_logoapp").vw).setLeft((int)(width*1d/2d-(views.get("img_logoapp").vw).getWidth()/2));
(views.get("loading_circle").vw).setLeft((int)(width*0.5-(views.get("loading_circle").vw).getWidth()/2));
}
}
