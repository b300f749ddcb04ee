// Stand-in for the appcompat library's action bar: only the members that this app calls, handed
// on to the framework's ActionBar.
package androidx.appcompat.app;

public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** Home-as-up indicator. */
    public void a(int resId) {
        bar.setHomeAsUpIndicator(resId);
    }

    /** Display home as up. */
    public void d(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** Title. */
    public void a(CharSequence title) {
        bar.setTitle(title);
    }
}
