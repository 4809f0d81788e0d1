package es.pelvovio.ieca.sepim.libs.parentrecycler;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import es.pelvovio.ieca.sepim.libs.loading.LoadingViewModel;
import es.pelvovio.ieca.sepim.network.ApiListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract ViewModel that defines the father class for element Listing
 *
 * @param <T> type of the listed elements
 */
public abstract class ParentRecyclerViewModel<T> extends LoadingViewModel {

    protected MutableLiveData<List<T>> elements = new MutableLiveData<>();
    protected MutableLiveData<Exception> error = new MutableLiveData<>();
    protected MediatorLiveData<ApiListResponse<T>> apiResponseMediator = new MediatorLiveData<>();
    protected MutableLiveData<ApiListResponse<T>> apiResponseRepositoryHolder = new MutableLiveData<>();
    protected MutableLiveData<Boolean> textEmptyVisibility = new MutableLiveData<>();

    /**
     * @param ctx        application
     * @param parameters values handed to setConstructorParameters before loading
     */
    public ParentRecyclerViewModel(@NonNull Application ctx, Object... parameters) {
        super(ctx);
        // Runs before any subclass field initializers, so parameters must be stored in fields
        // without initializers or they are overwritten afterwards.
        setConstructorParameters(parameters);
        // Starts loading before elements gets its empty list; a response posted through postValue
        // arrives later and is not overwritten by the setValue below.
        getRepositoryData();

        //Setting initial values
        elements.setValue(new ArrayList<>());
        textEmptyVisibility.setValue(false);
    }

    protected void getRepositoryData() {
        isLoading.setValue(true);

        // Removing first lets onRefresh call this again without addSource failing on a source that
        // is already registered.
        apiResponseMediator.removeSource(apiResponseRepositoryHolder);
        apiResponseMediator.addSource(apiResponseRepositoryHolder, apiListResponse -> {
            isLoading.setValue(false);
            // A response with a null error counts as success even when its result list is null,
            // which is shown as an empty list.
            if (apiListResponse.getError() == null) {
                elements.postValue(apiListResponse.getResultList() != null ? apiListResponse.getResultList() : new ArrayList<>());
                // True for a null or empty list, e.g. a result of 0 elements shows the empty text.
                textEmptyVisibility.postValue(apiListResponse.getResultList() == null || apiListResponse.getResultList().size() == 0);
            } else
                error.postValue(apiListResponse.getError());
        });
        // Subclasses must deliver into apiResponseRepositoryHolder, the only source the mediator
        // listens to.
        callRepositoryForData();
    }

    /**
     * Requests the data from the repository, delivering it into apiResponseRepositoryHolder
     */
    public abstract void callRepositoryForData();

    public abstract void setConstructorParameters(Object... parameters);

    public LiveData<List<T>> getElements() {
        return elements;
    }

    public LiveData<ApiListResponse<T>> getApiResponseMediator() {
        return apiResponseMediator;
    }

    public LiveData<Exception> getError() {
        return error;
    }

    public LiveData<Boolean> getTextEmptyVisibility() {
        return textEmptyVisibility;
    }

    public void onRefresh() {
        getRepositoryData();
    }

    /**
     * @param position position of the selected element
     * @param ntc      navigation controller
     */
    public abstract void onItemSelected(int position, NavController ntc);
}
