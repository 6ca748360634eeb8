package app.device;

import android.os.Build;

public final class VersionCheck {
	/** True on API 26 and above. */
	public static boolean matches() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
	}
}
