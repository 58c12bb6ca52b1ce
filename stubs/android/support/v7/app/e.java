/*
 * Stand-in for the support library's action-bar activity under the name this code uses (no
 * registry serves a class of that name). It is the real FragmentActivity, and its action bar is the
 * framework one.
 */
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class e extends FragmentActivity {

    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }

    public static class ActionBar {
        final android.app.ActionBar bar;

        ActionBar(android.app.ActionBar bar) {
            this.bar = bar;
        }

        /** Shows or hides the home icon. */
        public void a(boolean showHome) {
            bar.setDisplayShowHomeEnabled(showHome);
        }

        /** Sets the icon. */
        public void a(int iconRes) {
            bar.setIcon(iconRes);
        }

        /** Hides the bar. */
        public void b() {
            bar.hide();
        }
    }
}
