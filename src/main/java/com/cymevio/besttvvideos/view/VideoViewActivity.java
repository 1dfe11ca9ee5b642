/*
 * Plays a Vimeo video in a VideoView with standard playback controls, titled from the intent's
 * "title" extra. The "vimeo" extra is passed to the extractor, whose callback picks one stream URL
 * from the returned map. The callback sends every view change and toast through runOnUiThread. If
 * there are no streams, the user sees an error and the screen closes.
 */
package com.cymevio.besttvvideos.view;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.cymevio.besttvvideos.R;

import java.util.Map;

import uk.breedrapps.vimeoextractor.OnVimeoExtractionListener;
import uk.breedrapps.vimeoextractor.VimeoExtractor;
import uk.breedrapps.vimeoextractor.VimeoVideo;

public class VideoViewActivity extends AppCompatActivity {

    String vimeoLink = null;
    /**
     * The chosen stream URL; it is set in the extractor callback and read later in the posted
     * Runnable, so it has to be a field rather than a local.
     */
    String vimeoMp4Link = null;
    VideoView myVideoView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoview);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's up arrow simply closes this activity.
                finish();
            }
        });

        vimeoLink = getIntent().getStringExtra("vimeo");
        myVideoView = findViewById(R.id.vimeoPlayer);
        myVideoView.setMediaController(new MediaController(VideoViewActivity.this));
        // With an empty link no extraction runs, and the player stays without a source.
        if (!vimeoLink.isEmpty()) {
            VimeoExtractor.getInstance().fetchVideoWithURL(vimeoLink, null, new OnVimeoExtractionListener() {
                @Override
                public void onSuccess(VimeoVideo video) {
                    for (Map.Entry<String, String> vid : video.getStreams().entrySet()) {
                        // Each entry overwrites the choice, so when there is no "1080" key, the
                        // last entry in the map's iteration order is the one played.
                        vimeoMp4Link = vid.getValue();
                        // by default play 1080
                        if (vid.getKey().equals("1080")) {
                            vimeoMp4Link = vid.getValue();
                            break;
                        }
                    }

                    // This is null only when the streams map had no entries at all.
                    if (vimeoMp4Link != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                myVideoView.setVideoURI(Uri.parse(vimeoMp4Link));
                                myVideoView.requestFocus();
                                // If start is called before the video is prepared, VideoView
                                // begins playback as soon as preparation finishes.
                                myVideoView.start();
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(VideoViewActivity.this, getString(R.string.error_occurred), Toast.LENGTH_LONG).show();
                                // The screen closes because there is nothing to play.
                                finish();
                            }
                        });
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    // Failure is logged and told to the user; the screen stays open with nothing playing.
                    throwable.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(VideoViewActivity.this, getString(R.string.error_occurred), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            });
        }
    }
}
