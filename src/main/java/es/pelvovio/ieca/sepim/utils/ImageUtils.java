package es.pelvovio.ieca.sepim.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images from the network off the main thread
 */
public class ImageUtils {

    /**
     * At most two downloads at a time; the rest wait in the queue.
     */
    private static final ExecutorService executor = Executors.newFixedThreadPool(2);
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Shows the placeholder, then the downloaded image scaled to width x height; the placeholder
     * stays when the download or the decoding fails, or when the view was given another url meanwhile.
     */
    public static void lazyloadFromUrl(String url, ImageView imageView, int placeholder, int width, int height) {
        imageView.setImageResource(placeholder);
        // The tag records the latest url asked of this view; a recycled row then ignores an
        // earlier url's image.
        imageView.setTag(url);
        executor.execute(() -> {
            Bitmap bitmap = null;
            // The stream is closed even when reading fails.
            try (InputStream input = new URL(url).openStream()) {
                Bitmap decoded = BitmapFactory.decodeStream(input);
                // decodeStream gives null for data it cannot decode, so the placeholder stays.
                if (decoded != null) {
                    bitmap = Bitmap.createScaledBitmap(decoded, width, height, true);
                }
            } catch (Exception e) {
                Log.w("ImageUtils", "Image not loaded: " + url, e);
            }
            // An effectively final copy for the lambda below.
            Bitmap image = bitmap;
            if (image != null) {
                // Views are touched only on the main thread.
                mainHandler.post(() -> {
                    if (url.equals(imageView.getTag())) {
                        imageView.setImageBitmap(image);
                    }
                });
            }
        });
    }
}
