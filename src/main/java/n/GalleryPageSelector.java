/*
 * Moves the gallery to a fixed page when invoked. It logs the click, sets the ViewPager's current
 * item to page, and stores the same index in the activity's currentPosition so the two agree.
 * Returns Unit.
 */
package n;

import androidx.viewpager2.widget.ViewPager2;

import app.moos.android.ui.activities.GalleryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import k.AppLog;

/**
 * Selects a page in the gallery ViewPager.
 */
public final class GalleryPageSelector implements Function0 {

    public final GalleryActivity activity;
    public final int             page;

    public GalleryPageSelector(GalleryActivity activity, int page) {
        this.activity = activity;
        this.page     = page;
    }

    @Override
    public Object invoke() {
        AppLog.log("Clicked");
        activity.getViewPager().setCurrentItem(page);
        activity.currentPosition = page;
        return Unit.INSTANCE;
    }
}
