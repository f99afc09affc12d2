/*
 * Loads tags through AdminInterface and sends the stored search text with every page request.
 */
package p;

import androidx.paging.*;

import java.util.*;

import app.moos.android.network.*;
import app.moos.android.network.models.Tag;

import kotlin.coroutines.*;
import kotlin.jvm.functions.*;

import kotlinx.coroutines.*;

// Pages the admin API's tags: keys are page numbers from 1, and a short page is the last.
public final class AdminRepository extends PagingSource<Integer, Tag> {

    public static final int PAGE_SIZE = 20;

    public final AdminInterface adminInterface;
    public final String         query;

    public AdminRepository(AdminInterface adminInterface, String query) {
        this.adminInterface = adminInterface;
        this.query          = query;
    }

    @Override
    public Integer getRefreshKey(PagingState<Integer, Tag> state) {
        // Returning null makes a refresh start over from a null key, which load treats as page 1.
        return null;
    }

    @Override
    public Object load(LoadParams<Integer> params, Continuation<? super LoadResult<Integer, Tag>> continuation) {
        int page = params.getKey() == null ? 1 : params.getKey();
        // The request runs on the IO dispatcher, off the main thread
        Function2<Object, Object, Object> request = (scope, c) -> {
            try {
                List<Tag> tags = adminInterface.getTags(page, PAGE_SIZE, query).execute().body();
                // For example, 50 matching tags give pages 1, 2 and 3 with 20, 20 and 10 tags.
                // Page 3 is short, so its next key is null and paging stops. Page 1 has no
                // previous key.
                return new LoadResult.Page<>(tags, page == 1 ? null : page - 1, tags.size() < PAGE_SIZE ? null : page + 1);
            } catch (Exception e) {
                // A failed request becomes an error result, which the paging library reports
                // instead of the exception being thrown.
                return new LoadResult.Error<Integer, Tag>(e);
            }
        };
        return BuildersKt.withContext(Dispatchers.getIO(), request, continuation);
    }
}
