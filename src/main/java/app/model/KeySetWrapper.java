/*
 * Value wrapper around the items list of a WalletRequestWrapper, compared by list contents through
 * ListUtils.equalLists.
 */
package app.model;

import common.ListUtils;
import data.WalletRequestWrapper;
import java.util.Arrays;

public final class KeySetWrapper {
  public final ImmutableList<KeyEntry> keys;

  public KeySetWrapper(final WalletRequestWrapper walletRequestWrapper) {
    this.keys = (ImmutableList) walletRequestWrapper.items;
  }

  @Override
  public final int hashCode() {
    // Hashing a one-element array gives 31 + keys.hashCode(), or 31 when keys is null.
    return Arrays.hashCode(new Object[] { this.keys });
  }

  @Override
  public final boolean equals(final Object o) {
    return o == this || (o instanceof KeySetWrapper && ListUtils.equalLists(this.keys, ((KeySetWrapper) o).keys));
  }
}
