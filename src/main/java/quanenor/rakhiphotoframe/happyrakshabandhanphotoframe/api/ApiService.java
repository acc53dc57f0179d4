/*
 * Declares three GET endpoints, each resolved against the base URL of ApiClient's Retrofit
 * instance: the category list, one page of GIFs for a category, and the popular-apps list.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.model.category.CategoryList;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.model.gallery.GalleryResponse;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.model.apps.AppListResponse;

public interface ApiService {

    @GET("dp_cat_gif.php")
    Call<CategoryList> getCategoryList();

    @GET("dp_cat_list_gif.php")
    Call<GalleryResponse> getGifsByCategory(@Query("cat_id") String catId, @Query("page") String page, @Query("limits") int limits);

    @GET("moreapp_popular.php")
    Call<AppListResponse> getPopularApps();
}
