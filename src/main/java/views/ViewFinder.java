package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Looks up a view among the children of a binding's root (the root itself is not searched).
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
