package es.pelvovio.ieca.sepim.network;

import es.pelvovio.ieca.sepim.model.Category;
import es.pelvovio.ieca.sepim.model.Guide;
import es.pelvovio.ieca.sepim.model.Locality;
import es.pelvovio.ieca.sepim.model.Place;
import es.pelvovio.ieca.sepim.model.Province;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Interface to execute the retrofit API Call
 */
public interface SepimApi {

    // Service to obtain a list of every iSepim province
    @GET("entidades/categorias")
    Call<List<Province>> getEntityCategories();

    // Service to obtain a list of every iSepim provinces localities
    @GET("entidades/{provinceId}")
    Call<List<Locality>> getLocalities(@Path("provinceId") int provinceId);

    // Service to obtain a list of every guide for a particular locality
    @GET("getApplications/{localityId}")
    Call<List<Guide>> getGuides(@Path("localityId") int localityId);

    // Service to obtain a list of every category for a particular guide
    @GET("categorias")
    Call<List<Category>> getCategories(@Query("id_aplicacion") String guideId, @Query("id_categoria") String categoryId, @Query("lang") String language);

    // Service to obtain the places of a category
    @GET("datos/{categoryId}")
    Call<List<Place>> getCategoryPlaces(@Path("categoryId") int idDatos, @Query("id_entidad") String entityId, @Query("x") String longitude, @Query("y") String latitude);

    // Service to obtain a list of every category for a near places proximity filter from device
    @GET("categorias")
    Call<List<Category>> getNearPlacesCategories(@Query("id_aplicacion") String guideId, @Query("id_categoria") String categoryId, @Query("lang") String language);
}
