/*
 * Wraps the activity_html layout. The inflate methods build the view tree and pass it to bind,
 * which finds the toolbar and the web view under the root. bind throws if either is absent and
 * otherwise keeps both, along with the LinearLayout root, in final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import ua.com.fenlano.novainfo.R;

public final class ActivityHtmlBinding {

    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final WebView webView;

    private ActivityHtmlBinding(LinearLayout rootView, Toolbar toolbar, WebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * The lookups run in a fixed order, toolbar before web_view, so when both are absent the
     * exception names toolbar. The root is cast to LinearLayout only after both are found, so a
     * root of another type fails with ClassCastException.
     */
    public static ActivityHtmlBinding bind(View view) {
        // id follows the lookup in progress, so the failure message names the missing view.
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(view, id);
            if (webView == null) {
                break missingId;
            }
            return new ActivityHtmlBinding((LinearLayout) view, toolbar, webView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityHtmlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach, so it returns the inflated root itself. parent only
     * supplies layout parameters, and addView runs only when attachToParent is true, which then
     * needs a non-null parent.
     */
    public static ActivityHtmlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_html, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
