/*
 * Checks favorite places through Repository and the favorites tab: listing, removal, single
 * storage, lookup by place and the empty message. Places are stored straight through Repository,
 * and settle() lets the observed list update the open screen. The first test reopens the tab in a
 * new launch to show that stored places outlast the activity.
 */
package es.pelvovio.ieca.sepim.ui.favorites;

import static es.pelvovio.ieca.sepim.TestSupport.launch;
import static es.pelvovio.ieca.sepim.TestSupport.rows;
import static es.pelvovio.ieca.sepim.TestSupport.settle;
import static es.pelvovio.ieca.sepim.TestSupport.storeConfiguration;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.pelvovio.ieca.sepim.R;
import es.pelvovio.ieca.sepim.TestSupport;
import es.pelvovio.ieca.sepim.model.Place;
import es.pelvovio.ieca.sepim.repository.Repository;
import es.pelvovio.ieca.sepim.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

  /**
   * Shared by the tests; each is built with an id, a name and two longitude-latitude pairs.
   */
  private static final Place ALHAMBRA = new Place(1201, "Alhambra", -3.5925, 37.1735, -3.5830, 37.1790);
  private static final Place CATEDRAL = new Place(1101, "Catedral de Granada", -3.6003, 37.1758, -3.5987, 37.1770);

  @BeforeClass
  public static void startStub() throws IOException {
    TestSupport.startStub();
  }

  /**
   * Launches and taps the favorites tab; settle() lets navigation and the list load finish before
   * rows are read.
   */
  private static MainActivity openFavorites() {
    MainActivity activity = launch();
    activity.findViewById(R.id.navigation_favorites).performClick();
    settle();
    return activity;
  }

  @Test
  public void storedPlacesAreListedKeptAcrossStartsAndLeaveWhenRemoved() {
    storeConfiguration("es");
    Repository.insertFavoritePlace(CATEDRAL);
    Repository.insertFavoritePlace(ALHAMBRA);
    MainActivity activity = openFavorites();
    // Alhambra is listed first though it was inserted second, so the list does not keep insertion
    // order.
    assertEquals(Arrays.asList("Alhambra", "Catedral de Granada"), rows(activity));

    Repository.deleteFavoritePlace(ALHAMBRA);
    settle();
    assertEquals(Collections.singletonList("Catedral de Granada"), rows(activity));

    // A fresh launch still lists only the remaining place, so both the insert and the delete were
    // kept.
    assertEquals(Collections.singletonList("Catedral de Granada"), rows(openFavorites()));
  }

  @Test
  public void aPlaceIsStoredOnceAndOnlyAStoredOneIsFound() {
    Repository.insertFavoritePlace(ALHAMBRA);
    // The same place inserted twice is kept once; getFavoritePlaces is read without settle(), so
    // its value is already there.
    Repository.insertFavoritePlace(ALHAMBRA);
    assertEquals(1, Repository.getFavoritePlaces().getValue().size());
    assertEquals("Alhambra", Repository.getFavoritePlacesById(ALHAMBRA).getName());
    // A place that was never stored gives null.
    assertNull(Repository.getFavoritePlacesById(CATEDRAL));
  }

  @Test
  public void theEmptyMessageShowsOnlyWithoutFavorites() {
    storeConfiguration("es");
    MainActivity activity = openFavorites();
    assertEquals(View.VISIBLE, activity.findViewById(R.id.empty).getVisibility());
    // Once the observed list gains an entry, settle() lets the screen hide the empty message.
    Repository.insertFavoritePlace(ALHAMBRA);
    settle();
    assertEquals(View.GONE, activity.findViewById(R.id.empty).getVisibility());
  }
}
