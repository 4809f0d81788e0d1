package es.pelvovio.ieca.sepim.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import es.pelvovio.ieca.sepim.providers.PreferencesProvider;

/**
 * State of the main screen: the tab bar's visibility, the title and the app's configuration
 */
public class MainViewModel extends ViewModel {

    /**
     * Set in the constructor, so it is never null when MainActivity unboxes it.
     */
    private final MutableLiveData<Boolean> tabBarVisibility = new MutableLiveData<>();
    private final MutableLiveData<String> title = new MutableLiveData<>();
    /**
     * appConfigured has no value until configureApp runs, so its observers get nothing before
     * then.
     */
    private final MutableLiveData<Boolean> appConfigured = new MutableLiveData<>();

    public MainViewModel() {
        // With a configuration stored, the app starts with it in use and shows the tab bar; on a
        // first start the tab bar stays hidden until a configuration is saved.
        boolean configurationStored = PreferencesProvider.hasConfigurationStored();
        if (configurationStored) {
            PreferencesProvider.resetPreferences();
        }
        tabBarVisibility.setValue(configurationStored);
        title.setValue(PreferencesProvider.getSelectedGuideTitle());
    }

    public LiveData<Boolean> getTabBarVisibility() {
        return tabBarVisibility;
    }

    public void setTabBarVisibility(boolean visible) {
        tabBarVisibility.setValue(visible);
    }

    public LiveData<String> getTitle() {
        return title;
    }

    /**
     * True once a configuration has been applied, until the main screen has returned to the
     * categories tab
     */
    public MutableLiveData<Boolean> getAppConfigured() {
        return appConfigured;
    }

    /**
     * Applies the selected configuration: its guide's title and the categories tab, reloaded in
     * its language
     */
    public void configureApp() {
        // The title is set before the flag, so it is already in place when the tab switches. Both
        // calls use setValue, so this must run on the main thread.
        title.setValue(PreferencesProvider.getSelectedGuideTitle());
        appConfigured.setValue(true);
    }
}
