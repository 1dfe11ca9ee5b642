/*
 * Starts MainActivity under Robolectric with different intents and reads what its RecyclerView
 * laid out: the row titles, the thumbnail request Glide attached, and the intent a tapped row
 * launches. rowTitles is public and static so the app-start runner can print the same titles. It
 * only sees rows that were laid out, which holds because setup() takes the activity all the way to
 * visible before any test reads it.
 */
package com.cymevio.besttvvideos.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymevio.besttvvideos.R;
import com.cymevio.besttvvideos.model.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static View row(Activity activity, int index) {
        // getChildAt gives null past the last attached row view, which is how rowTitles knows
        // where to stop.
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(index);
    }

    /** The titles of the rows that the launcher screen shows, top to bottom. */
    public static List<String> rowTitles(Activity activity) {
        List<String> titles = new ArrayList<>();
        // The loop ends at the first null child, so a screen with no rows gives an empty list.
        for (int i = 0; row(activity, i) != null; i++) {
            titles.add(((TextView) row(activity, i).findViewById(R.id.textview)).getText().toString());
        }
        return titles;
    }

    private static MainActivity start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheGivenCategoryWithThumbnails() {
        MainActivity activity = start(new Intent().putExtra(Constants.CONTENT_TYPE, Constants.CONTENT_WILD_ANIMALS));
        assertEquals(Arrays.asList("Lions On The Savanna", "Orca Hunt At Dawn", "Eagle In Flight"), rowTitles(activity));

        // Glide keeps the row's thumbnail request on its ImageView; the proxy set for tests keeps it off the network.
        ImageView thumbnail = row(activity, 1).findViewById(R.id.imageview);
        String request = String.valueOf(thumbnail.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        // The request's string form includes its model URL, so this matches the thumbnail URL of
        // the second row.
        assertTrue(request.contains("[model=https://i.vimeocdn.com/video/100000108_640.jpg"));
    }

    @Test
    public void showsMagicWithoutCategory() {
        assertEquals(Arrays.asList("Card Trick Revealed", "Street Magic Levitation", "Coin Vanish Close Up"),
                rowTitles(start(new Intent())));
    }

    @Test
    public void categoryWithoutVideosShowsNoRows() {
        // A code with no array in the asset leaves the adapter empty, so no rows are shown.
        assertEquals(new ArrayList<String>(), rowTitles(start(new Intent().putExtra(Constants.CONTENT_TYPE, 5))));
    }

    @Test
    public void tapOpensThePlayerWithThatRow() {
        MainActivity activity = start(new Intent().putExtra(Constants.CONTENT_TYPE, Constants.CONTENT_HOW_IT_WORKS));
        row(activity, 2).findViewById(R.id.layout_main).performClick();

        // Robolectric records the intent instead of starting the player, so its target and extras
        // can be read back.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://vimeo.com/100000115", started.getStringExtra("vimeo"));
        assertEquals("How A Lock Works", started.getStringExtra("title"));
    }
}
