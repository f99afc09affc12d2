package app.moos.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.moos.android.network.models.Tag;
import app.moos.android.network.response.GetAllPagesResponseList;
import app.moos.android.ui.activities.EmptyActivity;
import app.moos.android.ui.activities.GalleryActivity;
import app.moos.android.ui.activities.PostTagsActivity;
import app.moos.android.ui.views.AllTagsView;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import p.AppInitializer;
import p.PostTagsComposeFragment;
import standin.AdminApiStub;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    HttpServer admin;

    @Before
    public void startAdmin() throws Exception {
        admin = AdminApiStub.start(8089);
    }

    @After
    public void stopAdmin() {
        admin.stop(0);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 800 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    static TextView find(View view, String text) {
        TextView found = view instanceof TextView && ((TextView) view).getText().toString().equals(text) ? (TextView) view : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    static long logged(String part) {
        return ShadowLog.getLogs().stream().filter(item -> item.msg.contains(part)).count();
    }

    // Starts the launcher and waits for the text; close() ends every Compose screen (ANDROID-BUILD.md)
    static ActivityController<EmptyActivity> start(int view, String text) throws Exception {
        ActivityController<EmptyActivity> controller = Robolectric.buildActivity(EmptyActivity.class,
                new Intent().putExtra(EmptyActivity.EXTRA_VIEW, view).putExtra("other", "kept")).setup();
        waitFor(() -> find(controller.get().getWindow().getDecorView(), text) != null);
        return controller;
    }

    static void close(ActivityController<?> controller) {
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startUpShowsTheAskedViewInTheSettingsFontOnce() throws Exception {
        String main = "Welcome! Tap Continue to see the tags.";
        String[] messages = {main, "Your images are ready.", main, "Continue to the tags."};
        for (int view = 1; view <= 4; view++) {
            ActivityController<EmptyActivity> controller = start(view, messages[view - 1]);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppInitializer.FONT_TIMEOUT_MILLIS * 2));
            TextView message = find(controller.get().getWindow().getDecorView(), messages[view - 1]);
            assertEquals(Typeface.create("serif", Typeface.NORMAL), message.getTypeface());
            assertEquals(view, logged("Font loading completed"));
            assertEquals(0, logged("timed out"));
            close(controller);
        }
    }

    @Test
    public void withoutSettingsTheDownloadingViewStays() throws Exception {
        admin.stop(0);
        ActivityController<EmptyActivity> controller = start(1, "Loading settings and font…");
        waitFor(() -> logged("Settings request failed") == 1);
        assertNull(find(controller.get().getWindow().getDecorView(), "Continue"));
        close(controller);
    }

    static void click(int view, String button, Class<?> next, boolean actionTaken) throws Exception {
        ActivityController<EmptyActivity> controller = start(view, button);
        EmptyActivity activity = controller.get();
        find(activity.getWindow().getDecorView(), button).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(next == null ? null : next.getName(), started == null ? null : started.getComponent().getClassName());
        assertEquals(next == null ? null : "kept", started == null ? null : started.getStringExtra("other"));
        assertEquals(actionTaken, activity.actionTaken);
        assertTrue(activity.isFinishing());
        close(controller);
    }

    @Test
    public void eachButtonActsByItsKind() throws Exception {
        click(1, "Continue", PostTagsActivity.class, true);
        click(1, "Close", null, true);
        click(2, "Open gallery", GalleryActivity.class, true);
        click(4, "Continue", PostTagsActivity.class, false);
    }

    @Test
    public void tagsOfAllPagesAreRowsAndAClickedOneIsTheResult() throws Exception {
        ActivityController<PostTagsActivity> controller = Robolectric.buildActivity(PostTagsActivity.class).setup();
        PostTagsComposeFragment fragment = (PostTagsComposeFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        AllTagsView rows = fragment.getBinding().custAllTagsView;
        waitFor(() -> rows.getChildCount() == 50 && fragment.getViewModel().status.getValue() != null);
        GetAllPagesResponseList pages = (GetAllPagesResponseList) fragment.getViewModel().status.getValue();
        assertEquals(3, pages.size());
        assertEquals("About us", pages.get(1).title);
        find(rows, "anise").performClick();
        assertEquals(50, ((Tag) shadowOf(controller.get()).getResultIntent().getSerializableExtra(PostTagsComposeFragment.EXTRA_TAG)).id);
        assertTrue(controller.get().isFinishing());
        close(controller);
    }

    @Test
    public void aThumbnailClickSelectsItsPage() throws Exception {
        ArrayList<String> images = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            File file = File.createTempFile("image", ".png");
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
            images.add(file.getPath());
        }
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class,
                new Intent().putStringArrayListExtra(GalleryActivity.EXTRA_IMAGES, images)).setup().get();
        ((ViewGroup) ((ViewGroup) activity.getViewPager().getParent()).getChildAt(0)).getChildAt(2).performClick();
        assertEquals(2, activity.getViewPager().getCurrentItem());
        assertEquals(2, activity.currentPosition);
    }
}
