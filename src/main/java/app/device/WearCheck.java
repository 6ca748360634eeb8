/*
 * Answers two device questions by checking PackageManager system features, caching each answer in
 * a static Boolean so each feature is looked up at most once per process.
 */
package app.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class WearCheck {
	public static Boolean watchCache;
	public static Boolean googleCache;
	public static Boolean extraCacheC;
	public static Boolean extraCacheD;

	@TargetApi(Build.VERSION_CODES.O)
	public static boolean isLimitedDevice(Context context) {
		// Watches below API N skip the feature test and count as limited.
		if (!isWatch(context) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			if (googleCache == null) {
				googleCache = context.getPackageManager().hasSystemFeature("cn.google");
			}
			// && binds tighter than ||, so the result is false when the feature is missing, or
			// when VersionCheck.matches() holds below API R.
			if (!googleCache || VersionCheck.matches() && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
				return false;
			}
		}
		return true;
	}

	@TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
	public static boolean isWatch(Context context) {
		PackageManager pm = context.getPackageManager();
		if (watchCache == null) {
			watchCache = pm.hasSystemFeature("android.hardware.type.watch");
		}
		return watchCache;
	}
}
