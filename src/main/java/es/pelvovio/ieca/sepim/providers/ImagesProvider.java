/*
 * Builds a category's logo URL from the Retrofit base URL and loads it lazily into an ImageView.
 * If the load throws, the view shows the launcher icon instead.
 */
package es.pelvovio.ieca.sepim.providers;

import android.widget.ImageView;

import es.pelvovio.ieca.sepim.R;
import es.pelvovio.ieca.sepim.network.RetrofitService;
import es.pelvovio.ieca.sepim.utils.ImageUtils;

public class ImagesProvider {
    private static final String urlImagesPattern = RetrofitService.retrofit.baseUrl() + "categorias/%d/logo";

    public static void loadImageForCategory(int idCategory, ImageView imageViewTarget){
        // For id 7 the URL ends in categorias/7/logo.
        String urlImage = String.format(urlImagesPattern, idCategory);
        try {
            ImageUtils.lazyloadFromUrl(urlImage, imageViewTarget, R.mipmap.ic_launcher, 80, 80);
        } catch (Exception e) {
            imageViewTarget.setImageResource(R.mipmap.ic_launcher);
        }
    }
}
