package es.pelvovio.ieca.sepim;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.navigation.Navigation;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import es.pelvovio.ieca.sepim.ui.MainActivity;

/**
 * The app's start, with Robolectric as the host: builds and starts MainActivity, lets the main
 * looper run and prints what the screen shows. The host's touch screen and location stand in as
 * two settings: -Dtaps="text;text;..." taps, in order, the view or spinner entry that shows each
 * text, printing the screen after each; -Dlocation=LAT,LON is the device's last known location.
 * Not a test (surefire's includes don't match its name): mvn test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

  @Test
  public void run() throws InterruptedException {
    // Expects "LAT,LON", e.g. -Dlocation=10.5,20.25; without a comma split gives one part and [1]
    // throws.
    String location = System.getProperty("location");
    if (location != null) {
      Location device = new Location(LocationManager.GPS_PROVIDER);
      device.setLatitude(Double.parseDouble(location.split(",")[0]));
      device.setLongitude(Double.parseDouble(location.split(",")[1]));
      LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
      // Set before launch so the first screen sees it; only GPS, which the app asks first.
      shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, device);
    }
    // setup runs create, start, resume and makes the activity visible.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    show(activity);
    // The default "" splits into one empty entry, and ";;" gives empty ones; both are skipped.
    for (String text : System.getProperty("taps", "").split(";")) {
      if (!text.isEmpty()) {
        System.out.println("> tap \"" + text + "\"");
        if (!tap(screen(activity), text)) {
          System.out.println("  (nothing on the screen shows \"" + text + "\")");
        }
        show(activity);
      }
    }
  }

  /** The top window: a dialog while one shows, else the activity's. */
  private static View screen(MainActivity activity) {
    Dialog dialog = ShadowDialog.getLatestDialog();
    // The latest dialog counts only while it is still showing.
    return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
  }

  private static void show(MainActivity activity) throws InterruptedException {
    // 15 rounds of 50 ms real sleep and 100 ms of looper time, about 0.75 s and 1.5 s, so
    // background threads can post back.
    for (int i = 0; i < 15; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
    // The current destination's label heads each printout.
    System.out.println("== " + Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getLabel() + " ==");
    print(screen(activity));
    if (ShadowToast.getLatestToast() != null) {
      System.out.println("  [toast] " + ShadowToast.getTextOfLatestToast());
      // Reset so each toast prints once.
      ShadowToast.reset();
    }
  }

  private static void print(View view) {
    // Hidden views and all their children are skipped.
    if (!view.isShown()) {
      return;
    }
    if (view instanceof Spinner) {
      System.out.println("  [" + shown(((Spinner) view).getSelectedView()) + " v]");
    } else if (view instanceof WebView) {
      System.out.println("  [map " + shadowOf((WebView) view).getLastLoadedUrl() + "]");
    } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      // Clickable texts are printed in brackets.
      System.out.println(view.isClickable() ? "  [" + ((TextView) view).getText() + "]" : "  " + ((TextView) view).getText());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i));
      }
    }
  }

  private static CharSequence shown(View view) {
    return view instanceof TextView ? ((TextView) view).getText() : "";
  }

  /** Taps the first shown view, or selects the first entry of a spinner not showing it yet, that shows the text. */
  private static boolean tap(View view, String text) {
    if (!view.isShown()) {
      return false;
    }
    if (view instanceof Spinner) {
      Spinner spinner = (Spinner) view;
      // Stops once the selected entry already shows the text, so reselecting it counts as no tap
      // and the search goes on elsewhere.
      for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount() && !text.contentEquals(shown(spinner.getSelectedView())); i++) {
        if (text.equals(String.valueOf(spinner.getAdapter().getItem(i)))) {
          spinner.setSelection(i);
          return true;
        }
      }
    } else if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      View target = view;
      // Climbs to the first clickable ancestor, such as a row whose text child is not clickable;
      // performClick returns false when nothing handles it.
      while (!target.isClickable() && target.getParent() instanceof View) {
        target = (View) target.getParent();
      }
      return target.performClick();
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (tap(((ViewGroup) view).getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }
}
