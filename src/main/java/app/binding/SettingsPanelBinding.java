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

import views.ViewFinder;

/**
 * Binds twenty-four required children of a LinearLayout root, including an AndroidX RecyclerView
 * and SwipeRefreshLayout. The layout must provide every one of them, or bind fails.
 */
public final class SettingsPanelBinding {

    private final LinearLayout rootView;
    public final TextView titleText;
    public final LinearLayout headerLayout;
    public final ToggleButton enableToggle;
    public final ToggleButton notifyToggle;
    public final TextView summaryText;
    public final TextView detailText;
    public final ImageView iconImage;
    public final LinearLayout optionsLayout;
    public final RecyclerView optionList;
    public final LinearLayout sectionLayout;
    public final LinearLayout groupLayout;
    public final TextView captionText;
    public final LinearLayout rowLayout;
    public final LinearLayout panelLayout;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final LinearLayout toolbarLayout;
    public final Button actionButton;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView hintOne;
    public final TextView hintTwo;
    public final TextView hintThree;
    public final TextView footnoteText;
    public final LinearLayout bottomLayout;

    /**
     * Stores the views as given. bind has already checked that none of them is null.
     */
    private SettingsPanelBinding(LinearLayout rootView, TextView titleText, LinearLayout headerLayout, ToggleButton enableToggle, ToggleButton notifyToggle, TextView summaryText, TextView detailText, ImageView iconImage, LinearLayout optionsLayout, RecyclerView optionList, LinearLayout sectionLayout, LinearLayout groupLayout, TextView captionText, LinearLayout rowLayout, LinearLayout panelLayout, TextView firstLabel, TextView secondLabel, LinearLayout toolbarLayout, Button actionButton, SwipeRefreshLayout refreshLayout, TextView hintOne, TextView hintTwo, TextView hintThree, TextView footnoteText, LinearLayout bottomLayout) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.enableToggle = enableToggle;
        this.notifyToggle = notifyToggle;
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

    public static SettingsPanelBinding bind(View view) {
        // Lookups are nested, so each runs only after all earlier ones succeed. id is reassigned
        // just before each lookup, so the exception names the first missing view in this order.
        // Views missing further down are not reported until that one is present.
        int id = 2131296338;
        // A view of another type under this ID fails the cast with ClassCastException, which
        // bypasses the missing-view message.
        TextView titleText = (TextView) ViewFinder.findChildViewById(view, 2131296338);
        if (titleText != null) {
            id = 2131296340;
            LinearLayout headerLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131296340);
            if (headerLayout != null) {
                id = 2131296393;
                ToggleButton enableToggle = (ToggleButton) ViewFinder.findChildViewById(view, 2131296393);
                if (enableToggle != null) {
                    id = 2131296394;
                    ToggleButton notifyToggle = (ToggleButton) ViewFinder.findChildViewById(view, 2131296394);
                    if (notifyToggle != null) {
                        id = 2131296412;
                        TextView summaryText = (TextView) ViewFinder.findChildViewById(view, 2131296412);
                        if (summaryText != null) {
                            id = 2131296413;
                            TextView detailText = (TextView) ViewFinder.findChildViewById(view, 2131296413);
                            if (detailText != null) {
                                id = 2131296429;
                                ImageView iconImage = (ImageView) ViewFinder.findChildViewById(view, 2131296429);
                                if (iconImage != null) {
                                    id = 2131296445;
                                    LinearLayout optionsLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131296445);
                                    if (optionsLayout != null) {
                                        id = 2131296471;
                                        RecyclerView optionList = (RecyclerView) ViewFinder.findChildViewById(view, 2131296471);
                                        if (optionList != null) {
                                            id = 2131296472;
                                            LinearLayout sectionLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131296472);
                                            if (sectionLayout != null) {
                                                id = 2131296572;
                                                LinearLayout groupLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131296572);
                                                if (groupLayout != null) {
                                                    id = 2131296586;
                                                    TextView captionText = (TextView) ViewFinder.findChildViewById(view, 2131296586);
                                                    if (captionText != null) {
                                                        id = 2131296611;
                                                        LinearLayout rowLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131296611);
                                                        if (rowLayout != null) {
                                                            id = 2131296614;
                                                            LinearLayout panelLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131296614);
                                                            if (panelLayout != null) {
                                                                id = 2131296638;
                                                                TextView firstLabel = (TextView) ViewFinder.findChildViewById(view, 2131296638);
                                                                if (firstLabel != null) {
                                                                    id = 2131296764;
                                                                    TextView secondLabel = (TextView) ViewFinder.findChildViewById(view, 2131296764);
                                                                    if (secondLabel != null) {
                                                                        id = 2131296765;
                                                                        LinearLayout toolbarLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131296765);
                                                                        if (toolbarLayout != null) {
                                                                            id = 2131296809;
                                                                            Button actionButton = (Button) ViewFinder.findChildViewById(view, 2131296809);
                                                                            if (actionButton != null) {
                                                                                id = 2131296952;
                                                                                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, 2131296952);
                                                                                if (refreshLayout != null) {
                                                                                    id = 2131297010;
                                                                                    TextView hintOne = (TextView) ViewFinder.findChildViewById(view, 2131297010);
                                                                                    if (hintOne != null) {
                                                                                        id = 2131297011;
                                                                                        TextView hintTwo = (TextView) ViewFinder.findChildViewById(view, 2131297011);
                                                                                        if (hintTwo != null) {
                                                                                            id = 2131297014;
                                                                                            TextView hintThree = (TextView) ViewFinder.findChildViewById(view, 2131297014);
                                                                                            if (hintThree != null) {
                                                                                                id = 2131297015;
                                                                                                TextView footnoteText = (TextView) ViewFinder.findChildViewById(view, 2131297015);
                                                                                                if (footnoteText != null) {
                                                                                                    id = 2131297018;
                                                                                                    LinearLayout bottomLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131297018);
                                                                                                    if (bottomLayout != null) {
                                                                                                        // Arguments must follow the constructor's parameter
                                                                                                        // order. Many share a type (TextView, LinearLayout,
                                                                                                        // ToggleButton), so swapping two still compiles but
                                                                                                        // silently binds the wrong view to a field. Adding a
                                                                                                        // view means changing the field list, the
                                                                                                        // constructor and this call together.
                                                                                                        return new SettingsPanelBinding((LinearLayout) view, titleText, headerLayout, enableToggle, notifyToggle, summaryText, detailText, iconImage, optionsLayout, optionList, sectionLayout, groupLayout, captionText, rowLayout, panelLayout, firstLabel, secondLabel, toolbarLayout, actionButton, refreshLayout, hintOne, hintTwo, hintThree, footnoteText, bottomLayout);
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
        // Reached only from a failed lookup, when id holds that lookup's ID. If the ID has no
        // resource entry, getResourceName throws Resources.NotFoundException instead of this
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SettingsPanelBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes get no container to produce layout
        // params.
        return inflate(inflater, null, false);
    }

    public static SettingsPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached. Attaching here would make inflate return parent and break the cast in
        // bind. attachToParent=true needs a non-null parent.
        View view = inflater.inflate(2131492934, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
