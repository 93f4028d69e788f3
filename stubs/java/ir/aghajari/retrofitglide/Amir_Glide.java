// Stand-in for Aghajari's Amir_Glide B4A library (not served by any registry): hands URL and file image loads with crop and cache options on to Glide.
package ir.aghajari.retrofitglide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import anywheresoftware.b4a.BA;

/**
 * Call Initializer and then Default before LoadWith, since Loader builds its request from the
 * RequestManager that Default creates. URL or File must come before Apply and Into, which extend
 * and run that request.
 */
public class Amir_Glide {
	private Context context;
	private RequestManager glide;

	public Amir_Glide Initializer(BA ba) {
		context = ba.context;
		return this;
	}

	public Amir_Glide Default() {
		glide = Glide.with(context);
		return this;
	}

	public Loader LoadWith() {
		return new Loader();
	}

	public RO getRO() {
		return new RO();
	}

	public class Loader {
		private RequestBuilder<Drawable> request;

		public Loader URL(String url) {
			request = glide.load(url);
			return this;
		}

		/** dir "AssetsDir" loads file:///android_asset/name. */
		public Loader File(String dir, String name) {
			request = "AssetsDir".equals(dir) ? glide.load(Uri.parse("file:///android_asset/" + name)) : glide.load(new java.io.File(dir, name));
			return this;
		}

		public Loader Apply(RO options) {
			request = request.apply(options.options);
			return this;
		}

		public void Into(ImageView iv) {
			request.into(iv);
		}
	}

	public static class RO {
		RequestOptions options = new RequestOptions();

		public RO CircleCrop() {
			options = options.circleCrop();
			return this;
		}

		public RO CenterCrop() {
			options = options.centerCrop();
			return this;
		}

		/** ALL, NONE, DATA, RESOURCE or AUTOMATIC. */
		public RO DiskCacheStrategy(String name) {
			com.bumptech.glide.load.engine.DiskCacheStrategy s;
			switch (name.toUpperCase(BA.cul)) {
				case "ALL": s = com.bumptech.glide.load.engine.DiskCacheStrategy.ALL; break;
				case "NONE": s = com.bumptech.glide.load.engine.DiskCacheStrategy.NONE; break;
				case "DATA": s = com.bumptech.glide.load.engine.DiskCacheStrategy.DATA; break;
				case "RESOURCE": s = com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE; break;
				default: s = com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC;
			}
			options = options.diskCacheStrategy(s);
			return this;
		}
	}
}
