package app.model;

/**
 * Type that ProtobufEncoderH5 casts its input to, overriding equals and hashCode.
 */
public final class ValueHolder {
  @Override
  public final boolean equals(final Object o) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
