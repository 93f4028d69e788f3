// Stand-in for B4A's LayoutValues (B4A runtime, not served by any registry): the screen values handed to a designer script.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
	public int Width, Height;
	public float Scale;
}
