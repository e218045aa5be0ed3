/*
 * A BaseEvent that carries one extra value as an untyped payload. Which constructor is called
 * decides whether that value is an Account, a description string, a list of edited conditions or a
 * filter map. Label and screen go to BaseEvent unchanged.
 */
package analytics.events;

import com.zenrador.fismobile.model.account.Account;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class OpportunityEvent extends BaseEvent
{
    /**
     * Typed as Object, so readers must test its runtime type; only the Account constructor leaves
     * null unchecked here.
     */
    public final Object payload;
    
    public OpportunityEvent(final Account account, final String label, final AnalyticsAction screen) {
        super(label, screen);
        this.payload = account;
    }
    
    public OpportunityEvent(final String opportunityTypeDesc, final String label, final AnalyticsAction screen) {
        super(label, screen);
        Intrinsics.checkNotNullParameter(opportunityTypeDesc, "opportunityTypeDesc");
        this.payload = opportunityTypeDesc;
    }
    
    public OpportunityEvent(final List editedConditions, final String label, final AnalyticsAction screen) {
        super(label, screen);
        Intrinsics.checkNotNullParameter(editedConditions, "editedConditions");
        this.payload = editedConditions;
    }
    
    public OpportunityEvent(final Map filterMap, final String label, final AnalyticsAction screen) {
        super(label, screen);
        Intrinsics.checkNotNullParameter(filterMap, "filterMap");
        this.payload = filterMap;
    }
}
