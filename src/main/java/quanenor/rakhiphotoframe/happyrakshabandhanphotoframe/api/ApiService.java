package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.api;

import d.b.f;
import d.b.t;

import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.model.category.CategoryList;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.model.gallery.GalleryResponse;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.model.apps.AppListResponse;

/**
 * Endpoint paths are resolved against the base URL decrypted in ApiClient.
 */
public interface ApiService {

    @f(a = "dp_cat_gif.php")
    d.b_2<CategoryList> getCategoryList();

    /**
     * Sends the query parameters cat_id, page and limits. The page is passed as a string, and
     * GifListFragment always passes 10 for limits.
     */
    @f(a = "dp_cat_list_gif.php")
    d.b_2<GalleryResponse> getGifsByCategory(@t(a = "cat_id") String catId, @t(a = "page") String page, @t(a = "limits") int limits);

    @f(a = "moreapp_popular.php")
    d.b_2<AppListResponse> getPopularApps();
}
