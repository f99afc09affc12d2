/*
 * Gson reads the JSON array of pages straight into this list, one Page per element.
 */
package app.moos.android.network.response;

import java.util.*;

public final class GetAllPagesResponseList extends ArrayList<GetAllPagesResponseList.Page> {

    public static final class Page {
        public int    id;
        public String title;
    }
}
