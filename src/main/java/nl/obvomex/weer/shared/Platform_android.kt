/*
 * Opens bundled Android assets as okio sources through a global context, which must be set before
 * the default provider reads any path.
 */
package nl.obvomex.weer.shared

import android.annotation.SuppressLint
import android.content.Context

import okio.source

@SuppressLint("StaticFieldLeak")
@JvmField
var appContext: Context? = null

typealias WeerException = Exception

/**
 * Throws when appContext is still null; a path "assets/x" opens asset "x".
 */
@JvmField
internal val defaultAssetFileProvider = AssetFileProvider { path ->
    appContext!!.assets.open(path.removePrefix("assets/")).source()
}

fun getDefaultAssetFileProvider() = defaultAssetFileProvider
