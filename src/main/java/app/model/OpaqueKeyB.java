/*
 * Final type declaring nothing beyond final overrides of equals and hashCode.
 */
package app.model;

public final class OpaqueKeyB {
  @java.lang.Override
  public final boolean equals(Object obj) {
    throw null;
  }

  @java.lang.Override
  public final int hashCode() {
    throw null;
  }
}
