package es.pelvovio.ieca.sepim.network;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API service; its base URL is the system property sepim.api.url, the real service by
 * default. Answers are delivered on the main thread.
 */
public class RetrofitService {

    /**
     * Built once when the class loads. Retrofit rejects a base URL that does not end in "/".
     */
    public static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(System.getProperty("sepim.api.url", "https://www.callejerodeandalucia.es/sepim/api/"))
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(new Handler(Looper.getMainLooper())::post)
            .build();

    public static <S> S createService(Class<S> serviceClass) {
        return retrofit.create(serviceClass);
    }

    /**
     * Sets the list, or the error of a failed call, as an ApiListResponse in responseLiveData
     */
    public static <T> Callback<List<T>> createCallBack(Class<T> type, MutableLiveData<ApiListResponse<T>> responseLiveData) {
        return new Callback<List<T>>() {
            @Override
            public void onResponse(Call<List<T>> call, Response<List<T>> response) {
                if (response.isSuccessful()) {
                    // A successful response may still have a null body, which is passed on as is.
                    responseLiveData.setValue(new ApiListResponse<>(response.body()));
                } else {
                    // A non-2xx status becomes an exception carrying its code, for example "Error
                    // 404 del servidor.".
                    responseLiveData.setValue(new ApiListResponse<>(new Exception("Error " + response.code() + " del servidor.")));
                }
            }

            @Override
            public void onFailure(Call<List<T>> call, Throwable t) {
                // Network and conversion failures keep the original throwable as the cause.
                responseLiveData.setValue(new ApiListResponse<>(new Exception("No se pudo conectar con el servidor.", t)));
            }
        };
    }
}
