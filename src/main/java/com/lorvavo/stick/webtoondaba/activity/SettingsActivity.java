/*
 * Hosts SettingsFragment in the window's content area, replacing whatever that area holds, when
 * the activity is created.
 */
package com.lorvavo.stick.webtoondaba.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Settings screen: shows SettingsFragment over the whole window.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
    }
}
