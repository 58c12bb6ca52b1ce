/*
 * Turns a list of BookmarkItem objects into rows that show only each bookmark's title. getView
 * reuses a recycled row when one is given and inflates the row layout only when none is. Every
 * element in the list must be a BookmarkItem, or the cast in getView throws a ClassCastException.
 */
package com.lorvavo.stick.webtoondaba.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lorvavo.stick.webtoondaba.R;

import java.util.ArrayList;

public class BookmarkAdapter extends ArrayAdapter {
    private LayoutInflater inflater;

    public BookmarkAdapter(Context context, int textViewResourceId, ArrayList objects) {
        super(context, textViewResourceId, objects);
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BookmarkItem item = (BookmarkItem) this.getItem(position);
        if (convertView == null) {
            // The row is inflated without a parent view; the list attaches it.
            convertView = inflater.inflate(R.layout.listview_bookmark_item, null);
        }
        TextView titleTextView = (TextView) convertView.findViewById(R.id.listview_bookmark_title);
        titleTextView.setText(item.getTitle());
        return convertView;
    }
}
