/*
 * Tests the near-places tab, which lists the guide's categories and opens a category's places
 * filtered by the device location and a chosen range. Each test plants a last known GPS location,
 * or none, stores a Spanish configuration, launches and opens the tab. With a location, the places
 * list keeps only those within the chosen distance. Without one, it shows the locality's places.
 */
package es.pelvovio.ieca.sepim.ui.nearplaces;

import static es.pelvovio.ieca.sepim.TestSupport.launch;
import static es.pelvovio.ieca.sepim.TestSupport.nav;
import static es.pelvovio.ieca.sepim.TestSupport.rows;
import static es.pelvovio.ieca.sepim.TestSupport.settle;
import static es.pelvovio.ieca.sepim.TestSupport.storeConfiguration;
import static es.pelvovio.ieca.sepim.TestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.Spinner;

import java.io.IOException;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import es.pelvovio.ieca.sepim.R;
import es.pelvovio.ieca.sepim.TestSupport;
import es.pelvovio.ieca.sepim.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class NearPlacesTest {

  @BeforeClass
  public static void startStub() throws IOException {
    TestSupport.startStub();
  }

  /**
   * The location is planted before launch and before the tab opens; null leaves no last known
   * location.
   */
  private static MainActivity openNearPlaces(Location device) {
    LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, device);
    storeConfiguration("es");
    MainActivity activity = launch();
    activity.findViewById(R.id.navigation_near_places).performClick();
    settle();
    // The tab shows the same three categories as the categories screen.
    assertEquals(Arrays.asList("Monumentos", "Museos", "Alojamiento"), rows(activity));
    return activity;
  }

  @Test
  public void aCategoryOpensItsPlacesWithinTheChosenDistanceOfTheDevice() {
    Location device = new Location(LocationManager.GPS_PROVIDER);
    device.setLatitude(37.1627);
    device.setLongitude(-3.6053);
    MainActivity activity = openNearPlaces(device);

    Spinner range = activity.findViewById(R.id.rangeSpinner);
    // Position 1 of the range spinner is the 2 km entry.
    range.setSelection(1);
    settle();
    assertEquals("2 km", range.getSelectedItem());
    tapRow(activity, "Monumentos");
    assertEquals(R.id.navigation_places, nav(activity).getCurrentDestination().getId());
    // At 2 km from the device point, the Alhambra and Palacio de Carlos V, which the locality list
    // below includes, are left out.
    assertEquals(Arrays.asList("Capilla Real", "Catedral de Granada", "Monasterio de San Jerónimo"), rows(activity));
  }

  @Test
  public void withoutALocationTheCategoryOpensThePlacesOfTheLocality() {
    MainActivity activity = openNearPlaces(null);
    tapRow(activity, "Monumentos");
    // Without a location the navigation carries no location argument, and the list shows all five
    // monuments of the locality.
    assertNull(nav(activity).getCurrentBackStackEntry().getArguments().getParcelable("location"));
    assertEquals(Arrays.asList("Catedral de Granada", "Monasterio de San Jerónimo", "Capilla Real", "Alhambra", "Palacio de Carlos V"),
        rows(activity));
  }
}
