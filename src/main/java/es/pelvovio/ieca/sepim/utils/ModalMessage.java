/*
 * Builds AlertDialogs that cannot be cancelled and shows them at once. showError is
 * showModalMessage with the app's error title in front.
 */
package es.pelvovio.ieca.sepim.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import es.pelvovio.ieca.sepim.R;

/**
 * Modal dialogs. A null button text takes a default word; the negative button shows only when it
 * has a listener.
 */
public class ModalMessage {

    public static void showError(Context context, String message, String positiveText, DialogInterface.OnClickListener positive,
                                 String negativeText, DialogInterface.OnClickListener negative) {
        // This takes the error title from resources, so context has to be non-null for both
        // methods.
        showModalMessage(context, context.getString(R.string.modal_error_title), message, positiveText, positive, negativeText, negative);
    }

    public static void showModalMessage(Context context, String title, String message, String positiveText, DialogInterface.OnClickListener positive,
                                        String negativeText, DialogInterface.OnClickListener negative) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveText != null ? positiveText : context.getString(R.string.modal_accept), positive);
        // A negative text without a listener is ignored.
        if (negative != null) {
            builder.setNegativeButton(negativeText != null ? negativeText : context.getString(R.string.modal_cancel), negative);
        }
        builder.show();
    }
}
