/*
 * Lists the installed apps that request the INTERNET permission, sorted by label, and marks as
 * inactive each app whose package name is among PrefsHelper's stored strings. It then switches to
 * the main thread and hands the list to AppsLoader. The scan runs on whatever dispatcher launches
 * it. InstalledAppsLoader is the suspend lambda that runs this scan for the fragment.
 */
package app.main

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.brilelin.ovpn.data.models.Application
import app.consent.PrefsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AllowedAppsFragment.loadInstalledApps() {
	val packages = hostActivity?.packageManager
	val apps = ArrayList<Application>()
	if (packages != null) {
		// only apps that request network access are listed
		for (appPackagesApp in packages.getInstalledPackages(PackageManager.GET_PERMISSIONS)) {
			// This one package is always left out of the list.
			if (appPackagesApp.packageName == "com.sogpt.pixvpn") {
				continue
			}
			val permissions = appPackagesApp.requestedPermissions
			if (permissions != null) {
				var i = 0
				val length = permissions.size
				// The loop stops at the first INTERNET entry, so each app is added at most once.
				while (true) {
					if (i >= length) {
						break
					} else if (TextUtils.equals(permissions[i], "android.permission.INTERNET")) {
						val name = packages.getApplicationLabel(appPackagesApp.applicationInfo!!).toString()
						val drawable: Drawable = packages.getApplicationIcon(appPackagesApp.applicationInfo!!)
						val packageName = appPackagesApp.packageName
						apps.add(Application(name, packageName, drawable))
						break
					} else {
						i++
					}
				}
			}
		}
		apps.sortWith(compareBy { it.name })
		val storedStrings = PrefsHelper.getStoredStrings()
		if (storedStrings.isNotEmpty()) {
			for (app in apps) {
				if (storedStrings.contains(app.packageName)) {
					// Apps not in the stored set keep their default isActive value.
					app.isActive = false
				}
			}
		}
		// The fragment may have been detached during the scan, so the UI handoff is skipped then.
		// Nothing is delivered either when packageManager was null.
		if (hostActivity == null || !isAdded) {
			return
		}
		withContext(Dispatchers.Main) {
			AppsLoader(this@loadInstalledApps, apps, null).invoke(this, null)
		}
	}
}

/** The coroutine body that AllowedAppsFragment launches: runs loadInstalledApps. */
class InstalledAppsLoader(val owner: AllowedAppsFragment, completion: Any?) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = owner.loadInstalledApps()
}
