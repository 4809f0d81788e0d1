/*
 * Covers the places list: navigation into it from a category, the empty message, pull-to-refresh,
 * and PlacesViewModel's filtering by locality or by location and distance. listed() builds the
 * view model without a screen, observes its mediator so the answer comes through, and reads the
 * resulting names. The last test checks error handling in PlacesViewModel and, through a small
 * anonymous ParentRecyclerViewModel, an answer that carries no list.
 */
package es.pelvovio.ieca.sepim.ui.places;

import static es.pelvovio.ieca.sepim.TestSupport.launch;
import static es.pelvovio.ieca.sepim.TestSupport.nav;
import static es.pelvovio.ieca.sepim.TestSupport.navigate;
import static es.pelvovio.ieca.sepim.TestSupport.rows;
import static es.pelvovio.ieca.sepim.TestSupport.settle;
import static es.pelvovio.ieca.sepim.TestSupport.storeConfiguration;
import static es.pelvovio.ieca.sepim.TestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import es.pelvovio.ieca.sepim.R;
import es.pelvovio.ieca.sepim.TestSupport;
import es.pelvovio.ieca.sepim.databinding.FragmentPlacesBindingImpl;
import es.pelvovio.ieca.sepim.libs.parentrecycler.ParentRecyclerViewModel;
import es.pelvovio.ieca.sepim.model.Category;
import es.pelvovio.ieca.sepim.model.Place;
import es.pelvovio.ieca.sepim.network.ApiListResponse;
import es.pelvovio.ieca.sepim.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class PlacesTest {

  @BeforeClass
  public static void startStub() throws IOException {
    TestSupport.startStub();
  }

  /**
   * Only the category id matters here; the name is empty and the flag false.
   */
  private static Bundle places(int categoryId) {
    Bundle arguments = new Bundle();
    arguments.putSerializable("category", new Category(categoryId, "", false));
    return arguments;
  }

  private static Location at(double latitude, double longitude) {
    Location location = new Location("gps");
    location.setLatitude(latitude);
    location.setLongitude(longitude);
    return location;
  }

  /** The names that a places list of the category, as the screen makes it, shows. */
  private static List<String> listed(int categoryId, Location location, int distance) {
    // Category, location and distance come in through the constructor, as the screen would pass
    // them.
    PlacesViewModel viewModel = new PlacesViewModel(RuntimeEnvironment.getApplication(), new Category(categoryId, "", false), location, distance);
    // Observing the mediator is what carries the answer into getElements; settle() then lets the
    // request deliver.
    viewModel.getApiResponseMediator().observeForever(response -> { });
    settle();
    List<String> names = new ArrayList<>();
    for (Place place : viewModel.getElements().getValue()) {
      names.add(place.getName());
    }
    return names;
  }

  @Test
  public void aCategoryListsItsPlacesOrItsEmptyMessageAndRefreshes() {
    storeConfiguration("es");
    MainActivity activity = launch();
    navigate(activity, R.id.navigation_places, places(20));
    // Category 20 has three places, so the empty message is hidden.
    assertEquals(Arrays.asList("Parque de las Ciencias", "Museo Casa de los Tiros", "Centro José Guerrero"), rows(activity));
    assertEquals(View.GONE, activity.findViewById(R.id.empty).getVisibility());

    tapRow(activity, "Museo Casa de los Tiros");
    assertEquals(R.id.navigation_place, nav(activity).getCurrentDestination().getId());

    // Category 32 has none, so the empty text shows places_empty and no rows are listed.
    navigate(activity, R.id.navigation_places, places(32));
    TextView empty = activity.findViewById(R.id.empty);
    assertEquals(View.VISIBLE, empty.getVisibility());
    assertEquals(activity.getString(R.string.places_empty), empty.getText().toString());
    assertEquals(Collections.emptyList(), rows(activity));

    Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
        .getChildFragmentManager().getPrimaryNavigationFragment();
    // The screen's binding exposes its view model and the generated refresh callback, which is
    // called below as a swipe on the list would call it.
    FragmentPlacesBindingImpl binding = DataBindingUtil.getBinding(screen.getView());
    List<Place> before = binding.getViewModel().getElements().getValue();
    binding._internalCallbackOnRefresh(1);
    settle();
    // A new list object after refresh shows the data was reloaded and not just kept; it is still
    // empty, so the message stays.
    assertNotSame(before, binding.getViewModel().getElements().getValue());
    assertEquals(View.VISIBLE, empty.getVisibility());
  }

  @Test
  public void withoutALocationTheLocalityFiltersAndWithOneTheCoordinatesAndDistanceDo() {
    Location sevilla = at(37.3860, -5.9925);
    // Without a location the locality filter matches none of category 60's places here; with a
    // point in Sevilla all three appear, and a distance of 500 leaves out Torre del Oro.
    assertEquals(Collections.emptyList(), listed(60, null, 0));
    assertEquals(Arrays.asList("Catedral de Sevilla", "Real Alcázar", "Torre del Oro"), listed(60, sevilla, 0));
    assertEquals(Arrays.asList("Catedral de Sevilla", "Real Alcázar"), listed(60, sevilla, 500));
  }

  @Test
  public void aNetworkErrorReachesTheErrorAndNotTheListAndAMissingListShowsAsEmpty() {
    // Category 999 makes the stub answer 404, so the error carries that status.
    PlacesViewModel viewModel = new PlacesViewModel(RuntimeEnvironment.getApplication(), new Category(999, "", false), at(37.18, -3.59), 1000);
    viewModel.getApiResponseMediator().observeForever(response -> { });
    settle();
    assertTrue(viewModel.getError().getValue().getMessage().contains("404"));
    // After the error the elements are an empty list and the empty message stays hidden, so a
    // failed request does not read as a place-less category.
    assertEquals(Collections.emptyList(), viewModel.getElements().getValue());
    assertEquals(false, viewModel.getTextEmptyVisibility().getValue());

    // A successful answer without a body
    ParentRecyclerViewModel<Place> noList = new ParentRecyclerViewModel<Place>(RuntimeEnvironment.getApplication()) {
      @Override
      public void callRepositoryForData() {
        // The cast selects the list constructor of ApiListResponse.
        apiResponseRepositoryHolder.setValue(new ApiListResponse<>((List<Place>) null));
      }

      @Override
      public void setConstructorParameters(Object... parameters) { }

      @Override
      public void onItemSelected(int position, NavController ntc) { }
    };
    // As in listed(), observing the mediator carries the null list through, and it must come out
    // as an empty list with the empty message shown.
    noList.getApiResponseMediator().observeForever(response -> { });
    settle();
    assertEquals(Collections.emptyList(), noList.getElements().getValue());
    assertEquals(true, noList.getTextEmptyVisibility().getValue());
  }
}
