/*
 * Gives the screen tests one base that runs each test under Robolectric with AsyncTasks executed
 * inline. Static helpers read the app's MyRMPreferences, launch an activity through its full
 * lifecycle and check which activity it started. They also click views and dialog buttons and
 * switch off the network. The helpers that act on views idle the main looper afterwards, so a test
 * can assert on the results straight away. follow chains started and launch, so a test can walk
 * from screen to screen with the intents the app itself built.
 */
package com.ca.myrm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.nio.file.Files;
import java.nio.file.Paths;

/** What the tests share: AsyncTasks run as they are started, the app's preferences, its screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class MyRmTest {

    @Before
    public void runTasksInline() {
        // With Runnable::run as executor, an AsyncTask's doInBackground runs on the calling thread
        // before execute returns, so network work finishes within the click or launch that began
        // it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static SharedPreferences prefs() {
        // Tests both seed and check app state through these preferences, under the same name and
        // mode.
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyRMPreferences", Context.MODE_PRIVATE);
    }

    /** the stand-in's municipality list, as RmSelectActivity stores it */
    static String clientList() throws Exception {
        // The path is relative to the working directory, so tests must run from the project root,
        // where the portal data lives.
        return new String(Files.readAllBytes(Paths.get("stubs/portal/data/ClientList.xml")), "UTF-8");
    }

    static Intent extra(String name, String value) {
        return new Intent().putExtra(name, value);
    }

    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        // setup runs create, start, postCreate, resume and visible, so the returned activity has
        // already done its opening work.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** launches the screen that the activity started */
    static Activity follow(Activity from, Class<? extends Activity> expected) {
        // The started class is asserted first, then launched with the very intent captured, so its
        // extras such as rmID reach the next screen.
        Intent next = started(from, expected);
        return launch(expected, next);
    }

    static Intent started(Activity from, Class<? extends Activity> expected) {
        // getNextStartedActivity removes the intent it returns, so successive calls check
        // successive starts. With nothing started, next is null and reading its component throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs what the click posted to the main looper, such as handler callbacks and
        // AsyncTask results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void offline() {
        // Marks the default network inactive for the tests that expect the no-network paths.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setDefaultNetworkActive(false);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** answers the latest dialog with its button, as a person would */
    static AlertDialog answer(int button) {
        // Only the most recent AlertDialog is answered, so this must be called right after the
        // dialog appears.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }
}
