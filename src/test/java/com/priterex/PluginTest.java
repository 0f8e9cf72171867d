/*
 * Robolectric tests check that launching the extended Unity activity adds a visible 600 by 900
 * WebView loaded with a URL. They also check that write-storage permission is requested while
 * missing and not requested again once granted.
 */
package com.priterex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.unity3d.player.UnityPlayer;

import jp.co.gartazo.vcon.PermissionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PluginTest {
	@Test
	public void startShowsWebView() {
		ViewGroup content = Robolectric.setupActivity(UnityPlayerNativeActivityExtended.class).findViewById(android.R.id.content);
		// Assumes the WebView is the second child added to the content frame.
		WebView webView = (WebView) content.getChildAt(1);
		assertTrue(webView.isShown());
		assertEquals(600, webView.getLayoutParams().width);
		assertEquals(900, webView.getLayoutParams().height);
		assertEquals("http://www.google.com", shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void requestsUntilGranted() {
		// Stores the launched activity in the static UnityPlayer field and keeps the same
		// reference for the shadow checks below.
		var activity = UnityPlayer.currentActivity = Robolectric.setupActivity(UnityPlayerNativeActivityExtended.class);
		assertFalse(PermissionManager.hasWriteExternalStorage());
		assertTrue(PermissionManager.needWriteExternalStorage());
		PermissionManager.requestWriteExternalStorage();
		var request = shadowOf(activity).getLastRequestedPermission();
		assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
		assertEquals(PermissionManager.PERMISSIONS_WRITE_EXTERNAL_STORAGE, request.requestCode);
		// Granting through the application shadow is what flips hasWriteExternalStorage to true.
		shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
		assertTrue(PermissionManager.hasWriteExternalStorage());
		PermissionManager.requestWriteExternalStorage();
		// The same request object means the second call recorded no new permission request after
		// the grant.
		assertSame(request, shadowOf(activity).getLastRequestedPermission());
	}
}
