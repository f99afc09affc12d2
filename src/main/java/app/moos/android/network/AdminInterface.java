package app.moos.android.network;

import java.util.List;

import app.moos.android.network.models.Tag;
import app.moos.android.network.response.GetAllPagesResponseList;
import app.moos.android.network.response.settingsResponse.SettingsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The site's admin REST API.
 */
public interface AdminInterface {

    @GET("settings")
    Call<SettingsResponse> getSettings();

    @GET("tags")
    Call<List<Tag>> getTags(@Query("page") int page, @Query("per_page") int perPage, @Query("search") String search);

    @GET("pages")
    Call<GetAllPagesResponseList> getAllPages();
}
