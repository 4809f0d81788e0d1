/*
 * Wraps three intent actions (dial, view and send-to) around one helper. The helper parses the
 * link as a Uri and starts an activity for it from the given context.
 */
package es.pelvovio.ieca.sepim.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands links over to other apps; each call returns false when no app takes the link
 */
public class ExternalActionsManager {

    public static boolean callPhone(String url, Context context) {
        return startExternal(Intent.ACTION_DIAL, url, context);
    }

    public static boolean openUrlExternal(String url, Context context) {
        return startExternal(Intent.ACTION_VIEW, url, context);
    }

    public static boolean openEmail(String url, Context context) {
        return startExternal(Intent.ACTION_SENDTO, url, context);
    }

    private static boolean startExternal(String action, String url, Context context) {
        try {
            // The link's scheme, such as tel:, http: or mailto:, decides which apps can take it,
            // so the caller has to include it in the url.
            context.startActivity(new Intent(action, Uri.parse(url)));
            return true;
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException is caught, and any other exception from startActivity
            // reaches the caller.
            return false;
        }
    }
}
