/*
 * Keeps one shared registry of native WebViews keyed by caller-chosen tags and layered over the
 * extended Unity activity's content. A view must be created under a tag before it is loaded or
 * shown, and it stays invisible until showWebViewWithTag is called.
 */
package com.priterex.nativeplugins.features.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.priterex.UnityPlayerNativeActivityExtended;

import java.util.HashMap;

public class WebViewHandler {
	private static final WebViewHandler instance = new WebViewHandler();
	private final HashMap<String, WebView> webViews = new HashMap<>();

	public static WebViewHandler getInstance() {
		return instance;
	}

	public void createNativeWebView(String tag, int x, int y, int width, int height) {
		WebView webView = new WebView(UnityPlayerNativeActivityExtended.Instance);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
		// Only the left and top margins are set, so x and y offset the view's top-left corner
		// within the content frame.
		params.setMargins(x, y, 0, 0);
		webView.setVisibility(View.INVISIBLE);
		UnityPlayerNativeActivityExtended.Instance.addContentView(webView, params);
		// Reusing a tag replaces the map entry, but the earlier view stays attached and can no
		// longer be reached.
		webViews.put(tag, webView);
	}

	public void loadRequest(String url, String tag) {
		// An unregistered tag yields null from the map, so this call throws NullPointerException.
		webViews.get(tag).loadUrl(url);
	}

	public void showWebViewWithTag(String tag) {
		webViews.get(tag).setVisibility(View.VISIBLE);
	}
}
