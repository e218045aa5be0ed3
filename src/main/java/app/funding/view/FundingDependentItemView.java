/*
 * Expandable row for one dependent: a header with a labelled checkbox and an indicator checkbox,
 * above a content section that is shown or hidden. Checking or unchecking the indicator runs
 * onCheckedChanged, which toggles the content, sets the header elevation and notifies an optional
 * OnExpandListener. setExpanded changes the same visible state from code without that
 * notification. The constructor inflates the layout and looks up every child, so all view fields
 * are set before any setter is called.
 */
package app.funding.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.listeners.DispatchingClickListener;

import com.bpc.fismobile.R;

import app.ui.registry.ListViewRegistry;
import app.ui.registry.ViewRegistry;

/**
 * Accordion widget used for showing/hiding funding calculator dependents' conditions controls.
 */
public final class FundingDependentItemView extends LinearLayout implements CompoundButton.OnCheckedChangeListener {
    /**
     * Used in place of defStyleAttr when the constructor mask asks for the default; 0 means no
     * default style attribute.
     */
    public static final int DEFAULT_VALUE = 0;
    public final CheckBox dependentCheckbox;
    public final LinearLayout contentContainer;
    public final CheckBox openClosedIndicator;
    public final TextView editButton;
    public final ViewGroup header;
    /**
     * Null until set; onCheckedChanged checks for null, so rows without a listener still expand
     * and collapse.
     */
    public FundingDependentItemView.OnExpandListener onExpandListener;
    public final LinearLayout conditionsContainer;

    public static final FundingDependentItemView create(Context context, final String text) {
        // Mask 6 has bit 4 set, so defStyleAttr falls back to DEFAULT_VALUE; attrs is null because
        // no XML attributes apply.
        FundingDependentItemView view = new FundingDependentItemView(context, null, DEFAULT_VALUE, 6);
        view.setText(text);

        return view;
    }

    public final FundingDependentItemView.OnExpandListener getOnExpandListener() {
        return onExpandListener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            contentContainer.setVisibility(View.VISIBLE);
            // An expanded header takes the elevation dimension resource, and the collapsed branch
            // sets it back to 0 so a closed row is flat.
            header.setElevation(getResources().getDimension(R.dimen.funding_calculator_dependent_elevation));
            FundingDependentItemView.OnExpandListener listener = onExpandListener;
            if (listener != null) {
                listener.onExpandChanged(true);
            }
        } else {
            contentContainer.setVisibility(View.GONE);
            header.setElevation(0f);
            FundingDependentItemView.OnExpandListener listener = onExpandListener;
            if (listener != null) {
                listener.onExpandChanged(false);
            }
        }
    }

    public final void setButtonClickListener(final View.OnClickListener listener) {
        // Clicks on the edit button go only to the caller's listener; passing null clears it.
        editButton.setOnClickListener(listener);
    }

    public final void setChecked(boolean value) {
        // This changes the dependent checkbox, not the expansion; a listener from
        // setCheckedChangedListener fires if the state actually changes.
        dependentCheckbox.setChecked(value);
    }

    public final void setCheckedChangedListener(final CompoundButton.OnCheckedChangeListener listener) {
        dependentCheckbox.setOnCheckedChangeListener(listener);
    }

    public final void setExpanded(boolean isExpanded) {
        contentContainer.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        // The listener is detached while the indicator is checked, so onCheckedChanged does not
        // run. Expansion set from code therefore leaves the header elevation untouched and is not
        // reported to onExpandListener.
        openClosedIndicator.setOnCheckedChangeListener(null);
        openClosedIndicator.setChecked(isExpanded);
        // Reattached so later taps on the indicator expand and collapse the row again.
        openClosedIndicator.setOnCheckedChangeListener(this);
    }

    public final void setOnExpandListener(FundingDependentItemView.OnExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }

    public final void setText(final String text) {
        dependentCheckbox.setText(text);
    }

    /**
     * Can be set using {@link FundingDependentItemView#setOnExpandListener(OnExpandListener)} to be notified when the
     * view's content is expanded/collapsed.
     */
    public interface OnExpandListener {
        void onExpandChanged(boolean isExpanded);
    }

    // bit 4 of mask set means defStyleAttr falls back to the default value
    public FundingDependentItemView(Context context, AttributeSet attrs, int defStyleAttr, int mask) {
        // A mask of 6 or 4 ignores defStyleAttr and passes 0, while 0 or 2 passes defStyleAttr
        // through to LinearLayout.
        super(context, attrs, (mask & 4) != 0 ? DEFAULT_VALUE : defStyleAttr);
        ViewRegistry registry = new ListViewRegistry(48);

        // Inflating with this view as root attaches the layout's children, so the lookups below
        // find this row's own views. Each cast throws if the layout declares a different view
        // type.
        LayoutInflater.from(context).inflate(R.layout.view_funding_calculator_dependent_item, this);
        View editButtonView = findViewById(R.id.edit_button);
        this.editButton = (TextView) editButtonView;
        View conditionsContainerView = findViewById(R.id.conditions_container);
        this.conditionsContainer = (LinearLayout) conditionsContainerView;
        View contentContainerView = findViewById(R.id.content_container);
        this.contentContainer = (LinearLayout) contentContainerView;
        View openClosedIndicatorView = findViewById(R.id.open_closed_indicator);
        this.openClosedIndicator = (CheckBox) openClosedIndicatorView;
        View openClosedIndicatorContainerView = findViewById(R.id.open_closed_indicator_container);
        ViewGroup openClosedIndicatorContainer = (ViewGroup) openClosedIndicatorContainerView;
        View dependentCheckboxView = findViewById(R.id.dependent_checkbox);
        this.dependentCheckbox = (CheckBox) dependentCheckboxView;
        View headerView = findViewById(R.id.header);
        this.header = (ViewGroup) headerView;
        registry.views.add(this.contentContainer);
        // Registered here so indicator changes expand and collapse the row from the start, before
        // any setExpanded call.
        this.openClosedIndicator.setOnCheckedChangeListener(this);
        // The indicator's surrounding container gets its own click listener built on this view,
        // separate from the indicator checkbox.
        openClosedIndicatorContainer.setOnClickListener(new DispatchingClickListener(this));
    }
}
