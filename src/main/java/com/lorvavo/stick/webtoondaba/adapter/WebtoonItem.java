/*
 * Plain holder for one webtoon entry's icon, info text and URL. WebtoonAdapter shows only the icon
 * and info.
 */
package com.lorvavo.stick.webtoondaba.adapter;

import android.graphics.drawable.Drawable;

public class WebtoonItem {
    private Drawable icon;
    private String info;
    private String url;

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getInfo() {
        return info;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
