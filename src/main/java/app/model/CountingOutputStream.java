/*
 * OutputStream that discards everything written to it and only adds up, in count, how many bytes
 * it was given. count is a long, so totals can go past the int range. Every mode value takes the
 * same counting path.
 */
package app.model;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
  public final int mode;
  public long count = 0L;

  public CountingOutputStream(final int mode) {
    super();
    this.mode = mode;
  }

  @Override
  public final void write(final int n) {
    switch (this.mode) {
      default: {
        ++this.count;
        return;
      }
      case 0: {
        ++this.count;
        return;
      }
    }
  }

  @Override
  public final void write(final byte[] array) {
    switch (this.mode) {
      default: {
        this.count += array.length;
        return;
      }
      case 0: {
        this.count += array.length;
        return;
      }
    }
  }

  @Override
  public final void write(final byte[] array, final int off, final int n) {
    switch (this.mode) {
      default: {
        // The bounds follow the OutputStream.write contract: off must lie in 0..length, n must not
        // be negative, and off + n must not pass the end; otherwise IndexOutOfBoundsException is
        // thrown.
        if (off >= 0) {
          final int length = array.length;
          if (off <= length && n >= 0) {
            final int end = off + n;
            // end >= 0 catches int overflow: off 5 with n equal to Integer.MAX_VALUE wraps end
            // negative, so the call throws instead of counting.
            if (end <= length && end >= 0) {
              this.count += n;
              return;
            }
          }
        }
        throw new IndexOutOfBoundsException();
      }
      case 0: {
        if (off >= 0) {
          final int length = array.length;
          if (off <= length && n >= 0) {
            final int end = off + n;
            if (end <= length && end >= 0) {
              this.count += n;
              return;
            }
          }
        }
        throw new IndexOutOfBoundsException();
      }
    }
  }
}
