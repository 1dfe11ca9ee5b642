/*
 * Stand-in for the Vimeo extractor library, which no registry serves here: this project's own
 * small replacement, with only what VideoViewActivity calls. The README names it.
 *
 * It reads the player's config of a video, GET <base>/video/<number>/config, on a background
 * thread. <base> is the system property "vimeo.player.base", Vimeo's player host by default.
 */
package uk.breedrapps.vimeoextractor;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class VimeoExtractor {
    private static final Pattern VIDEO_NUMBER = Pattern.compile("vimeo\\.com/(?:video/)?(\\d+)");
    private static final VimeoExtractor INSTANCE = new VimeoExtractor();

    public static VimeoExtractor getInstance() {
        return INSTANCE;
    }

    /** password is not used by this replacement. The listener is called on the background thread. */
    public void fetchVideoWithURL(final String link, String password, final OnVimeoExtractionListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.onSuccess(new VimeoVideo(fetchStreams(link)));
                } catch (Exception e) {
                    listener.onFailure(e);
                }
            }
        }).start();
    }

    private static Map<String, String> fetchStreams(String link) throws Exception {
        Matcher matcher = VIDEO_NUMBER.matcher(link);
        if (!matcher.find()) {
            throw new IllegalArgumentException("No Vimeo video number in " + link);
        }
        String base = System.getProperty("vimeo.player.base", "https://player.vimeo.com");
        Request request = new Request.Builder().url(base + "/video/" + matcher.group(1) + "/config").build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + request.url());
            }
            JSONArray progressive = new JSONObject(response.body().string())
                    .getJSONObject("request").getJSONObject("files").getJSONArray("progressive");
            Map<String, String> streams = new LinkedHashMap<>();
            for (int i = 0; i < progressive.length(); i++) {
                JSONObject file = progressive.getJSONObject(i);
                streams.put(file.getString("quality").replaceAll("\\D", ""), file.getString("url"));
            }
            return streams;
        }
    }
}
