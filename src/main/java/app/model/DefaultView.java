package app.model;

import java.util.List;

import javax.annotation.CheckForNull;

/**
 * The values of one key of a MapBackedMultimap whose values are kept in a list.
 */
public class DefaultView extends WrappedCollection {
    public DefaultView(MapBackedMultimap multimap, @CheckForNull Object key, List delegateList, @CheckForNull WrappedCollection ancestor) {
        super(multimap, key, delegateList, ancestor);
    }
}
