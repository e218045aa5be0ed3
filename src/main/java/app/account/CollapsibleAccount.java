/*
 * Pairs an account with a mutable collapsed flag for the collapsible account list. The
 * constructor's mask picks between the given flag and the default. equals, hashCode and toString
 * cover both fields.
 */
package app.account;

import com.zenrador.fismobile.model.account.Account;

import kotlin.jvm.internal.Intrinsics;

public final class CollapsibleAccount {
  public final Account account;
  public boolean collapsed;
  public CollapsibleAccount(Account account, boolean collapsed, int i) {
      Intrinsics.checkNotNullParameter(account, "account");
      // bit 2 of the mask means "use the default", which is collapsed
      boolean z = (i & 2) != 0 ? true : collapsed;
      this.account = account;
      this.collapsed = z;
  }


  public boolean equals(Object other) {
    if (this == other) return true;


    if (!(other instanceof CollapsibleAccount)) return false;

    CollapsibleAccount collapsibleAccount = (CollapsibleAccount) other;
    if (!Intrinsics.areEqual(this.account, collapsibleAccount.account)) return false;

    return this.collapsed == collapsibleAccount.collapsed;
  }

  /**
   * collapsed is part of the hash, so toggling it changes the hash of an item already stored in a
   * hash-based collection. Example: an account hash of 7 with collapsed true gives 7 * 31 + 1 =
   * 218.
   */
  public int hashCode() {
    int j = account.hashCode();
    int i = (j * 31) + (collapsed ? 1 : 0);
    return i;
  }

  public String toString() {
     Account account = this.account;
     boolean collapsed = this.collapsed;
     return "CollapsibleAccount(account=" + account + ", collapsed=" + collapsed + ")";
  }
}
