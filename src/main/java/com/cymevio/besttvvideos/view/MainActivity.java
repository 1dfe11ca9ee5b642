/*
 * Reads the category code from the launching intent, loads the bundled video list from the asset
 * file, takes that category's array and turns each entry into a VideosContent row. It then hands
 * the list, with the category code, to a VideoContentAdapter on a vertical RecyclerView. A missing
 * asset or a category with no array leaves the list empty, so the screen shows no rows instead of
 * failing.
 */
package com.cymevio.besttvvideos.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymevio.besttvvideos.R;
import com.cymevio.besttvvideos.model.Constants;
import com.cymevio.besttvvideos.model.VideoContentAdapter;
import com.cymevio.besttvvideos.model.VideosContent;
import com.cymevio.besttvvideos.utility.GlobleMethods;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Launcher screen: lists the videos of the category carried under Constants.CONTENT_TYPE, Magic
 * when none is given. The asset file holds one array of videos per category code.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        int contentType = getIntent().getIntExtra(Constants.CONTENT_TYPE, Constants.CONTENT_MAGIC);
        List<VideosContent> videosContents = new ArrayList<>();
        JSONObject data = GlobleMethods.loadJSONFromAsset(this, "videos.json");
        // The asset's keys are text, so the int code is looked up as its decimal string.
        JSONArray videos = data == null ? null : data.optJSONArray(String.valueOf(contentType));
        for (int i = 0; videos != null && i < videos.length(); i++) {
            JSONObject video = videos.optJSONObject(i);
            // Absent fields become empty strings through optString, so a row never carries null
            // text.
            videosContents.add(new VideosContent(video.optString("title"), video.optString("thumbnail"), video.optString("content")));
        }

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new VideoContentAdapter(videosContents, contentType));
    }
}
