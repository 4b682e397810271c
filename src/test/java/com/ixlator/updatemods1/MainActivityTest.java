/*
 * Drives MainActivity through Robolectric and checks what the user sees: the mod list, name
 * search, opening a mod's detail screen, and the rating dialog. Each test gets a freshly built
 * activity from setUp and reads rows through the list's adapter. Tests that tap a row must idle
 * the main looper, because the ad load reports back on a later main-looper message and the detail
 * screen opens only after that.
 */
package com.ixlator.updatemods1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** One test a job of shared/JOBS.md, each from MainActivity, then the search rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Rebuilt before every test, so a search or tap in one test never leaks into another.
     */
    private MainActivity activity;
    private ListView list;

    @Before
    public void setUp() {
        // setup() moves the activity through create, start and resume, so the list is already
        // filled when a test begins.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.listview);
    }

    /**
     * Asks the adapter for a new row view (no view to recycle) and reads one TextView from it, so
     * the text comes from the adapter's current data even for rows not on screen, such as position
     * 14.
     */
    private String rowText(int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /**
     * Tests read the count right after this call, so they rely on filtering having finished when
     * setText returns.
     */
    private void search(String text) {
        ((EditText) activity.findViewById(R.id.search)).setText(text);
    }

    @Test
    public void mainScreenListsTheFifteenModsInOrder() {
        assertEquals(15, list.getCount());
        assertEquals("Gun Mod", rowText(0, R.id.textView1));
        assertEquals(activity.getString(R.string.description1), rowText(0, R.id.textView2));
        assertEquals("Car Mod", rowText(14, R.id.textView1));
        assertEquals(activity.getString(R.string.description15), rowText(14, R.id.textView2));
    }

    @Test
    public void searchFiltersByNameIgnoringCase() {
        // Mixed case still matches both names containing "swords", and they keep their relative
        // order from the full list.
        search("sWoRdS");
        assertEquals(2, list.getCount());
        assertEquals("Swords Mod", rowText(0, R.id.textView1));
        assertEquals("Advanced Swords Mod", rowText(1, R.id.textView1));
    }

    @Test
    public void searchRestoresWhatAnEarlierSearchRemoved() {
        // A search with no match empties the list, and the next search must still find "Giant
        // Zombies Mod", so each search filters the full fifteen rows, not the last result.
        search("nothing like this");
        assertEquals(0, list.getCount());
        search("zombie");
        assertEquals(1, list.getCount());
        assertEquals("Giant Zombies Mod", rowText(0, R.id.textView1));
        search("");
        assertEquals(15, list.getCount());
    }

    @Test
    public void tappingARowOpensTheModOnceTheAdHasLoaded() {
        // Row 1 is the second mod, so the extras checked below are Furniture Mod's: bigtwo and
        // description2.
        list.getChildAt(1).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        assertNull("no detail screen before the ad loads", shadowOf(activity).getNextStartedActivity());

        // Runs the posted ad-load callback, which closes the progress dialog and starts the detail
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertFalse(progress.isShowing());
        assertEquals(ModDescription.class.getName(), started.getComponent().getClassName());
        assertEquals("Furniture Mod", started.getStringExtra("name"));
        assertEquals(R.drawable.bigtwo, started.getIntExtra("image_link", 0));
        assertEquals("http://downloads.example/uploadmcpe/uploads/66424-furnituremod-0.13-master.apk.zip",
                started.getStringExtra("download_link"));
        assertEquals(activity.getString(R.string.description2), started.getStringExtra("description"));
    }

    @Test
    public void tappingARowOfflineStillOpensTheMod() {
        // With no active network the ad load reports a failure, yet the tap must still lead to the
        // mod.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        list.getChildAt(0).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(progress.isShowing());
        assertEquals("Gun Mod", shadowOf(activity).getNextStartedActivity().getStringExtra("name"));
    }

    @Test
    public void modDescriptionShowsTheModAndOpensItsDownloadLink() {
        // "car" leaves Car Mod alone at position 0, and its extras still carry description15, so a
        // tapped position maps through the filtered rows.
        search("car");
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // The captured intent becomes the detail screen's launch intent, so its extras feed the
        // views being checked.
        ModDescription detail = Robolectric.buildActivity(ModDescription.class, opened).setup().get();
        assertEquals("Car Mod", ((TextView) detail.findViewById(R.id.name)).getText().toString());
        assertEquals(activity.getString(R.string.description15),
                ((TextView) detail.findViewById(R.id.description)).getText().toString());

        detail.findViewById(R.id.download).performClick();
        Intent view = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(opened.getStringExtra("download_link"), view.getDataString());
    }

    @Test
    public void heartAndLikeOpenTheRatingDialogThatOpensTheStore() {
        // getNextStartedActivity removes each intent it returns, so each pass through the loop
        // checks only the store intent its own icon caused.
        for (int icon : new int[] {R.id.imageView3, R.id.imageView2}) {
            activity.findViewById(icon).performClick();
            AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Rate My App", shadowOf(alert).getTitle().toString());
            alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent store = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("http://market.android.com/details?id=com.ixlator.updatemods1", store.getDataString());
        }
    }
}
