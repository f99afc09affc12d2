/*
 * Builds the Retrofit client for the admin API.
 */
package app.moos.android.network;

import android.content.*;

import app.moos.android.R;

import retrofit2.*;
import retrofit2.converter.gson.*;

public final class APIData {

    public enum SORTING { ASC, DESC, FEATURE }

    /**
     * Builds a fresh Retrofit instance on every call; the base URL comes from a string resource,
     * and Gson maps JSON bodies to the model classes.
     */
    public static AdminInterface admin(Context context) {
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.admin_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AdminInterface.class);
    }
}
