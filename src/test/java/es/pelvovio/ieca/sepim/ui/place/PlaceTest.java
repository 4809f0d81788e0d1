/*
 * Covers the single-place screen: the map loaded into its WebView, the progress bar, the favorite
 * toggle, and how DefaultWebViewClient routes tel, geo, mailto and web links.
 * MapeaUtilsProvider.getMapUrl builds the map URL, and box() parses its bbox parameter so the
 * tests can check the UTM metres derived from a place's longitude and latitude. The link test runs
 * twice. First it checks the intent started for each link. Then, with activity resolution checked,
 * each start fails and each link's error dialog must appear.
 */
package es.pelvovio.ieca.sepim.ui.place;

import static es.pelvovio.ieca.sepim.TestSupport.launch;
import static es.pelvovio.ieca.sepim.TestSupport.navigate;
import static es.pelvovio.ieca.sepim.TestSupport.settle;
import static es.pelvovio.ieca.sepim.TestSupport.storeConfiguration;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.lifecycle.MutableLiveData;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import es.pelvovio.ieca.sepim.R;
import es.pelvovio.ieca.sepim.TestSupport;
import es.pelvovio.ieca.sepim.libs.DefaultWebViewClient;
import es.pelvovio.ieca.sepim.model.Place;
import es.pelvovio.ieca.sepim.network.RetrofitService;
import es.pelvovio.ieca.sepim.providers.mapea.MapeaUtilsProvider;
import es.pelvovio.ieca.sepim.repository.Repository;
import es.pelvovio.ieca.sepim.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class PlaceTest {

  private static final Place CATEDRAL = new Place(1101, "Catedral de Granada", -3.6003, 37.1758, -3.5987, 37.1770);

  @BeforeClass
  public static void startStub() throws IOException {
    TestSupport.startStub();
  }

  /** The map's box: minX, minY, maxX, maxY in metres. */
  private static double[] box(String mapUrl) {
    // Takes everything after "&bbox=", which is 6 characters long, and splits it on commas, so
    // bbox must be the URL's last parameter or anything after it would spoil the last value.
    String[] values = mapUrl.substring(mapUrl.indexOf("&bbox=") + 6).split(",");
    double[] box = new double[values.length];
    for (int i = 0; i < values.length; i++) {
      box[i] = Double.parseDouble(values[i]);
    }
    return box;
  }

  /**
   * Builds a place whose two coordinate pairs are the same point, so the box shows how that single
   * point is projected.
   */
  private static double[] boxOfPoint(double longitude, double latitude) {
    return box(MapeaUtilsProvider.getMapUrl(1, new Place(1, "", longitude, latitude, longitude, latitude)));
  }

  @Test
  public void aPlaceShowsItsMapAndItsButtonTogglesTheFavorite() {
    storeConfiguration("es");
    MainActivity activity = launch();
    Bundle arguments = new Bundle();
    arguments.putSerializable("place", CATEDRAL);
    navigate(activity, R.id.navigation_place, arguments);

    WebView map = activity.findViewById(R.id.mapWV);
    String url = shadowOf(map).getLastLoadedUrl();
    // The KML layer points at the place's item, id 1101, under the Retrofit base URL.
    assertTrue(url.contains("&layers=KML*capaKML*" + RetrofitService.retrofit.baseUrl() + "datos/kml/1/item/1101*true"));
    double[] box = box(url);
    // UTM zone 29, the projection that the URL declares, although Granada lies in zone 30
    assertTrue(url.contains("projection=EPSG:25829*m"));
    // Box values are metres, each within a tolerance of 0.5.
    assertEquals(979528.38, box[0], 0.5);
    assertEquals(4128051.81, box[1], 0.5);
    assertEquals(979662.97, box[2], 0.5);
    assertEquals(4128193.22, box[3], 0.5);
    // The progress bar stays until the client's onPageFinished runs; Robolectric loads no page, so
    // the call is made by hand.
    assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar).getVisibility());
    shadowOf(map).getWebViewClient().onPageFinished(map, url);
    assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());

    Button favorite = activity.findViewById(R.id.favoriteBT);
    assertEquals(activity.getString(R.string.place_add_favorite), favorite.getText().toString());
    // Each click flips the stored favorite and the button label; the repository is checked without
    // settle(), so the insert and delete are visible at once.
    favorite.performClick();
    assertNotNull(Repository.getFavoritePlacesById(CATEDRAL));
    assertEquals(activity.getString(R.string.place_remove_favorite), favorite.getText().toString());
    favorite.performClick();
    assertNull(Repository.getFavoritePlacesById(CATEDRAL));
    assertEquals(activity.getString(R.string.place_add_favorite), favorite.getText().toString());
  }

  @Test
  public void eachLinkSchemeGoesToItsAppOrShowsItsError() {
    MainActivity activity = launch();
    WebView view = new WebView(activity);
    DefaultWebViewClient client = new DefaultWebViewClient(new MutableLiveData<>());
    // Each row pairs a link with the intent action it must start; errors holds, in the same order,
    // the message shown when that start fails.
    String[][] links = {
        {"tel:958000000", Intent.ACTION_DIAL},
        {"geo:37.1761,-3.5881", Intent.ACTION_VIEW},
        {"mailto:info@granada.org", Intent.ACTION_SENDTO},
        {"https://www.granada.org/", Intent.ACTION_VIEW}};
    int[] errors = {R.string.error_callPhone, R.string.error_navigation, R.string.error_email, R.string.error_link};
    for (String[] link : links) {
      // true means the client handled the link itself and the WebView does not load it.
      assertTrue(client.shouldOverrideUrlLoading(view, link[0]));
      Intent started = shadowOf(activity).getNextStartedActivity();
      assertEquals(link[1], started.getAction());
      assertEquals(link[0], started.getDataString());
    }
    // about:blank is none of the handled schemes, so the client lets the WebView load it.
    assertFalse(client.shouldOverrideUrlLoading(view, "about:blank"));

    // With checkActivities(true), Robolectric throws when no activity resolves an intent, so each
    // link below takes its error path.
    shadowOf(activity.getApplication()).checkActivities(true);
    for (int i = 0; i < links.length; i++) {
      assertTrue(client.shouldOverrideUrlLoading(view, links[i][0]));
      // settle() lets the error dialog show before its message is read.
      settle();
      assertEquals(activity.getString(errors[i]), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
  }

  @Test
  public void theMapBoxIsInUtmMetresOnBothSidesOfTheEquator() {
    // At 34.6° south the northing is about 6.17 million metres, because UTM counts southern
    // northings down from a false northing of 10,000,000 m.
    double[] bandH = boxOfPoint(-7, -34.6037);
    assertEquals(683392.17, bandH[0], 0.5);
    assertEquals(6169085.50, bandH[1], 0.5);
    // Latitude band M, just south of the equator
    double[] bandM = boxOfPoint(-7, -1.2921);
    // So close to the equator the northing is near 9.86 million, showing the same southern false
    // northing applies there.
    assertEquals(722539.17, bandM[0], 0.5);
    assertEquals(9857096.27, bandM[1], 0.5);
  }
}
