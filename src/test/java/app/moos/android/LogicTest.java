package app.moos.android;

import static app.moos.android.ScreensTest.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.admin.paging.AttributeViewModel;
import app.moos.android.network.models.AttributeValues;
import app.moos.android.services.LoginService;

import com.pusher.client.Pusher;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import p.SortingIndexMap;
import p.SortingIndexMapAlt;
import standin.PusherStub;

@RunWith(RobolectricTestRunner.class)
public class LogicTest {

    @Test
    public void attributeValuesArePublishedOnTheMainThread() {
        AttributeViewModel viewModel = new AttributeViewModel();
        List<Object> received = new ArrayList<>();
        viewModel.attributes.observeForever(received::add);
        AttributeValues values = new AttributeValues();
        viewModel.setAttributes(values);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(values), received);
    }

    @Test
    public void loginServiceLogsOnlyItsEvent() throws Exception {
        PusherStub server = new PusherStub(8090);
        server.start();
        Pusher pusher = LoginService.start(RuntimeEnvironment.getApplication());
        waitFor(() -> pusher.getChannel("login").isSubscribed());
        server.publish("login", "other-event", "{\"user\":\"bob\"}");
        server.publish("login", "login-event", "{\"user\":\"ann\"}");
        waitFor(() -> !ShadowLog.getLogsForTag("onEvent").isEmpty());
        Thread.sleep(100);
        pusher.disconnect();
        server.stop();
        assertEquals(1, ShadowLog.getLogsForTag("onEvent").size());
        assertTrue(ShadowLog.getLogsForTag("onEvent").get(0).msg.contains("ann"));
    }

    @Test
    public void sortingTablesMapAscDescFeatureToOneTwoThree() {
        int[] expected = {1, 2, 3};
        assertArrayEquals(expected, SortingIndexMap.$SwitchMap$app$moos$android$network$APIData$SORTING);
        assertArrayEquals(expected, SortingIndexMapAlt.$SwitchMap$app$moos$android$network$APIData$SORTING);
    }
}
