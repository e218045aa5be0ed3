package app.model;

import java.util.Collection;

/**
 * A collection that is a view of another; Preconditions.removeAllFromSet works on the backing one.
 */
public interface CollectionView {
    Collection<?> delegate();
}
