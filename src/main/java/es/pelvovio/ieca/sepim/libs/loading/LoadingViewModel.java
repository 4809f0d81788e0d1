package es.pelvovio.ieca.sepim.libs.loading;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import es.pelvovio.ieca.sepim.config.ConfigConstants;
import es.pelvovio.ieca.sepim.providers.PreferencesProvider;

/**
 * AbstractViewModel for every ViewModel that needs to load data
 */
public abstract class LoadingViewModel extends AndroidViewModel {
    /**
     * Starts with no value; observers get nothing until a subclass sets it.
     */
    protected MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public LoadingViewModel(Application application) {
        super(application);
        // With no configuration stored yet, the configured defaults are stored; a choice saved on
        // the configuration screen is kept.
        if (!PreferencesProvider.hasConfigurationStored()) {
            PreferencesProvider.setPreferredGuide(ConfigConstants.GUIDE_ID);
            PreferencesProvider.setPreferredLanguage(ConfigConstants.LANGGUAGE);
            // A single space rather than an empty title.
            PreferencesProvider.setPreferredGuideTitle(" ");
            PreferencesProvider.setPreferredLocality(ConfigConstants.LOCALITY_ID);
            PreferencesProvider.setPreferredProvince(ConfigConstants.PROVINCE_ID);
            PreferencesProvider.setSelectedGuide(ConfigConstants.GUIDE_ID);
        }
    }
    public LiveData<Boolean> getIsLoading() {
        return isLoading;
    }
}
