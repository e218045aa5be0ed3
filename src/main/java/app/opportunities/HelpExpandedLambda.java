/*
 * No-argument callback that logs an information-expanded analytics event. It uses the count and
 * score of the summary captured when it was created, and a null summary sends both as null.
 */
package app.opportunities;

import analytics.events.AnalyticsEvents;
import analytics.events.RangeEvent;

import app.ui.ViewExtensionsKt;

import com.zenrador.fismobile.fragment.opportunities.OpportunitiesFragment;
import com.zenrador.fismobile.model.opportunity.OpportunitySummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HelpExpandedLambda extends Lambda implements Function0 {

        public final OpportunitiesFragment fragment;
        public final OpportunitySummary summary;

        public HelpExpandedLambda(final OpportunitiesFragment fragment, final OpportunitySummary
                summary) {
            // Arity 0 declares that invoke takes no arguments, as Function0 requires.
            super(0);

            this.fragment = fragment;
            this.summary = summary;

        }

        @Override
        public Object invoke() {

            OpportunitySummary summary = this.summary;
            // The analytics object is fetched through the fragment at call time, not stored. The
            // argument layout matches the collapsed callback apart from the event name.
            ViewExtensionsKt.requireBaseActivityFragment(fragment)
                    .getAnalytics()
                    .logEvent(AnalyticsEvents.INFORMATION_EXPANDED, new
                            RangeEvent(summary == null ? null : Integer.valueOf(summary.getCount()),
                            summary == null ? null : Integer.valueOf(summary.getScore()), null, null, 12));

            // Unit is returned because Function0's invoke must return an object.
            return Unit.INSTANCE;

        }

    }
