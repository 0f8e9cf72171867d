/*
 * Static helpers let Unity code check and request Android runtime permissions through the current
 * Unity activity, with write-external-storage wrappers over the generic methods; the request is
 * asynchronous, so its grant result comes back through the activity's permission callback.
 */
package jp.co.gartazo.vcon;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import com.unity3d.player.UnityPlayer;

public class PermissionManager
{

	/**
	 * Every request sends this code, whatever permission is asked for.
	 */
	public static final int PERMISSIONS_WRITE_EXTERNAL_STORAGE = 10000001;

	public static boolean hasPermission(String permission)
	{
		Activity activity = UnityPlayer.currentActivity;
		// Runtime permissions only exist from API 23 on
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
		{
			// Below API 23 permissions are granted at install time, so any permission counts as
			// held.
			return true;
		}
		return activity.getApplicationContext().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

	public static boolean hasWriteExternalStorage() {
		return hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}

	public static boolean needRequestPermission(String permission)
	{
		Activity activity = UnityPlayer.currentActivity;
		// Returns false only when the system advises showing a rationale; true covers both
		// never-asked and don't-ask-again.
		if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission))
		{
			return false;
		}
		return true;
	}

	public static boolean needWriteExternalStorage() {
		return needRequestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}

	public static void requestPermission(String permission)
	{
		Activity activity = UnityPlayer.currentActivity;
		// Skips the dialog when already granted, including on every pre-API-23 device.
		if (!hasPermission(permission))
		{
			ActivityCompat.requestPermissions(activity, new String[] { permission }, PERMISSIONS_WRITE_EXTERNAL_STORAGE);
		}
	}

	public static void requestWriteExternalStorage() {
		requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}
}
