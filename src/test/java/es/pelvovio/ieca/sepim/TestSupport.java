package es.pelvovio.ieca.sepim;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import es.pelvovio.ieca.sepim.providers.PreferencesProvider;
import es.pelvovio.ieca.sepim.ui.MainActivity;

/** What the tests share: the API stand-in from stubs/, the main looper and the screen. */
public final class TestSupport {

  /** Starts the stand-in once for the test JVM, unless sepim.api.url already names a server. */
  public static synchronized void startStub() throws IOException {
    // Synchronized and keyed on the property set below, so the server starts once per JVM.
    if (System.getProperty("sepim.api.url") == null) {
      Process stub = new ProcessBuilder("python3", "stubs/sepim_stub.py", "0")
          .redirectError(ProcessBuilder.Redirect.DISCARD).start();
      // Blocks until the script prints its first line, which must contain the server's url; a null
      // line or one without "http" throws.
      String line = new BufferedReader(new InputStreamReader(stub.getInputStream())).readLine();
      System.setProperty("sepim.api.url", line.substring(line.indexOf("http")));
      // The script is destroyed when the JVM exits.
      Runtime.getRuntime().addShutdownHook(new Thread(stub::destroy));
    }
  }

  /** Lets the main looper run while the stand-in answers. */
  public static void settle() {
    // Ten rounds of 50 ms real sleep and 100 ms of looper time.
    for (int i = 0; i < 10; i++) {
      try {
        Thread.sleep(50);
      } catch (InterruptedException e) {
        // Rethrown unchecked so callers need not declare InterruptedException.
        throw new IllegalStateException(e);
      }
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
  }

  /** Stores a preferred configuration, as the configuration screen saves it, of guide 1 in Granada. */
  public static void storeConfiguration(String language) {
    PreferencesProvider.setPreferredProvince(18);
    PreferencesProvider.setPreferredLocality(18087);
    PreferencesProvider.setPreferredGuide(1);
    PreferencesProvider.setPreferredGuideTitle("Guía turística de Granada");
    PreferencesProvider.setPreferredLanguage(language);
  }

  public static MainActivity launch() {
    // A new process per test: the view models' factory otherwise keeps the first test's application
    ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    settle();
    return activity;
  }

  public static NavController nav(MainActivity activity) {
    return Navigation.findNavController(activity, R.id.nav_host_fragment);
  }

  public static void navigate(MainActivity activity, int destination, Bundle arguments) {
    nav(activity).navigate(destination, arguments);
    settle();
  }

  /** The texts of the shown text views under the view. */
  public static List<String> texts(View view) {
    List<String> texts = new ArrayList<>();
    // Buttons are TextViews too, so their labels count; hidden views are skipped.
    if (view.isShown() && view instanceof TextView) {
      texts.add(((TextView) view).getText().toString());
    } else if (view.isShown() && view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
      }
    }
    return texts;
  }

  /** The texts of the list's rows on the screen. */
  public static List<String> rows(MainActivity activity) {
    // Only the rows the RecyclerView has laid out are included, not those scrolled off.
    return texts(activity.findViewById(R.id.elementsRV));
  }

  /** Taps the list's row that shows the text. */
  public static void tapRow(MainActivity activity, String text) {
    ViewGroup list = activity.findViewById(R.id.elementsRV);
    for (int i = 0; i < list.getChildCount(); i++) {
      // A row matches when any of its texts equals the text exactly.
      if (texts(list.getChildAt(i)).contains(text)) {
        list.getChildAt(i).performClick();
        settle();
        return;
      }
    }
    // The message lists the rows shown, to tell a wrong text from a list not yet loaded.
    throw new AssertionError("no row shows " + text + " in " + rows(activity));
  }
}
