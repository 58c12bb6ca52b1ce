/*
 * Receives the banner ad's lifecycle callbacks and only logs each event after calling the base
 * implementation.
 */
package com.lorvavo.stick.webtoondaba.activity;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class MainAdListener extends AdListener {
    final MainActivity activity;

    MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        Log.d("AdListener", "onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        Log.d("AdListener", "onAdFailedToLoad");
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        Log.d("AdListener", "onAdOpened");
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        Log.d("AdListener", "onAdClosed");
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        Log.d("AdListener", "onAdLeftApplication");
    }
}
