/*
 * Turns a list of CommunityItem objects into rows that show each item's icon and info text.
 * getView reuses a recycled row when one is given and inflates the row layout only when none is.
 * Every element must be a CommunityItem, or the cast throws a ClassCastException.
 */
package com.lorvavo.stick.webtoondaba.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvavo.stick.webtoondaba.R;

import java.util.ArrayList;

public class CommunityAdapter extends ArrayAdapter {
    private LayoutInflater inflater;

    public CommunityAdapter(Context context, int textViewResourceId, ArrayList objects) {
        super(context, textViewResourceId, objects);
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommunityItem item = (CommunityItem) getItem(position);
        if (convertView == null) {
            // The row is inflated without a parent view; the list attaches it.
            convertView = inflater.inflate(R.layout.listview_community_item, null);
        }
        ImageView iconImageView = (ImageView) convertView.findViewById(R.id.listview_community_item_siteimage);
        // Both views are set again on every call, so a reused row never keeps the previous item's
        // icon or text.
        iconImageView.setImageDrawable(item.getIcon());
        TextView infoTextView = (TextView) convertView.findViewById(R.id.listview_community_item_siteinfo);
        infoTextView.setText(item.getInfo());
        return convertView;
    }
}
