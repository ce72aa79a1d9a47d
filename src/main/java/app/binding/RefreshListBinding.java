package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import views.ViewFinder;

/**
 * Binds twelve required children of a LinearLayout root, including a RecyclerView and a
 * SwipeRefreshLayout. A constructed instance never holds a null field.
 */
public final class RefreshListBinding {

    private final LinearLayout rootView;
    public final TextView titleText;
    public final LinearLayout contentLayout;
    public final TextView subtitleText;
    public final TextView captionText;
    public final RecyclerView itemList;
    public final LinearLayout sectionLayout;
    public final LinearLayout groupLayout;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final LinearLayout footerLayout;
    public final Button actionButton;
    public final SwipeRefreshLayout refreshLayout;

    private RefreshListBinding(LinearLayout rootView, TextView titleText, LinearLayout contentLayout, TextView subtitleText, TextView captionText, RecyclerView itemList, LinearLayout sectionLayout, LinearLayout groupLayout, TextView firstLabel, TextView secondLabel, LinearLayout footerLayout, Button actionButton, SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.itemList = itemList;
        this.sectionLayout = sectionLayout;
        this.groupLayout = groupLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.footerLayout = footerLayout;
        this.actionButton = actionButton;
        this.refreshLayout = refreshLayout;
    }

    public static RefreshListBinding bind(View view) {
        // SettingsPanelBinding also looks up every ID used here, in the same order, but partly
        // under other field names. A field name belongs to its binding, not to the ID. id is
        // reassigned before each lookup, so the message names the first missing view.
        int id = 2131296338;
        // A view of another type under this ID fails the cast with ClassCastException before the
        // null check.
        TextView titleText = (TextView) ViewFinder.findChildViewById(view, 2131296338);
        if (titleText != null) {
            id = 2131296340;
            LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131296340);
            if (contentLayout != null) {
                id = 2131296412;
                TextView subtitleText = (TextView) ViewFinder.findChildViewById(view, 2131296412);
                if (subtitleText != null) {
                    id = 2131296413;
                    TextView captionText = (TextView) ViewFinder.findChildViewById(view, 2131296413);
                    if (captionText != null) {
                        id = 2131296471;
                        RecyclerView itemList = (RecyclerView) ViewFinder.findChildViewById(view, 2131296471);
                        if (itemList != null) {
                            id = 2131296472;
                            LinearLayout sectionLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131296472);
                            if (sectionLayout != null) {
                                id = 2131296572;
                                LinearLayout groupLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131296572);
                                if (groupLayout != null) {
                                    id = 2131296586;
                                    TextView firstLabel = (TextView) ViewFinder.findChildViewById(view, 2131296586);
                                    if (firstLabel != null) {
                                        id = 2131296764;
                                        TextView secondLabel = (TextView) ViewFinder.findChildViewById(view, 2131296764);
                                        if (secondLabel != null) {
                                            id = 2131296765;
                                            LinearLayout footerLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131296765);
                                            if (footerLayout != null) {
                                                id = 2131296809;
                                                Button actionButton = (Button) ViewFinder.findChildViewById(view, 2131296809);
                                                if (actionButton != null) {
                                                    id = 2131296952;
                                                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, 2131296952);
                                                    if (refreshLayout != null) {
                                                        // Arguments must follow the constructor's order.
                                                        // Several share a type, so a swap compiles but binds
                                                        // the wrong view to a field.
                                                        return new RefreshListBinding((LinearLayout) view, titleText, contentLayout, subtitleText, captionText, itemList, sectionLayout, groupLayout, firstLabel, secondLabel, footerLayout, actionButton, refreshLayout);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id holding that lookup's ID. If the ID
        // has no resource name, getResourceName throws Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static RefreshListBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes get no container to produce layout
        // params.
        return inflate(inflater, null, false);
    }

    public static RefreshListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps view as the new root rather than parent. attachToParent=true
        // needs a non-null parent.
        View view = inflater.inflate(2131492936, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
