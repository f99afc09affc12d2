/*
 * Declares the admin API's GET endpoints as Retrofit calls: the site settings, one page of tags
 * filtered by search text, and the list of all pages.
 */
package app.moos.android.network;

import java.util.*;

import app.moos.android.network.models.Tag;
import app.moos.android.network.response.*;
import app.moos.android.network.response.settingsResponse.*;

import retrofit2.*;
import retrofit2.http.*;

public interface AdminInterface {

    @GET("settings")
    Call<SettingsResponse> getSettings();

    @GET("tags")
    Call<List<Tag>> getTags(@Query("page") int page, @Query("per_page") int perPage, @Query("search") String search);

    @GET("pages")
    Call<GetAllPagesResponseList> getAllPages();
}
