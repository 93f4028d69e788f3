// Stand-in for B4A's AdMob library (AdViewWrapper, InterstitialAdWrapper, MobileAdsWrapper; not served by any registry): no ad service is rebuilt, so no ad is ever served.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AdViewWrapper extends AbsObjectWrapper<View> {
	public static final Object SIZE_BANNER = "BANNER";
	static final String NO_SERVICE = "No ad service";
	private BA ba;
	private String eventName;

	/** An empty banner place (a FrameLayout). */
	public void Initialize2(BA ba, String eventName, String unitId, Object size) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		setObject(new FrameLayout(ba.context));
	}

	/** Raises event_failedtoreceivead("No ad service"), posted. */
	public void LoadAd() {
		failed(ba, eventName, getObject());
	}

	static void failed(BA ba, String eventName, Object sender) {
		if (ba != null && eventName != null && eventName.length() > 0)
			ba.raiseEventFromUI(sender, eventName + "_failedtoreceivead", NO_SERVICE);
	}

	public static class InterstitialAdWrapper extends AbsObjectWrapper<Object> {
		private String eventName;

		public void Initialize(BA ba, String eventName, String unitId) {
			this.eventName = eventName.toLowerCase(BA.cul);
			setObject(unitId == null ? "" : unitId);
		}

		/** Raises event_failedtoreceivead("No ad service"), posted. */
		public void LoadAd(BA ba) {
			failed(ba, eventName, this);
		}

		/** Never: no ad is ever loaded. */
		public boolean getReady() {
			return false;
		}

		/**
		 * Does nothing here, unlike the AdMob library, which shows a loaded interstitial.
		 */
		public void Show(BA ba) {
		}
	}

	public static class MobileAdsWrapper {
		/** Returns the sender of the mobileads_ready event it raises on ba, posted. */
		public Object Initialize(BA ba) {
			Object sender = this;
			ba.raiseEventFromUI(sender, "mobileads_ready");
			return sender;
		}
	}
}
