/*
 * Gives typed access to the settings_panel layout: a LinearLayout root with two toggle buttons, a
 * SwipeRefreshLayout, a RecyclerView, an image, a button and many text views and nested layouts.
 * Either inflate overload inflates the layout and passes it to bind. bind checks twenty-four child
 * ids in a nested chain and returns the holder only if all are present. Its ids include every id
 * RefreshListBinding checks, and some are bound here to fields with the same names. The fields are
 * final and are set once by the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import ua.com.fenlano.novainfo.R;

public final class SettingsPanelBinding {

    /**
     * The root passed to bind, cast to LinearLayout rather than found by id.
     */
    private final LinearLayout rootView;
    public final TextView titleText;
    public final LinearLayout headerLayout;
    /**
     * enableToggle and detailsToggle are the two ToggleButtons bound here, to enable_toggle and
     * details_toggle. Their checked state lives in the views themselves, not in this holder.
     */
    public final ToggleButton enableToggle;
    public final ToggleButton detailsToggle;
    public final TextView summaryText;
    public final TextView detailText;
    public final ImageView iconImage;
    public final LinearLayout optionsLayout;
    /**
     * A RecyclerView bound to option_list, the same id that RefreshListBinding binds to its
     * itemList field.
     */
    public final RecyclerView optionList;
    public final LinearLayout sectionLayout;
    public final LinearLayout groupLayout;
    /**
     * Bound to hint_text. RefreshListBinding binds that id to a field named firstLabel, whereas
     * firstLabel here is bound to first_label.
     */
    public final TextView captionText;
    public final LinearLayout rowLayout;
    public final LinearLayout panelLayout;
    public final TextView firstLabel;
    public final TextView secondLabel;
    /**
     * Bound to toolbar_layout, which RefreshListBinding binds to footerLayout.
     */
    public final LinearLayout toolbarLayout;
    /**
     * Bound to primary_button, the id that FormPanelBinding binds to primaryButton.
     */
    public final Button actionButton;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * hintOne, hintTwo and hintThree are bound to hint_one, hint_two and hint_three, which are
     * separate ids from hint_text.
     */
    public final TextView hintOne;
    public final TextView hintTwo;
    public final TextView hintThree;
    public final TextView footnoteText;
    public final LinearLayout bottomLayout;

    /**
     * The twenty-five parameters are the root followed by the views in lookup order. Being
     * private, the constructor is reached only from bind, so every view argument has passed a null
     * check.
     */
    private SettingsPanelBinding(LinearLayout rootView, TextView titleText, LinearLayout headerLayout, ToggleButton enableToggle, ToggleButton detailsToggle, TextView summaryText, TextView detailText, ImageView iconImage, LinearLayout optionsLayout, RecyclerView optionList, LinearLayout sectionLayout, LinearLayout groupLayout, TextView captionText, LinearLayout rowLayout, LinearLayout panelLayout, TextView firstLabel, TextView secondLabel, LinearLayout toolbarLayout, Button actionButton, SwipeRefreshLayout refreshLayout, TextView hintOne, TextView hintTwo, TextView hintThree, TextView footnoteText, LinearLayout bottomLayout) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.enableToggle = enableToggle;
        this.detailsToggle = detailsToggle;
        this.summaryText = summaryText;
        this.detailText = detailText;
        this.iconImage = iconImage;
        this.optionsLayout = optionsLayout;
        this.optionList = optionList;
        this.sectionLayout = sectionLayout;
        this.groupLayout = groupLayout;
        this.captionText = captionText;
        this.rowLayout = rowLayout;
        this.panelLayout = panelLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.toolbarLayout = toolbarLayout;
        this.actionButton = actionButton;
        this.refreshLayout = refreshLayout;
        this.hintOne = hintOne;
        this.hintTwo = hintTwo;
        this.hintThree = hintThree;
        this.footnoteText = footnoteText;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Each of the twenty-four lookups runs only inside the previous one's non-null branch, and id
     * is overwritten just before each one. When any test fails, control drops straight to the
     * single throw with id still naming that view. Example: if everything through hint_one is
     * found but hint_two is missing, id is hint_two and the message names it. Views found before
     * the failure are discarded.
     */
    public static SettingsPanelBinding bind(View view) {
        int id = R.id.title_text;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = R.id.header_layout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(view, id);
            if (headerLayout != null) {
                id = R.id.enable_toggle;
                // A view under this id that is not a ToggleButton makes the assignment throw
                // ClassCastException instead of reaching the missing-view message. The same holds
                // for every typed lookup here.
                ToggleButton enableToggle = ViewBindings.findChildViewById(view, id);
                if (enableToggle != null) {
                    id = R.id.details_toggle;
                    ToggleButton detailsToggle = ViewBindings.findChildViewById(view, id);
                    if (detailsToggle != null) {
                        id = R.id.summary_text;
                        TextView summaryText = ViewBindings.findChildViewById(view, id);
                        if (summaryText != null) {
                            id = R.id.detail_text;
                            TextView detailText = ViewBindings.findChildViewById(view, id);
                            if (detailText != null) {
                                id = R.id.icon_image;
                                ImageView iconImage = ViewBindings.findChildViewById(view, id);
                                if (iconImage != null) {
                                    id = R.id.options_layout;
                                    LinearLayout optionsLayout = ViewBindings.findChildViewById(view, id);
                                    if (optionsLayout != null) {
                                        id = R.id.option_list;
                                        // Must be a RecyclerView: a ListView under option_list
                                        // would fail the assignment with ClassCastException.
                                        RecyclerView optionList = ViewBindings.findChildViewById(view, id);
                                        if (optionList != null) {
                                            id = R.id.section_layout;
                                            LinearLayout sectionLayout = ViewBindings.findChildViewById(view, id);
                                            if (sectionLayout != null) {
                                                id = R.id.group_layout;
                                                LinearLayout groupLayout = ViewBindings.findChildViewById(view, id);
                                                if (groupLayout != null) {
                                                    id = R.id.hint_text;
                                                    // Field and id names diverge here: the view under
                                                    // hint_text is stored as captionText.
                                                    TextView captionText = ViewBindings.findChildViewById(view, id);
                                                    if (captionText != null) {
                                                        id = R.id.row_layout;
                                                        LinearLayout rowLayout = ViewBindings.findChildViewById(view, id);
                                                        if (rowLayout != null) {
                                                            id = R.id.panel_layout;
                                                            LinearLayout panelLayout = ViewBindings.findChildViewById(view, id);
                                                            if (panelLayout != null) {
                                                                id = R.id.first_label;
                                                                // first_label differs from form_first_label in
                                                                // FormPanelBinding, so the two bindings do not share
                                                                // this label id.
                                                                TextView firstLabel = ViewBindings.findChildViewById(view, id);
                                                                if (firstLabel != null) {
                                                                    id = R.id.second_label;
                                                                    TextView secondLabel = ViewBindings.findChildViewById(view, id);
                                                                    if (secondLabel != null) {
                                                                        id = R.id.toolbar_layout;
                                                                        LinearLayout toolbarLayout = ViewBindings.findChildViewById(view, id);
                                                                        if (toolbarLayout != null) {
                                                                            id = R.id.primary_button;
                                                                            Button actionButton = ViewBindings.findChildViewById(view, id);
                                                                            if (actionButton != null) {
                                                                                id = R.id.refresh_layout;
                                                                                // The holder only stores this reference and sets no
                                                                                // listener on it.
                                                                                SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
                                                                                if (refreshLayout != null) {
                                                                                    id = R.id.hint_one;
                                                                                    TextView hintOne = ViewBindings.findChildViewById(view, id);
                                                                                    if (hintOne != null) {
                                                                                        id = R.id.hint_two;
                                                                                        TextView hintTwo = ViewBindings.findChildViewById(view, id);
                                                                                        if (hintTwo != null) {
                                                                                            id = R.id.hint_three;
                                                                                            TextView hintThree = ViewBindings.findChildViewById(view, id);
                                                                                            if (hintThree != null) {
                                                                                                id = R.id.footnote_text;
                                                                                                TextView footnoteText = ViewBindings.findChildViewById(view, id);
                                                                                                if (footnoteText != null) {
                                                                                                    id = R.id.bottom_layout;
                                                                                                    LinearLayout bottomLayout = ViewBindings.findChildViewById(view, id);
                                                                                                    if (bottomLayout != null) {
                                                                                                        // The root cast is unchecked, so a root that is not
                                                                                                        // a LinearLayout throws ClassCastException after all
                                                                                                        // twenty-four lookups succeed. The argument order
                                                                                                        // must match the constructor, where many neighbours
                                                                                                        // share a type and a swap would still compile.
                                                                                                        return new SettingsPanelBinding((LinearLayout) view, titleText, headerLayout, enableToggle, detailsToggle, summaryText, detailText, iconImage, optionsLayout, optionList, sectionLayout, groupLayout, captionText, rowLayout, panelLayout, firstLabel, secondLabel, toolbarLayout, actionButton, refreshLayout, hintOne, hintTwo, hintThree, footnoteText, bottomLayout);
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
        // Reached only when some lookup returned null. getResourceName converts the numeric id
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and does not attach, so the root's layout parameters are not
     * resolved against a container.
     */
    public static SettingsPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingsPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached even when attachToParent is true, then added with addView, which
        // needs a non-null parent. parent is still passed so the root gets layout parameters
        // suited to it.
        View view = inflater.inflate(R.layout.settings_panel, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the top of the inflated tree. Every other view field is a descendant that bind found
     * under it.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
