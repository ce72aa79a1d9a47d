/*
 * Binds the toolbar and bottom navigation of activity_new_main to fields, failing at bind time if
 * either is absent.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ua.com.fenlano.novainfo.R;

/**
 * Views of activity_new_main: the toolbar, the navigation host (looked up by the activity through
 * the fragment manager) and the bottom navigation.
 */
public final class ActivityNewMainBinding {

    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final BottomNavigationView navView;

    private ActivityNewMainBinding(LinearLayout rootView, Toolbar toolbar, BottomNavigationView navView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.navView = navView;
    }

    /**
     * View.findViewById also checks the root itself. Both lookups share one message, so the
     * exception does not say which view was missing.
     */
    public static ActivityNewMainBinding bind(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        BottomNavigationView navView = view.findViewById(R.id.nav_view);
        if (toolbar == null || navView == null) {
            throw new NullPointerException("Missing required view in activity_new_main");
        }
        // The cast assumes the layout's top element is a LinearLayout.
        return new ActivityNewMainBinding((LinearLayout) view, toolbar, navView);
    }

    public static ActivityNewMainBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes take effect only once the caller
        // places the view.
        return bind(inflater.inflate(R.layout.activity_new_main, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
