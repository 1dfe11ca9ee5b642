package com.cymevio.besttvvideos.model;

/**
 * One video of a category: its title, its thumbnail image URL and its Vimeo link.
 */
public class VideosContent {
    private String title;
    private String thumbnail;
    private String content;

    public VideosContent(String title, String thumbnail, String content) {
        this.title = title;
        this.thumbnail = thumbnail;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getContent() {
        return content;
    }
}
