/*
 * Activity that stores itself in a static field, shows a progress-bar layout, then opens a web
 * page in a native web view through the shared handler singleton.
 */
package com.priterex;

import android.app.Activity;
import android.os.Bundle;

import com.priterex.androidnativeplugin.R;
import com.priterex.nativeplugins.features.webview.WebViewHandler;

public class UnityPlayerNativeActivityExtended extends Activity {
	public static Activity Instance = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Instance = this;

		setContentView(R.layout.np_progressbar_layout);

		// The view is created under the tag first, because the load and show calls find it by that
		// same tag.
		WebViewHandler.getInstance().createNativeWebView("test", 0, 0, 600, 900);
		WebViewHandler.getInstance().loadRequest("http://www.google.com", "test");
		WebViewHandler.getInstance().showWebViewWithTag("test");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
