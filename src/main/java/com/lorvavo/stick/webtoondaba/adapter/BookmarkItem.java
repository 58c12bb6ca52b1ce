/*
 * Plain holder for one bookmark's title, URL and numeric id. BookmarkAdapter reads only the title.
 */
package com.lorvavo.stick.webtoondaba.adapter;

public class BookmarkItem {
    private String title;
    private String url;
    private int bookmarkId;

    public int getBookmarkId() {
        return bookmarkId;
    }

    public void setBookmarkId(int bookmarkId) {
        this.bookmarkId = bookmarkId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
