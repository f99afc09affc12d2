/*
 * Shows image paths from the Intent as swipeable pages below a row of thumbnails. The ViewPager2
 * adapter makes one full-size ImageView per page and binds it from the path at its position. Each
 * thumbnail's click runs GalleryPageSelector with that thumbnail's index. getViewPager and
 * currentPosition are public so that code outside this class can reach them.
 */
package app.moos.android.ui.activities;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.net.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import androidx.activity.*;
import androidx.recyclerview.widget.*;
import androidx.viewpager2.widget.*;

import java.util.*;

import n.*;

public final class GalleryActivity extends ComponentActivity {

    public static final String EXTRA_IMAGES = "images";

    public int         currentPosition;
    private ViewPager2 viewPager;

    public ViewPager2 getViewPager() {
        return viewPager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives an empty list, so the pager and the thumbnail row stay empty
        // instead of failing.
        List<String> images = Objects.requireNonNullElse(getIntent().getStringArrayListExtra(EXTRA_IMAGES), List.of());
        viewPager = new ViewPager2(this);
        viewPager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView page = new ImageView(parent.getContext());
                page.setLayoutParams(new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT));
                return new RecyclerView.ViewHolder(page) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((ImageView) holder.itemView).setImageURI(Uri.parse(images.get(position)));
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        LinearLayout layout = new LinearLayout(this), thumbnails = new LinearLayout(this);
        for (int i = 0; i < images.size(); i++) {
            ImageView thumbnail = new ImageView(this);
            thumbnail.setImageURI(Uri.parse(images.get(i)));
            // The lambda needs a final copy of i. With three images, the third thumbnail passes 2.
            int page = i;
            thumbnail.setOnClickListener(v -> new GalleryPageSelector(this, page).invoke());
            // Thumbnails are 96 by 96 pixels, not scaled for screen density.
            thumbnails.addView(thumbnail, 96, 96);
        }
        layout.setOrientation(LinearLayout.VERTICAL);
        // Order matters: the tests find the thumbnail row as child 0 of the pager's parent.
        layout.addView(thumbnails);
        layout.addView(viewPager, MATCH_PARENT, MATCH_PARENT);
        setContentView(layout);
    }
}
