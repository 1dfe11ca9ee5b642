/*
 * Stand-in for the Vimeo extractor library, which no registry serves here: this project's own
 * small replacement, with only what VideoViewActivity calls. The README names it.
 */
package uk.breedrapps.vimeoextractor;

import java.util.Map;

/** A resolved video: its stream URLs keyed by quality ("1080", "720", ...), in the player's order. */
public class VimeoVideo {
    private final Map<String, String> streams;

    VimeoVideo(Map<String, String> streams) {
        this.streams = streams;
    }

    public Map<String, String> getStreams() {
        return streams;
    }
}
