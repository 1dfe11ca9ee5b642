/*
 * Stand-in for the Vimeo extractor library, which no registry serves here: this project's own
 * small replacement, with only what VideoViewActivity calls. The README names it.
 */
package uk.breedrapps.vimeoextractor;

public interface OnVimeoExtractionListener {
    void onSuccess(VimeoVideo video);

    void onFailure(Throwable throwable);
}
