package nl.obvomex.weer.ui.maintance

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens the app's page in the Play Store, found by the app's own package name.
 */
fun Context.openGooglePlay() {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
}

/**
 * Opens the system settings, where the system update is found.
 */
fun Context.openUpdateSystemSettings() {
    startActivity(Intent(Settings.ACTION_SETTINGS))
}

fun Context.openKNMIWebsite() {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.obvomex.nl")))
}
