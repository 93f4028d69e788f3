// Stand-in for B4A's keywords.Regex (B4A runtime, not served by any registry): splitting and matching with regular expressions.
package anywheresoftware.b4a.keywords;

import java.util.regex.Pattern;

import anywheresoftware.b4a.AbsObjectWrapper;

public class Regex {
	public static String[] Split(String pattern, String text) {
		return Pattern.compile(pattern).split(text);
	}

	public static MatcherWrapper Matcher(String pattern, String text) {
		return AbsObjectWrapper.ConvertToWrapper(new MatcherWrapper(), Pattern.compile(pattern).matcher(text));
	}

	/**
	 * This MatcherWrapper has no Find, Match or Group, unlike B4A's Matcher, which has all three.
	 */
	public static class MatcherWrapper extends AbsObjectWrapper<java.util.regex.Matcher> {
	}
}
