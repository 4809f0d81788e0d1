/*
 * Sends links tapped in a WebView out of the app instead of loading them there. Links starting
 * with tel, geo, mailto or http are handed to ExternalActionsManager, and an error dialog is shown
 * if that fails. Any other URL is left for the WebView to load. When a page finishes, the loading
 * flag passed in by the caller is cleared.
 */
package es.pelvovio.ieca.sepim.libs;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.MutableLiveData;

import es.pelvovio.ieca.sepim.R;
import es.pelvovio.ieca.sepim.utils.ExternalActionsManager;
import es.pelvovio.ieca.sepim.utils.ModalMessage;

/**
 * Default WebViewClient
 */
public class DefaultWebViewClient extends WebViewClient {
    /**
     * Flag owned by the caller; this client only ever sets it to false.
     */
    MutableLiveData<Boolean> isLoading;

    public DefaultWebViewClient(MutableLiveData<Boolean> isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public void onReceivedError(final WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // setValue must run on the main thread, which is where WebViewClient callbacks are
        // delivered.
        isLoading.setValue(false);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        //handle mobile protocol intents like tel: geo: mailto:
        if (url.startsWith("tel")) {
            if (!ExternalActionsManager.callPhone(url, view.getContext()))
                ModalMessage.showError(view.getContext(), view.getContext().getString(R.string.error_callPhone), null, null, null, null);
            // Returning true stops the WebView from loading the URL, even when the external action
            // failed.
            return true;
        }
        if (url.startsWith("geo")) {
            if (!ExternalActionsManager.openUrlExternal(url, view.getContext()))
                ModalMessage.showError(view.getContext(), view.getContext().getString(R.string.error_navigation), null, null, null, null);
            return true;
        }
        if (url.startsWith("mailto")) {
            if (!ExternalActionsManager.openEmail(url, view.getContext()))
                ModalMessage.showError(view.getContext(), view.getContext().getString(R.string.error_email), null, null, null, null);
            return true;
        }
        // The "http" prefix already matches https links, so every web link opens outside the app.
        if (url.startsWith("http") || url.startsWith("https")) {
            if (!ExternalActionsManager.openUrlExternal(url, view.getContext()))
                ModalMessage.showError(view.getContext(), view.getContext().getString(R.string.error_link), null, null, null, null);
            return true;
        }
        // Returning false lets the WebView load any other URL itself.
        return false;
    }
}
