/*
 * Robolectric tests that launch AppActivity and inspect the notification it posts through the
 * shadowed NotificationManager. Both tests look the notification up by id 666 and rely on the
 * helper posting it during onCreate.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.widget.FrameLayout;

import com.kejsld.dtzzb.R;
import com.xmile.hongbao.AppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = app.getSystemService(NotificationManager.class);

    /**
     * setup() drives the activity through create, start and resume, so each call runs onCreate and
     * posts once.
     */
    private void launch() {
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    @Test
    public void launchPostsTheCustomNotificationOnItsChannel() {
        launch();
        // The second launch checks that reposting under the same id replaces the entry, hence a
        // count of one.
        launch();
        Notification notification = shadowOf(manager).getNotification(666);
        assertEquals(1, shadowOf(manager).size());
        assertEquals("推送", manager.getNotificationChannel(notification.getChannelId()).getName());
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(R.mipmap.ic_launcher, notification.getSmallIcon().getResId());
        assertEquals(R.layout.notific_0, notification.contentView.getLayoutId());
    }

    @Test
    public void buttonOpensAppActivity() {
        launch();
        // Inflating the RemoteViews into a throwaway parent yields real views whose click fires
        // the button's pending intent.
        shadowOf(manager).getNotification(666).contentView.apply(app, new FrameLayout(app))
                .findViewById(R.id.notific_candraw_btn2).performClick();
        assertEquals(AppActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // FLAG_NO_CREATE returns null unless a matching pending intent with request code 0 already
        // exists.
        assertNotNull(PendingIntent.getActivity(app, 0, new Intent(app, AppActivity.class), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE));
    }
}
