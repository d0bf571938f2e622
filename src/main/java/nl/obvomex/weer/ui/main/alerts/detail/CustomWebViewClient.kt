/*
 * Handles a WebView's requests. URLs containing http open through the Compose UriHandler instead
 * of loading in place. Three icon URL suffixes are answered from bundled SVG assets. An HTTP error
 * on a URL containing advice swaps in a local fallback page.
 */
package nl.obvomex.weer.ui.main.alerts.detail

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.ui.platform.UriHandler

class CustomWebViewClient(val uriHandler: UriHandler) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString() ?: ""
        // Any substring match counts, so https URLs also open externally, and returning true stops
        // the WebView from loading them. A null request yields an empty URL and falls to the else
        // branch.
        return if (url.contains("http") != false) {
            uriHandler.openUri(url)
            true
        } else {
            // True for an icon URL, so the WebView does not navigate to it; false lets the WebView
            // load anything else itself.
            isForLocalResource(url)
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        val url = request?.url?.toString() ?: ""
        if (url.contains("advice") != false)
            view?.loadUrl("file:///android_asset/fallback.html")
        else
            super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        // Without a view or context, nothing is intercepted and returning null lets the WebView
        // fetch the URL normally.
        view?.context?.let { context ->
            val url = request?.url?.toString() ?: ""
            val response = when {
                url.endsWith("mensEnDierIcon") != false -> {
                    val input = context.assets.open("people_animals.svg")
                    WebResourceResponse("image/svg+xml", "UTF-8", input)
                }
                url.endsWith("omgevingIcon") != false -> {
                    val input = context.assets.open("surroundings.svg")
                    WebResourceResponse("image/svg+xml", "UTF-8", input)
                }
                url.endsWith("verkeerIcon") != false -> {
                    val input = context.assets.open("traffic.svg")
                    WebResourceResponse("image/svg+xml", "UTF-8", input)
                }
                else -> super.shouldInterceptRequest(view, request)
            }
            return response
        }
        return null
    }

    /**
     * Keep these suffixes matched with the when branches in shouldInterceptRequest.
     */
    fun isForLocalResource(url: String) = url.endsWith("mensEnDierIcon") ||
            url.endsWith("omgevingIcon") ||
            url.endsWith("verkeerIcon")
}
