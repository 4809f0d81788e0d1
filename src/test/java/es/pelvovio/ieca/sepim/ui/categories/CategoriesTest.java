/*
 * Exercises the category screens and the repository call behind them under Robolectric, against
 * the stub that TestSupport starts once for the class. One test walks from the guide's top
 * categories through a subcategory list to a places list. Another calls Repository.getCategories
 * directly to check which guide, parent and language the answers reflect. The last two cover the
 * network-error dialog, whose positive button repeats the load, and the category icon's
 * placeholder. Tests that launch MainActivity first store a Spanish configuration, and then the
 * app opens on the categories screen.
 */
package es.pelvovio.ieca.sepim.ui.categories;

import static es.pelvovio.ieca.sepim.TestSupport.launch;
import static es.pelvovio.ieca.sepim.TestSupport.nav;
import static es.pelvovio.ieca.sepim.TestSupport.navigate;
import static es.pelvovio.ieca.sepim.TestSupport.rows;
import static es.pelvovio.ieca.sepim.TestSupport.settle;
import static es.pelvovio.ieca.sepim.TestSupport.storeConfiguration;
import static es.pelvovio.ieca.sepim.TestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import es.pelvovio.ieca.sepim.R;
import es.pelvovio.ieca.sepim.TestSupport;
import es.pelvovio.ieca.sepim.model.Category;
import es.pelvovio.ieca.sepim.network.ApiListResponse;
import es.pelvovio.ieca.sepim.providers.ImagesProvider;
import es.pelvovio.ieca.sepim.providers.PreferencesProvider;
import es.pelvovio.ieca.sepim.repository.Repository;
import es.pelvovio.ieca.sepim.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

  /**
   * JUnit runs this once before any test of the class, so every test reads the same stubbed
   * answers.
   */
  @BeforeClass
  public static void startStub() throws IOException {
    TestSupport.startStub();
  }

  /**
   * Flattens an answered LiveData into its category names, in response order; it calls getValue()
   * without a check, so it must run only after settle() has let the request deliver, or the null
   * value throws NullPointerException.
   */
  private static List<String> names(MutableLiveData<ApiListResponse<Category>> response) {
    List<String> names = new ArrayList<>();
    for (Category category : response.getValue().getResultList()) {
      names.add(category.getName());
    }
    return names;
  }

  @Test
  public void theGuideCategoriesLeadToSubcategoriesAndToPlaces() {
    storeConfiguration("es");
    MainActivity activity = launch();
    // With a configuration stored, categories is the start destination and the bottom navigation
    // bar is shown.
    assertEquals(R.id.navigation_categories, nav(activity).getCurrentDestination().getId());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.nav_view).getVisibility());
    assertEquals(Arrays.asList("Monumentos", "Museos", "Alojamiento"), rows(activity));
    ImageView icon = activity.findViewById(R.id.categoryIconIV);
    // Comparing the icon's source resource with ic_launcher checks that the first row's icon was
    // replaced by a loaded image and did not stay on the placeholder.
    assertNotEquals(R.mipmap.ic_launcher, shadowOf(icon.getDrawable()).getCreatedFromResId());

    // Monumentos has subcategories, so tapping it opens the subcategories destination; Palacios
    // below has none and leads straight to places.
    tapRow(activity, "Monumentos");
    assertEquals(R.id.navigation_subcategories, nav(activity).getCurrentDestination().getId());
    assertEquals(Arrays.asList("Iglesias", "Palacios"), rows(activity));

    tapRow(activity, "Palacios");
    assertEquals(R.id.navigation_places, nav(activity).getCurrentDestination().getId());
    assertEquals(Arrays.asList("Alhambra", "Palacio de Carlos V"), rows(activity));
  }

  @Test
  public void requestsTakeTheGuideAtTheTopTheCategoryBelowAndTheSelectedLanguage() {
    // Guide 1 and English are put straight into preferences, without the configuration screen; the
    // English names asserted below come from these stored choices.
    PreferencesProvider.setSelectedGuide(1);
    PreferencesProvider.setSelectedLanguage("en");
    MutableLiveData<ApiListResponse<Category>> top = new MutableLiveData<>();
    MutableLiveData<ApiListResponse<Category>> below = new MutableLiveData<>();
    // A null parent asks for the guide's top level, while "30" asks for the children of category
    // 30, here Hotels and Hostels.
    Repository.getCategories(null, top);
    Repository.getCategories("30", below);
    // Neither LiveData has a value until settle() runs the pending work, so both are read only
    // afterwards.
    settle();
    assertEquals(Arrays.asList("Monuments", "Museums", "Accommodation"), names(top));
    // Monuments comes back flagged as having subcategories, which is what sends the first test's
    // tap to the subcategories screen.
    assertTrue(top.getValue().getResultList().get(0).hasSubcategories());
    assertEquals(Arrays.asList("Hotels", "Hostels"), names(below));
  }

  @Test
  public void aNetworkErrorShowsTheDialogWhoseRetryReloads() {
    storeConfiguration("es");
    MainActivity activity = launch();
    Bundle arguments = new Bundle();
    // Category 999 has no data in the stub, so loading its subcategories fails and raises the
    // retry dialog.
    arguments.putSerializable("category", new Category(999, "Desconocida", true));
    navigate(activity, R.id.navigation_subcategories, arguments);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(shadowOf(dialog).getMessage().toString().endsWith(activity.getString(R.string.error_network_ask_retry)));
    // The count before the retry; a retry that fails again must show exactly one more dialog.
    int shown = ShadowDialog.getShownDialogs().size();

    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    settle();
    assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
  }

  @Test
  public void anIconShowsThePlaceholderFirstAndKeepsItWhenItsLoadFails() {
    ImageView icon = new ImageView(RuntimeEnvironment.getApplication());
    // The placeholder is set before the call returns, and id 999 has no image, so it must still be
    // there after settle() lets the failed load finish.
    ImagesProvider.loadImageForCategory(999, icon);
    assertEquals(R.mipmap.ic_launcher, shadowOf(icon.getDrawable()).getCreatedFromResId());
    settle();
    assertEquals(R.mipmap.ic_launcher, shadowOf(icon.getDrawable()).getCreatedFromResId());
  }
}
