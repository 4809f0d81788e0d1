/*
 * Holds the state of the cascading province, locality, guide and language selection behind the
 * configuration screen. Provinces come straight from Repository at construction. Picking a
 * province or a locality clears everything below it and asks Repository to fill a response
 * LiveData, whose mediator turns off isLoading and then either publishes the list or raises
 * networkError. Picking a guide takes the languages from the guide itself. While nothing below a
 * list is selected, that list gets a placeholder at index 0, and the onItemSelected handlers
 * ignore position 0 when it holds that placeholder. saveConfiguration writes the four selections
 * to PreferencesProvider, optionally also as the preferred ones, and then sets
 * configurationHasChanged.
 */
package es.pelvovio.ieca.sepim.ui.configuration;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import es.pelvovio.ieca.sepim.R;
import es.pelvovio.ieca.sepim.libs.loading.LoadingViewModel;
import es.pelvovio.ieca.sepim.model.Guide;
import es.pelvovio.ieca.sepim.model.Locality;
import es.pelvovio.ieca.sepim.model.Province;
import es.pelvovio.ieca.sepim.network.ApiListResponse;
import es.pelvovio.ieca.sepim.providers.PreferencesProvider;
import es.pelvovio.ieca.sepim.repository.Repository;
import es.pelvovio.ieca.sepim.utils.ModalMessage;

import java.util.ArrayList;
import java.util.List;

public class ConfigurationViewModel extends LoadingViewModel {

    /**
     * A list may start with a placeholder added by its setter: id -1 with an empty name, or an
     * empty string for languages.
     */
    private MutableLiveData<List<Province>> provinces;
    private MutableLiveData<List<Locality>> localities;
    private MutableLiveData<List<Guide>> guides;
    private MutableLiveData<List<String>> languages;

    private MutableLiveData<String> savedGuideText;
    private MutableLiveData<Boolean> configurationHasChanged;
    private MutableLiveData<Boolean> hasConfigurationStored;

    /**
     * Null means nothing is chosen, and saveConfiguration needs all four of province, locality,
     * guide and language to be non-null.
     */
    private MutableLiveData<Province> selectedProvince;
    private MutableLiveData<Locality> selectedLocality;
    private MutableLiveData<Guide> selectedGuide;
    private MutableLiveData<String> selectedGuideTitle;
    private MutableLiveData<String> preferredGuideTitle;
    private MutableLiveData<String> selectedLanguage;

    private MutableLiveData<Integer> selectedGuidePosition;
    private MutableLiveData<Integer> selectedLanguagePosition;

    private MutableLiveData<ApiListResponse<Locality>> localitiesResponse;
    private MutableLiveData<ApiListResponse<Guide>> guidesResponse;
    private MediatorLiveData<ApiListResponse<Locality>> localitiesResponseMediator;
    private MediatorLiveData<ApiListResponse<Guide>> guidesResponseMediator;

    private enum NetworkOperations {
        LOCALITIES,
        GUIDES
    }

    /**
     * These remember the kind and id of the last request for retryLastOperation. They stay null
     * and -1 until the first load.
     */
    private NetworkOperations lastOperation = null;
    private int lastSelectedId = -1;

    /**
     * ConfigurationFragment reads this field directly and opens the retry dialog for each error.
     */
    protected MutableLiveData<Exception> networkError = new MutableLiveData<>();

    public ConfigurationViewModel(@NonNull Application application) {
        super(application);

        provinces = new MutableLiveData<>();
        localities = new MutableLiveData<>();
        guides = new MutableLiveData<>();
        languages = new MutableLiveData<>();

        savedGuideText = new MutableLiveData<>();
        configurationHasChanged = new MutableLiveData<>();
        hasConfigurationStored = new MutableLiveData<>();

        selectedProvince = new MutableLiveData<>();
        selectedLocality = new MutableLiveData<>();
        selectedGuide = new MutableLiveData<>();
        selectedGuideTitle = new MutableLiveData<>();
        preferredGuideTitle = new MutableLiveData<>();
        selectedLanguage = new MutableLiveData<>();

        selectedGuidePosition = new MutableLiveData<>();
        selectedLanguagePosition = new MutableLiveData<>();

        localitiesResponse = new MutableLiveData<>();
        guidesResponse = new MutableLiveData<>();
        localitiesResponseMediator = new MediatorLiveData<>();
        guidesResponseMediator = new MediatorLiveData<>();
        // No province is selected yet, so setProvinces adds the placeholder whenever the list is
        // non-empty.
        setProvinces(Repository.getProvinces());
        localitiesResponseMediator.addSource(localitiesResponse,
                localitiesResponse -> {
                    // Loading ends both on success and on error.
                    isLoading.setValue(false);

                    if (localitiesResponse.getError() == null) {
                        setLocalities(localitiesResponse.getResultList());
                    } else {
                        // postValue delivers the error on the main thread later. If several errors
                        // are posted before delivery, only the last one is kept.
                        networkError.postValue(localitiesResponse.getError());
                    }
                });

        guidesResponseMediator.addSource(guidesResponse,
                guidesResponse -> {
                    isLoading.setValue(false);

                    if (guidesResponse.getError() == null) {
                        setGuides(guidesResponse.getResultList());
                    } else {
                        networkError.postValue(guidesResponse.getError());
                    }
                });

        preferredGuideTitle.setValue(PreferencesProvider.getPreferredGuideTitle());
        // When the stored title is anything other than the empty string, the saved text shows that
        // title through the format string and hasConfigurationStored becomes true.
        if (!"".equals(preferredGuideTitle.getValue())) {
            savedGuideText.setValue(String.format(getApplication().getString(R.string.configuration_preferredGuide_format), preferredGuideTitle.getValue()));
            hasConfigurationStored.setValue(true);
        } else {
            savedGuideText.setValue(getApplication().getString(R.string.configuration_noPreferredGuide_message));
            hasConfigurationStored.setValue(false);
        }

    }

    public LiveData<List<Province>> getProvinces() {
        return provinces;
    }

    public void setProvinces(List<Province> provincesList) {
        // The placeholder is inserted into the caller's own list, and only once, because a first
        // element with id -1 blocks it. Example: [A(5), B(7)] becomes [blank(-1), A, B], and
        // spinner position 2 maps to B. An empty list gets no placeholder.
        if (selectedProvince.getValue() == null && provincesList != null && (provincesList.size() > 0) && (provincesList.get(0) != null) && (provincesList.get(0).getId() != -1))
            provincesList.add(0, new Province(-1, ""));

        this.provinces.setValue(provincesList);
    }

    public LiveData<List<Locality>> getLocalities() {
        return localities;
    }

    public void setLocalities(List<Locality> localitiesList) {
        if (selectedLocality.getValue() == null && localitiesList != null && (localitiesList.size() > 0) && (localitiesList.get(0) != null) && (localitiesList.get(0).getId() != -1))
            localitiesList.add(0, new Locality(-1, "", 0));

        this.localities.setValue(localitiesList);
    }

    public LiveData<List<Guide>> getGuides() {
        return guides;
    }

    public void setGuides(List<Guide> guidesList) {
        // The auto-selection must come before the placeholder check. Example: [G(12)] selects G,
        // so selectedGuide is non-null and no placeholder is added; G stays at position 0 and
        // onItemSelectedGuide(0) accepts it because forceSelect is false.
        if (guidesList != null && guidesList.size() == 1) {
            setSelectedGuide(guidesList.get(0));
        }

        // A guide already selected also suppresses the placeholder, which is why the selection
        // handlers null the selections when they reset.
        if (selectedGuide.getValue() == null && guidesList != null && (guidesList.size() > 0) && (guidesList.get(0) != null) && (guidesList.get(0).getId() != -1))
            guidesList.add(0, new Guide(-1, "", new ArrayList<>()));
        this.guides.setValue(guidesList);
    }

    public LiveData<List<String>> getLanguages() {
        return languages;
    }

    public void setLanguages(List<String> languagesList) {
        if (languagesList != null && languagesList.size() == 1) {
            setSelectedLanguage(languagesList.get(0));
        }

        // Languages use an empty string as the placeholder instead of an id of -1.
        if (selectedLanguage.getValue() == null && languagesList != null && (languagesList.size() > 0) && (languagesList.get(0) != null) && !("".equals(languagesList.get(0))))
            languagesList.add(0, "");
        this.languages.setValue(languagesList);
    }

    public LiveData<String> getSavedGuideText() {
        return savedGuideText;
    }

    public void setSavedGuideText(String savedGuideText) {
        this.savedGuideText.setValue(savedGuideText);
    }

    public LiveData<Boolean> getConfigurationHasChanged() {
        return configurationHasChanged;
    }

    public MediatorLiveData<ApiListResponse<Locality>> getLocalitiesResponseMediator() { return localitiesResponseMediator; }

    public MediatorLiveData<ApiListResponse<Guide>> getGuidesResponseMediator() { return guidesResponseMediator; }
    /*
     * Pulsa sobre provincia: si se elige una provincia válida, resetea lo que cuelga de ella y
     * carga sus localidades del repositorio
     */
    public void onItemSelectedProvince(int position) {
        // forceSelect is true while the blank placeholder is at index 0. In that state, position 0
        // is the placeholder and is ignored. The placeholder stays in the list, so the spinner's
        // positions keep matching the list's indexes.
        boolean forceSelect = (provinces.getValue() != null) &&
                (provinces.getValue().size() > 0) &&
                (provinces.getValue().get(0) != null) &&
                (provinces.getValue().get(0).getId() == -1);

        if (position > 0 || !forceSelect) {
            // When no placeholder is present, position 0 is a real province and gets selected.
            Province selectedProvinceElement = provinces.getValue().get(position);
            setSelectedProvince(selectedProvinceElement);

            // The cleared lists are empty, so no placeholder is added to them. The selections are
            // nulled afterwards so that the lists loaded next do get their placeholder.
            setLocalities(new ArrayList<Locality>());
            setGuides(new ArrayList<Guide>());
            setLanguages(new ArrayList<String>());

            setSelectedLocality(null);
            setSelectedGuide(null);
            setSelectedLanguage(null);

            // The result arrives later through localitiesResponse and its mediator, which calls
            // setLocalities.
            loadRepositoryData(selectedProvinceElement.getId(), NetworkOperations.LOCALITIES);
        }
    }

    /*
     * Pulsa sobre localidad: si se elige una localidad válida, resetea lo que cuelga de ella y
     * carga sus guías de turismo del repositorio
     */
    public void onItemSelectedLocality(int position) {
        boolean forceSelect = (localities.getValue() != null) &&
                (localities.getValue().size() > 0) &&
                (localities.getValue().get(0) != null) &&
                (localities.getValue().get(0).getId() == -1);

        if (position > 0 || !forceSelect) {

            // When no placeholder is present, position 0 is a real locality.
            Locality selectedLocalityElement = localities.getValue().get(position);
            setSelectedLocality(selectedLocalityElement);

            setGuides(new ArrayList<Guide>());
            setLanguages(new ArrayList<String>());

            setSelectedGuide(null);
            setSelectedLanguage(null);

            // Guides arrive through guidesResponse. A single guide is auto-selected by setGuides.
            loadRepositoryData(selectedLocalityElement.getId(), NetworkOperations.GUIDES);
        }
    }

    /*
     * Pulsa sobre guía de turismo: si se elige una guía válida, resetea el idioma y carga los
     * idiomas de la guía (español si no tiene ninguno)
     */
    public void onItemSelectedGuide(int position) {
        boolean forceSelect = (guides.getValue() != null) &&
                (guides.getValue().size() > 0) &&
                (guides.getValue().get(0) != null) &&
                (guides.getValue().get(0).getId() == -1);

        if (position > 0 ||  !forceSelect) {

            Guide selectedGuideElement = guides.getValue().get(position);
            setSelectedGuide(selectedGuideElement);

            // Clearing first and nulling the language lets setLanguages add a placeholder when the
            // guide has several languages.
            setLanguages(new ArrayList<String>());

            setSelectedLanguage(null);

            // The default list is written into the guide object itself. Being a single item, it is
            // then auto-selected by setLanguages.
            if (selectedGuideElement.getLanguages() == null || selectedGuideElement.getLanguages().size() == 0) {
                selectedGuideElement.setLanguages(new ArrayList<String>(){{add("es");}});
            }
            // setLanguages works on the guide's own list, so a placeholder, when added, goes into
            // that list.
            setLanguages(selectedGuideElement.getLanguages());
        }
    }

    /*
     * Pulsa sobre idioma, guarda el elemento seleccionado
     */
    public void onItemSelectedLanguage(int position) {
        boolean forceSelect = (languages.getValue() != null) &&
                (languages.getValue().size() > 0) &&
                (languages.getValue().get(0) != null) &&
                ("".equals(languages.getValue().get(0)));

        // When no placeholder is present, position 0 is a real language.
        if (position > 0 ||  !forceSelect) {
            setSelectedLanguage(languages.getValue().get(position));
        }
    }

    public LiveData<Province> getSelectedProvince() {
        return selectedProvince;
    }

    public void setSelectedProvince(Province selectedProvince) {
        this.selectedProvince.setValue(selectedProvince);
    }

    public LiveData<Locality> getSelectedLocality() {
        return selectedLocality;
    }

    public void setSelectedLocality(Locality selectedLocality) {
        this.selectedLocality.setValue(selectedLocality);
    }

    public LiveData<Guide> getSelectedGuide() {
        return selectedGuide;
    }

    public void setSelectedGuide(Guide selectedGuide) {
        this.selectedGuide.setValue(selectedGuide);
    }

    public LiveData<String> getSelectedLanguage() {
        return selectedLanguage;
    }

    public void setSelectedLanguage(String selectedLanguage) {
        this.selectedLanguage.setValue(selectedLanguage);
    }

    public LiveData<Integer> getSelectedGuidePosition() {
        return selectedGuidePosition;
    }

    public LiveData<Integer> getSelectedLanguagePosition() {
        return selectedLanguagePosition;
    }

    public LiveData<Boolean> getHasConfigurationStored() {
        return hasConfigurationStored;
    }

    public void saveConfiguration(Context context, boolean saveAsPreferred) {
        // If any of the four is null, nothing is written and the save error modal is shown
        // instead.
        if (selectedProvince.getValue() != null && selectedLocality.getValue() != null && selectedGuide.getValue() != null &&  selectedLanguage.getValue() != null) {
            PreferencesProvider.setSelectedProvince(selectedProvince.getValue().getId());
            PreferencesProvider.setSelectedLocality(selectedLocality.getValue().getId());
            PreferencesProvider.setSelectedGuide(selectedGuide.getValue().getId());
            PreferencesProvider.setSelectedGuideTitle(selectedGuide.getValue().getName());
            PreferencesProvider.setSelectedLanguage(selectedLanguage.getValue());


            // The preferred values are written in addition to the selected ones, not in place of
            // them.
            if (saveAsPreferred) {
                PreferencesProvider.setPreferredProvince(selectedProvince.getValue().getId());
                PreferencesProvider.setPreferredLocality(selectedLocality.getValue().getId());
                PreferencesProvider.setPreferredGuide(selectedGuide.getValue().getId());
                PreferencesProvider.setPreferredGuideTitle(selectedGuide.getValue().getName());
                preferredGuideTitle.setValue(selectedGuideTitle.getValue());
                PreferencesProvider.setPreferredLanguage(selectedLanguage.getValue());

                savedGuideText.setValue(String.format(getApplication().getString(R.string.configuration_preferredGuide_format), selectedGuide.getValue().getName()));
                hasConfigurationStored.setValue(true);

                // The preferred-configuration modal is shown with no button listeners.
                ModalMessage.showModalMessage(context,
                        getApplication().getString(R.string.configuration_modal_preferred_title),
                        getApplication().getString(R.string.configuration_modal_preferred_message),
                        null,
                        null,
                        null,
                        null);
            } else {
                // Saving without the preferred flag only shows a short toast naming the guide.
                Toast.makeText(context, String.format(getApplication().getString(R.string.configuration_modal_selected_message), selectedGuide.getValue().getName()), Toast.LENGTH_SHORT).show();
            }

            //Marcamos que la configuración ha cambiado
            configurationHasChanged.setValue(true);
        } else {
            // Nothing is stored, and configurationHasChanged does not change.
            ModalMessage.showError(context, getApplication().getString(R.string.configuration_modal_save_error), null, null, null, null);
        }
    }

    private void loadRepositoryData(int selectedId, NetworkOperations operation) {
        // Whichever mediator receives the response clears this flag, and the default branch clears
        // it at once.
        isLoading.setValue(true);
        // The id and operation are kept so that retryLastOperation can repeat exactly this request
        // after a network error.
        lastSelectedId = selectedId;
        lastOperation = operation;
        switch (operation) {
            case LOCALITIES:
                Repository.getLocalities(selectedId, localitiesResponse);
                break;
            case GUIDES:
                Repository.getGuides(selectedId, guidesResponse);
                break;
            default:
                isLoading.setValue(false);
                Log.e("Configuration", "Error, tipo de Network operation desconocido");
        }
    }

    public void retryLastOperation() {
        // The fragment's network-error dialog calls this. It repeats the stored request and sets
        // isLoading again.
        loadRepositoryData(lastSelectedId, lastOperation);
    }
}
