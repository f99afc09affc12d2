/*
 * Each call to createTagPagingListView rebuilds every row from scratch, and a click hands that
 * row's Tag to the given listener.
 */
package app.moos.android.ui.views;

import android.content.*;
import android.util.*;
import android.widget.*;

import androidx.paging.compose.*;

import app.moos.android.network.models.Tag;

import kotlin.jvm.functions.*;

// A row per loaded tag; reading the items lets the next page load.
public final class AllTagsView extends LinearLayout {

    /**
     * The layout inflater calls this two-argument constructor when the view is declared in XML.
     */
    public AllTagsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void createTagPagingListView(LazyPagingItems items, Function1 listener) {
        removeAllViews();
        for (int i = 0; i < items.getItemCount(); i++) {
            Tag tag = (Tag) items.get(i);
            TextView row = new TextView(getContext());
            row.setText(tag.name);
            row.setOnClickListener(v -> listener.invoke(tag));
            addView(row);
        }
    }
}
