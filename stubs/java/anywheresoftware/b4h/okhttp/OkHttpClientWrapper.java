// Stand-in for B4A's OkHttp library (not served by any registry): only its request, the link and timeout of a GET that httputils2service runs with okhttp3.
package anywheresoftware.b4h.okhttp;

public class OkHttpClientWrapper {
	public static class OkHttpRequest {
		private String url;
		private int timeout = 30000;

		public void InitializeGet(String url) {
			this.url = url;
		}

		public void setTimeout(int timeout) {
			this.timeout = timeout;
		}

		public String getUrl() {
			return url;
		}

		public int getTimeout() {
			return timeout;
		}
	}
}
