/*
 * Gives typed access to the refresh_list layout: a LinearLayout root holding a SwipeRefreshLayout,
 * a RecyclerView, text views, nested layouts and a button. Either inflate overload inflates the
 * layout and passes it to bind. bind checks twelve child ids in a nested chain and builds the
 * holder only if all are found. Several fields are named differently from the ids they are bound
 * to, and every id checked here is also checked by the bind of SettingsPanelBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import ua.com.fenlano.novainfo.R;

public final class RefreshListBinding {

    private final LinearLayout rootView;
    public final TextView titleText;
    /**
     * Bound to header_layout.
     */
    public final LinearLayout contentLayout;
    /**
     * subtitleText is bound to summary_text, and captionText to detail_text.
     */
    public final TextView subtitleText;
    public final TextView captionText;
    /**
     * A RecyclerView bound to option_list, not a ListView like the itemList fields of the other
     * bindings.
     */
    public final RecyclerView itemList;
    public final LinearLayout sectionLayout;
    public final LinearLayout groupLayout;
    /**
     * Bound to hint_text, not to first_label.
     */
    public final TextView firstLabel;
    public final TextView secondLabel;
    /**
     * footerLayout is bound to toolbar_layout, and actionButton to primary_button.
     */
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

    /**
     * Twelve lookups are nested, each guarded by the previous one's null test, and id is updated
     * before each so the message names the first missing view. Example: if title_text through
     * group_layout are found but hint_text is not, id holds hint_text when control falls to the
     * throw.
     */
    public static RefreshListBinding bind(View view) {
        int id = R.id.title_text;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = R.id.header_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
            if (contentLayout != null) {
                id = R.id.summary_text;
                TextView subtitleText = ViewBindings.findChildViewById(view, id);
                if (subtitleText != null) {
                    id = R.id.detail_text;
                    TextView captionText = ViewBindings.findChildViewById(view, id);
                    if (captionText != null) {
                        id = R.id.option_list;
                        // The declared type must match the view's class. A view of another type
                        // under this id makes the assignment throw ClassCastException.
                        RecyclerView itemList = ViewBindings.findChildViewById(view, id);
                        if (itemList != null) {
                            id = R.id.section_layout;
                            LinearLayout sectionLayout = ViewBindings.findChildViewById(view, id);
                            if (sectionLayout != null) {
                                id = R.id.group_layout;
                                LinearLayout groupLayout = ViewBindings.findChildViewById(view, id);
                                if (groupLayout != null) {
                                    id = R.id.hint_text;
                                    TextView firstLabel = ViewBindings.findChildViewById(view, id);
                                    if (firstLabel != null) {
                                        id = R.id.second_label;
                                        TextView secondLabel = ViewBindings.findChildViewById(view, id);
                                        if (secondLabel != null) {
                                            id = R.id.toolbar_layout;
                                            LinearLayout footerLayout = ViewBindings.findChildViewById(view, id);
                                            if (footerLayout != null) {
                                                id = R.id.primary_button;
                                                Button actionButton = ViewBindings.findChildViewById(view, id);
                                                if (actionButton != null) {
                                                    id = R.id.refresh_layout;
                                                    SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
                                                    if (refreshLayout != null) {
                                                        // The root is cast to LinearLayout without a check.
                                                        // The arguments follow the constructor's order,
                                                        // where several neighbours share a type, so a swap
                                                        // would still compile.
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
        // Reached by falling out of the nested ifs. getResourceName turns the failing numeric id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Convenience overload with no parent, so the root gets no layout parameters from a container
     * and nothing is attached.
     */
    public static RefreshListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RefreshListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout parameters. The view is added separately when
        // attachToParent is true, which needs a non-null parent.
        View view = inflater.inflate(R.layout.refresh_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
