/*
 * Drives the configuration screen and its ConfigurationViewModel: the province, locality, guide
 * and language cascade, saving, and retry after a network error. The end-to-end test picks each
 * level through the real spinners. It then checks that saving switches the title, the bottom bar
 * and the categories to the chosen guide, and that the choice survives a new launch. The other
 * tests build the view model themselves to check placeholder handling, the taking of single
 * choices, refusal to save with a level missing, and that the retry button repeats the failed
 * request. No test here stores a configuration before launch.
 */
package es.pelvovio.ieca.sepim.ui.configuration;

import static es.pelvovio.ieca.sepim.TestSupport.launch;
import static es.pelvovio.ieca.sepim.TestSupport.nav;
import static es.pelvovio.ieca.sepim.TestSupport.rows;
import static es.pelvovio.ieca.sepim.TestSupport.settle;
import static es.pelvovio.ieca.sepim.TestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import es.pelvovio.ieca.sepim.R;
import es.pelvovio.ieca.sepim.TestSupport;
import es.pelvovio.ieca.sepim.model.Guide;
import es.pelvovio.ieca.sepim.model.Locality;
import es.pelvovio.ieca.sepim.model.Province;
import es.pelvovio.ieca.sepim.providers.PreferencesProvider;
import es.pelvovio.ieca.sepim.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationTest {

  /**
   * JUnit runs this once before any test of the class.
   */
  @BeforeClass
  public static void startStub() throws IOException {
    TestSupport.startStub();
  }

  /**
   * Selects the first entry whose string form equals the given text and checks the text the
   * spinner then shows. settle() is needed in between because the selection callback runs as
   * pending work on the main looper. When no entry matches, it throws AssertionError, so a missing
   * province or guide fails the test rather than leaving the old selection in place.
   */
  private static void choose(MainActivity activity, int spinnerId, String entry) {
    Spinner spinner = activity.findViewById(spinnerId);
    for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
      if (entry.equals(String.valueOf(spinner.getAdapter().getItem(i)))) {
        spinner.setSelection(i);
        settle();
        // The cast assumes the spinner's item views are TextViews.
        assertEquals(entry, ((TextView) spinner.getSelectedView()).getText().toString());
        return;
      }
    }
    throw new AssertionError(entry + " is not offered");
  }

  @Test
  public void firstStartOpensHereAndSavingAppliesTheChosenGuide() {
    MainActivity activity = launch();
    // On a first start the app opens on configuration with the bottom bar gone, so no other tab
    // can be reached before a guide is saved.
    assertEquals(R.id.navigation_configuration, nav(activity).getCurrentDestination().getId());
    assertEquals(View.GONE, activity.findViewById(R.id.nav_view).getVisibility());

    // Each level is offered only after the one above is chosen, so these calls must keep this
    // order: province, locality, guide, then language.
    choose(activity, R.id.provinceSpinner, "Sevilla");
    choose(activity, R.id.localitySpinner, "Sevilla");
    choose(activity, R.id.applicationSpinner, "Guía turística de Sevilla");
    // Switching to es and back to en checks that a changed choice replaces the earlier one, and en
    // is the one saved.
    choose(activity, R.id.languageSpinner, "en");
    choose(activity, R.id.languageSpinner, "es");
    choose(activity, R.id.languageSpinner, "en");
    activity.findViewById(R.id.saveConfig).performClick();
    settle();

    // Saving on a first start ends with the preferred-message dialog, and the bottom bar appears
    // once a guide is in use.
    assertEquals(activity.getString(R.string.configuration_modal_preferred_message),
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.nav_view).getVisibility());
    assertEquals(R.id.navigation_categories, nav(activity).getCurrentDestination().getId());
    assertEquals("Guía turística de Sevilla", activity.getTitle().toString());
    // A single English row shows that the categories now come from guide 4 in the chosen language.
    assertEquals(Collections.singletonList("Monuments"), rows(activity));
    tapRow(activity, "Monuments");
    assertEquals(Arrays.asList("Catedral de Sevilla", "Real Alcázar", "Torre del Oro"), rows(activity));
    // The near-places tab lists the same guide's categories.
    activity.findViewById(R.id.navigation_near_places).performClick();
    settle();
    assertEquals(Collections.singletonList("Monuments"), rows(activity));
    // Kept as preferred after the categories' view model was made, and in use at a new start
    assertEquals(41091, PreferencesProvider.getPreferredLocality());
    assertEquals(4, PreferencesProvider.getPreferredGuide());
    assertEquals("en", PreferencesProvider.getPreferredLanguage());
    // A second launch reads the stored preferences and shows the same title and categories.
    activity = launch();
    assertEquals("Guía turística de Sevilla", activity.getTitle().toString());
    assertEquals(Collections.singletonList("Monuments"), rows(activity));
  }

  @Test
  public void placeholdersAreIgnoredAndSingleChoicesAreTaken() {
    // Built outside any screen, so its LiveData can be read and its handlers called directly.
    ConfigurationViewModel viewModel = new ConfigurationViewModel(RuntimeEnvironment.getApplication());
    List<Province> provinces = viewModel.getProvinces().getValue();
    // Position 0 is the placeholder of id -1; selecting it below must leave no province selected
    // and start no load, which the null isLoading shows.
    assertEquals(-1, provinces.get(0).getId());
    viewModel.setProvinces(provinces);
    assertEquals(9, provinces.size());
    viewModel.onItemSelectedProvince(0);
    assertNull(viewModel.getSelectedProvince().getValue());
    assertNull(viewModel.getIsLoading().getValue());

    // With one guide offered, setGuides selects it at once, and the list stays at one entry, with
    // no placeholder added.
    viewModel.setGuides(new ArrayList<>(Collections.singletonList(new Guide(3, "Guía de Loja", new ArrayList<>()))));
    assertEquals("Guía de Loja", viewModel.getSelectedGuide().getValue().getName());
    assertEquals(1, viewModel.getGuides().getValue().size());
    // Selecting that guide offers its languages; its empty language list yields just es, which is
    // then selected as the only choice.
    viewModel.onItemSelectedGuide(0);
    assertEquals(Collections.singletonList("es"), viewModel.getLanguages().getValue());
    assertEquals("es", viewModel.getSelectedLanguage().getValue());
  }

  @Test
  public void aMissingLevelSavesNothingAndSelectingKeepsThePreferredGuide() {
    // The launch supplies an activity for the dialog and the toast; the view model built below is
    // not the one the screen uses.
    MainActivity activity = launch();
    ConfigurationViewModel viewModel = new ConfigurationViewModel(RuntimeEnvironment.getApplication());
    viewModel.setSelectedProvince(new Province(41, "Sevilla"));
    viewModel.setSelectedLocality(new Locality(41091, "Sevilla", 41));
    viewModel.setSelectedGuide(new Guide(4, "Guía turística de Sevilla", Arrays.asList("es", "en")));
    // No language is set yet, so saving shows configuration_modal_save_error, leaves the guide
    // title empty and never sets configurationHasChanged.
    viewModel.saveConfiguration(activity, true);
    assertEquals(activity.getString(R.string.configuration_modal_save_error),
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    assertEquals("", PreferencesProvider.getSelectedGuideTitle());
    assertNull(viewModel.getConfigurationHasChanged().getValue());

    viewModel.setSelectedLanguage("es");
    // With the language set, saving with false stores guide 4 as selected, with its title, and
    // toasts its name, while the preferred guide stays 1.
    viewModel.saveConfiguration(activity, false);
    assertEquals("Usando la guía Guía turística de Sevilla", ShadowToast.getTextOfLatestToast());
    assertEquals(4, PreferencesProvider.getSelectedGuide());
    assertEquals("Guía turística de Sevilla", PreferencesProvider.getSelectedGuideTitle());
    assertEquals(1, PreferencesProvider.getPreferredGuide());
    assertTrue(viewModel.getConfigurationHasChanged().getValue());
  }

  @Test
  public void aNetworkErrorShowsTheDialogWhoseRetryRepeatsTheRequest() {
    MainActivity activity = launch();
    // The nav host's primary navigation fragment is the shown configuration screen; scoping
    // ViewModelProvider to it returns that screen's own view model, so the dialog the screen shows
    // follows this model's errors.
    Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
        .getChildFragmentManager().getPrimaryNavigationFragment();
    ConfigurationViewModel viewModel = new ViewModelProvider(screen).get(ConfigurationViewModel.class);
    List<Exception> errors = new ArrayList<>();
    // Records each networkError value, counting the failed requests.
    viewModel.networkError.observeForever(errors::add);

    // Position 1 is the locality itself, after the placeholder at 0; locality 99 has no data in
    // the stub, so the request it starts fails.
    viewModel.setLocalities(new ArrayList<>(Collections.singletonList(new Locality(99, "Desconocida", 18))));
    viewModel.onItemSelectedLocality(1);
    settle();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(shadowOf(dialog).getMessage().toString().endsWith(activity.getString(R.string.error_network_ask_retry)));
    assertEquals(1, errors.size());

    // The positive button repeats the request, which fails again: a second error is recorded and a
    // new dialog replaces the first.
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    settle();
    assertEquals(2, errors.size());
    assertNotSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
  }
}
