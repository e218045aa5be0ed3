/*
 * DefaultView over a List delegate, marked RandomAccess; the constructor forwards every argument
 * unchanged to DefaultView.
 */
package app.model;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessView extends DefaultView implements RandomAccess {
  public RandomAccessView(
      MapBackedMultimap multimap,
      Object key,
      List delegateList,
      WrappedCollection ancestorDateConverter) {
    super(multimap, key, delegateList, ancestorDateConverter);
  }
}
