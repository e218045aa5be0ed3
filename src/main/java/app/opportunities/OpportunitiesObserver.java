/*
 * Handles two kinds of observed value for the opportunities screen, told apart by type. Type 0
 * gets an opportunity summary: it fills the score into the help text, installs expand and collapse
 * analytics callbacks for that summary, and logs that the list opened. Any other type gets
 * notification-center data: it hands the opportunities to the recycler's adapter, switches between
 * the list and the empty state, and shows the count. View access goes through the fragment's
 * binding, and a null binding skips those view steps.
 */
package app.opportunities;

import analytics.events.AnalyticsEvents;
import analytics.events.RangeEvent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import databinding.FragmentOpportunitiesBinding;
import app.notificationcenter.NotificationCenterViewModel;
import app.receipt.OnboardingTitleView;
import app.ui.ViewExtensionsKt;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.fragment.opportunities.OpportunitiesFragment;
import com.zenrador.fismobile.model.opportunity.Opportunity;
import com.zenrador.fismobile.model.opportunity.OpportunitySummary;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class OpportunitiesObserver implements Observer {
        public final int type;
        public final OpportunitiesFragment fragment;

    public OpportunitiesObserver(OpportunitiesFragment fragment, int type) {
            this.type = type;
            this.fragment = fragment;
        }

        @Override
        public void onChanged(Object obj) {
            switch (type) {
                case 0: {
                    // The summary can be null; the score placed in the text and both analytics
                    // values are then null.
                    OpportunitySummary summary = (OpportunitySummary) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Подставляем набранные очки в текст подсказки
                    FragmentOpportunitiesBinding binding = fragment.binding;
                    View root;
                    // A null binding or root leaves scoreView null, and the help text is left as
                    // it was.
                    TextView scoreView = binding != null && (root = binding.getRoot()) != null ? (TextView) root.findViewById(R.id.help_opportunities_tv_with_score) : null;
                    if (scoreView != null) {
                        String format = fragment.getString(R.string.opportunities_info_two);
                        Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.opportunities_info_two)");
                        // One argument, the score, is passed; for example, a score of 40 fills in
                        // 40, while a null summary makes String.format print "null".
                        String text = String.format(format,
                                Arrays.copyOf(new Object[]{summary == null ? null : Integer.valueOf(summary.getScore())}, 1));
                        Intrinsics.checkNotNullExpressionValue(text, "java.lang.String.format(format, *args)");
                        scoreView.setText(text);
                    }

                    FragmentOpportunitiesBinding bindingForExpand = fragment.binding;
                    OnboardingTitleView helpView = bindingForExpand == null ? null : bindingForExpand.helpView;
                    if (helpView != null) {
                        // Rebuilt on every summary, so the expand and collapse callbacks log the
                        // latest count and score, not those of the first value.
                        helpView.setOnHelpExpanded(new HelpExpandedLambda(fragment, summary));
                    }
                    FragmentOpportunitiesBinding bindingForCollapse = fragment.binding;
                    OnboardingTitleView collapseHelpView = bindingForCollapse == null ? null : bindingForCollapse.helpView;
                    if (collapseHelpView != null) {
                        collapseHelpView.setOnHelpCollapsed(new HelpCollapsedLambda(fragment, summary));
                    }

                    Integer count = summary == null ? null : Integer.valueOf(summary.getCount());
                    Integer score = summary != null ? Integer.valueOf(summary.getScore()) : null;
                    // Logged on every summary delivered, not once per screen opening, with the
                    // screen name alongside count and score.
                    ViewExtensionsKt.requireBaseActivityFragment(fragment)
                            .getAnalytics()
                            .logEvent(AnalyticsEvents.OPPORTUNITY_LIST_OPENED, new RangeEvent(count, score, "Opportunities", null, 8));
                    return;
                }
                default: {
                    // The cast assumes a non-zero type is only ever fed notification-center data;
                    // a summary here would throw ClassCastException.
                    NotificationCenterViewModel.NotificationCenterData data = (NotificationCenterViewModel.NotificationCenterData) obj;
                    int defaultFlags = OpportunitiesFragment.DEFAULT_FLAGS;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Передаем список возможностей в адаптер
                    List<Opportunity> opportunities = data.getOpportunities();
                    RecyclerView recyclerView;
                    // The adapter is read back from the recycler; if it is any other adapter type,
                    // the list is not handed over.
                    RecyclerView.Adapter adapter = fragment.binding != null && (recyclerView = fragment.binding.recyclerView) != null ? recyclerView.getAdapter() : null;
                    if (adapter instanceof OpportunityAdapter) {
                        OpportunityAdapter opportunityAdapter = (OpportunityAdapter) adapter;
                        Objects.requireNonNull(opportunityAdapter);
                        Intrinsics.checkNotNullParameter(opportunities, "list");
                        // The adapter now shows this same list object, and every row is redrawn.
                        opportunityAdapter.items = opportunities;
                        opportunityAdapter.notifyDataSetChanged();
                    }

                    ViewGroup viewGroup;

                    // Обновление view, если возможностей нет - отображаем заглушку
                    if (opportunities.isEmpty()) {

                        // With a binding present, only one of the empty state and the list stays
                        // visible: zero opportunities shows the empty state and hides the list,
                        // any other count does the reverse.
                        if (fragment.binding != null && (viewGroup = fragment.binding.emptyState) != null)
                            ViewExtensionsKt.show(viewGroup);
                        if (fragment.binding != null && (viewGroup = fragment.binding.recyclerView) != null)
                            viewGroup.setVisibility(View.GONE);

                    } else {

                        if (fragment.binding != null && (viewGroup = fragment.binding.recyclerView) != null)
                            ViewExtensionsKt.show(viewGroup);
                        if (fragment.binding != null && (viewGroup = fragment.binding.emptyState) != null)
                            viewGroup.setVisibility(View.GONE);

                    }

                    // Устанавливаем количество доступных возможностей
                    TextView opportunitiesNumberView = fragment.getOpportunitiesNumberView();
                    // findViewById checks the view itself before its children, so this works
                    // whether the number view carries that id or only contains it.
                    TextView textView = opportunitiesNumberView != null ? (TextView) opportunitiesNumberView.findViewById(R.id.opportunities_number) : null;
                    if (textView != null) {
                        // For example, three opportunities set the text to "3", and an empty list
                        // sets "0".
                        textView.setText(String.valueOf(opportunities.size()));
                    }
                    TextView opportunitiesNumberView2 = fragment.getOpportunitiesNumberView();
                    if (opportunitiesNumberView2 != null) {
                        // Shown on every delivery after the text is set, including when the list
                        // is empty.
                        ViewExtensionsKt.show(opportunitiesNumberView2);
                    }
                    return;
                }
            }
        }

    }
