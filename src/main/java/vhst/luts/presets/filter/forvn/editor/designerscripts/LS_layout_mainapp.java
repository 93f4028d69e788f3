/*
 * Applies the shared designer scaling to every view of the main layout, with no size or position
 * changes of its own.
 */
package vhst.luts.presets.filter.forvn.editor.designerscripts;

import java.util.Map;

public class LS_layout_mainapp{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, Map Props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) throws Exception {
// The rate is set first because scaleAll reads it.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.30);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
