/*
 * Robolectric tests that run the app against local stub servers. AdminApiStub serves on port 8089
 * around each test, and the login test starts PusherStub on 8090 itself. The helpers drive the
 * paused main looper while background threads do network work: waitFor polls a condition, find
 * looks up a view by its text, and start and close build and tear down EmptyActivity. The checks
 * cover the start-up view and font, the buttons' targets, the paged tag list and its result, the
 * thumbnails, LiveData publishing, Pusher event filtering and the sorting tables.
 */
package app.moos.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.graphics.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import app.admin.paging.*;
import app.moos.android.network.models.*;
import app.moos.android.network.response.*;
import app.moos.android.services.*;
import app.moos.android.ui.activities.*;

import com.pusher.client.*;
import com.sun.net.httpserver.*;

import java.awt.image.*;
import java.io.*;
import java.time.*;
import java.util.*;
import java.util.function.*;
import javax.imageio.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.android.controller.*;
import org.robolectric.shadows.*;

import p.*;
import standin.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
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
        // Each pass advances the main looper by 20 ms of simulated time and sleeps 10 ms of real
        // time so network threads can progress. After 800 passes (16 s simulated, at least 8 s
        // real) it gives up, and the final assertion fails.
        for (int i = 0; i < 800 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    static TextView find(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches views whose text contains the string, ignoring case, and the
        // first match is returned.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : (TextView) found.get(0);
    }

    static long logged(String part) {
        return ShadowLog.getLogs().stream().filter(item -> item.msg.contains(part)).count();
    }

    // Starts the launcher and waits for the text; close() ends every Compose screen (ANDROID-BUILD.md)
    static ActivityController<EmptyActivity> start(int view, String text) throws Exception {
        ActivityController<EmptyActivity> controller = Robolectric.buildActivity(EmptyActivity.class,
                new Intent().putExtra(EmptyActivity.EXTRA_VIEW, view).putExtra("other", "kept")).setup();
        waitFor(() -> find(controller.get(), text) != null);
        return controller;
    }

    static void close(ActivityController<?> controller) {
        // Idling after destroy lets queued main-thread work finish before the next test.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startUpShowsTheAskedViewInTheSettingsFontOnce() throws Exception {
        ActivityController<EmptyActivity> controller = start(2, "Your images are ready.");
        // Idling past twice the timeout gives any pending timeout runnable its chance to run, so
        // the log counts show that only the completion path ran, and ran once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppInitializer.FONT_TIMEOUT_MILLIS * 2));
        assertEquals(Typeface.create("serif", Typeface.NORMAL), find(controller.get(), "Your images are ready.").getTypeface());
        assertEquals(1, logged("Font loading completed"));
        assertEquals(0, logged("timed out"));
        close(controller);
    }

    static void click(int view, String button, Class<?> next, boolean actionTaken) throws Exception {
        ActivityController<EmptyActivity> controller = start(view, button);
        find(controller.get(), button).performClick();
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        // Comparing class name plus extra checks the target screen and the forwarded extra
        // together. A null next means no activity may start.
        assertEquals(next == null ? null : next.getName() + " kept",
                started == null ? null : started.getComponent().getClassName() + " " + started.getStringExtra("other"));
        assertEquals(actionTaken, controller.get().actionTaken);
        assertTrue(controller.get().isFinishing());
        close(controller);
    }

    @Test
    public void eachButtonActsByItsKind() throws Exception {
        click(1, "Continue", PostTagsActivity.class, true);
        // View 3 must offer Close, which finishes without starting a screen. View 4's Continue
        // must leave actionTaken false.
        click(3, "Close", null, true);
        click(2, "Open gallery", GalleryActivity.class, true);
        click(4, "Continue", PostTagsActivity.class, false);
    }

    @Test
    public void tagsOfAllPagesAreRowsAndAClickedOneIsTheResult() throws Exception {
        ActivityController<PostTagsActivity> controller = Robolectric.buildActivity(PostTagsActivity.class).setup();
        PostTagsComposeFragment fragment = (PostTagsComposeFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        // Fifty rows at 20 per page mean three pages loaded (20, 20, 10). A non-null status means
        // the pages request finished too.
        waitFor(() -> fragment.getBinding().custAllTagsView.getChildCount() == 50 && fragment.getViewModel().status.getValue() != null);
        assertEquals("About us", ((GetAllPagesResponseList) fragment.getViewModel().status.getValue()).get(1).title);
        find(controller.get(), "anise").performClick();
        // AdminApiStub numbers tags from 1 by their position in its data file, so id 50 is the
        // 50th tag.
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
        // Three temporary PNG paths start the gallery. The pager's parent is the vertical layout,
        // its child 0 is the thumbnail row, and that row's child 2 is the third thumbnail.
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class,
                new Intent().putStringArrayListExtra(GalleryActivity.EXTRA_IMAGES, images)).setup().get();
        ((ViewGroup) ((ViewGroup) activity.getViewPager().getParent()).getChildAt(0)).getChildAt(2).performClick();
        assertEquals(2, activity.getViewPager().getCurrentItem());
        assertEquals(2, activity.currentPosition);
    }

    @Test
    public void attributeValuesArePublishedOnTheMainThread() {
        AttributeViewModel viewModel = new AttributeViewModel();
        List<Object> received = new ArrayList<>();
        viewModel.attributes.observeForever(received::add);
        AttributeValues values = new AttributeValues();
        viewModel.setAttributes(values);
        // setAttributes only launches on the main dispatcher. Idling the main looper runs it, and
        // the observer must then have seen exactly that one value.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(values), received);
    }

    @Test
    public void loginServiceLogsOnlyItsEvent() throws Exception {
        PusherStub server = new PusherStub(8090);
        server.start();
        Pusher pusher = LoginService.start(RuntimeEnvironment.getApplication());
        waitFor(() -> pusher.getChannel("login").isSubscribed());
        // other-event goes out first, so if it had been logged it would appear among the onEvent
        // logs checked at the end.
        server.publish("login", "other-event", "{\"user\":\"bob\"}");
        server.publish("login", "login-event", "{\"user\":\"ann\"}");
        waitFor(() -> !ShadowLog.getLogsForTag("onEvent").isEmpty());
        pusher.disconnect();
        server.stop();
        // Clients of earlier start-ups may log it too, but only this event
        assertTrue(ShadowLog.getLogsForTag("onEvent").stream().allMatch(item -> item.msg.contains("ann")));
    }

    @Test
    public void sortingTablesMapAscDescFeatureToOneTwoThree() {
        int[] expected = {1, 2, 3};
        assertArrayEquals(expected, SortingIndexMap.INDEX);
        assertArrayEquals(expected, SortingIndexMapAlt.INDEX);
    }
}
