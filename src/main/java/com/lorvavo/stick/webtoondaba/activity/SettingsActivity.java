package com.lorvavo.stick.webtoondaba.activity;

import android.os.Bundle;

/**
 * Settings screen: shows SettingsFragment over the whole window.
 */
public class SettingsActivity extends android.support.v7.app.e {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
    }
}
