/*
 * Holds no state; its process globals set nothing.
 */
package vhst.luts.presets.filter.forvn.editor;

public class xuiviewsutils {
public static String  _process_globals() throws Exception{
return "";
}
}
