/*
 * Builds a ThrottledEventLogger from an UploaderConfig argument. It combines the shared
 * ComponentContext's Android context and ComponentLookup with a RequestCardFragmentBinding sender
 * and the config's name.
 */
package app.model;

import platform.ComponentContext;
import platform.ComponentFactory;
import platform.ComponentLookup;

/**
 * Factory to create the instance of ThrottledEventLogger.
 */
public final class ThrottledEventLoggerFactory extends ComponentFactory<ThrottledEventLogger> {
    @Override
    public final ThrottledEventLogger create(Object defaultArgument) {
        // Any argument that is not an UploaderConfig fails here with ClassCastException.
        UploaderConfig config = (UploaderConfig) defaultArgument;
        ComponentContext component = ComponentContext.getInstance();
        RequestCardFragmentBinding sender = new RequestCardFragmentBinding(ComponentContext.getInstance().getContext(), config);
        String name = config.getName();
        return new ThrottledEventLogger(
                component.getContext(),
                component.get(ComponentLookup.class),
                sender,
                name);
    }
}
