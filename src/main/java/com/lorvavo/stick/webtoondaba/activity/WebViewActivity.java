/*
 * Shows a single address in a WebView with its own toolbar (back, forward, more, refresh, close)
 * in place of the hidden action bar. In onCreate it reads the keep-screen-on, full-screen and
 * cache-clearing settings from the default shared preferences, wires the buttons to one
 * WebViewButtonListener, and loads the URL from the intent_w_url extra. Page events go to
 * DetailWebViewClient, which updates the progress bar and button states. Load progress goes to
 * DetailChromeClient. The fields are package-visible because those helpers, the menu listeners and
 * the bookmark listeners read them directly.
 */
package com.lorvavo.stick.webtoondaba.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.lorvavo.stick.webtoondaba.R;
import com.lorvavo.stick.webtoondaba.db.BookmarkDao;

public class WebViewActivity extends AppCompatActivity {

    SharedPreferences preferences;

    WebView webView;
    ProgressBar progressBar;
    ImageButton backButton;
    ImageButton forwardButton;

    /**
     * Read in onCreate and checked by DetailWebViewClient after each finished page.
     */
    boolean autoRemoveCache;

    /**
     * Created in onCreate but not opened there; SaveBookmarkConfirmListener opens and closes it
     * around each save.
     */
    BookmarkDao bookmarkDb;

    final int modeNone = 0;
    final int modeFirst = 1;
    final int modeSecond = 2;

    /**
     * These three helpers are built at field initialization with this activity and keep a
     * reference to it.
     */
    WebViewClient webViewClient = new DetailWebViewClient(this);
    WebChromeClient chromeClient = new DetailChromeClient(this);
    View.OnClickListener clickListener = new WebViewButtonListener(this);

    @Override
    public void onBackPressed() {
        // The system back key walks the WebView history first and leaves the screen only when no
        // earlier page remains.
        if (webView.canGoBack()) {     //이전페이지가 있다면
            webView.goBack();
        } else {                    //이전페이지가 없다면
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Both window flags default to off when the preference key is unset.
        if(preferences.getBoolean(getString(R.string.no_sleep_mode_key), false)){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        if(preferences.getBoolean(getString(R.string.full_screen_mode_key), false)){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.activity_webview);

        getSupportActionBar().hide();

        bookmarkDb = new BookmarkDao(getApplicationContext());

        webView = (WebView) findViewById(R.id.webview);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        backButton = (ImageButton) findViewById(R.id.web_back);
        backButton.setOnClickListener(clickListener);
        // Back and forward start disabled and are enabled only by DetailWebViewClient after a page
        // finishes and the history allows that direction.
        backButton.setEnabled(false);
        forwardButton = (ImageButton) findViewById(R.id.web_forward);
        forwardButton.setOnClickListener(clickListener);
        forwardButton.setEnabled(false);
        findViewById(R.id.web_more).setOnClickListener(clickListener);
        findViewById(R.id.web_refresh).setOnClickListener(clickListener);
        findViewById(R.id.web_close).setOnClickListener(clickListener);

        // JavaScript is turned on for every page this WebView loads.
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webView.getSettings().setDisplayZoomControls(false);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(chromeClient);
        // The extra is read under the same key that MoveBookmarkConfirmListener writes.
        webView.loadUrl(getIntent().getStringExtra(getString(R.string.intent_w_url)));

        autoRemoveCache = preferences.getBoolean(getString(R.string.auto_remove_cache_key), false);
    }

    /**
     * The shown page's address, or the requested one while no page has been committed yet.
     */
    String currentUrl() {
        String url = webView.getUrl();
        // Used by the external-browser menu item and by bookmark saving.
        return url != null ? url : getIntent().getStringExtra(getString(R.string.intent_w_url));
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
