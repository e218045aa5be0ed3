package app.model;



import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import javax.annotation.CheckForNull;

/** Simple static methods to be called at the start of your own methods to verify correct arguments. */
public final class Preconditions {

  /**
   * Returns index unchanged when 0 <= index < size. Otherwise it throws IndexOutOfBoundsException,
   * except that a non-negative index with a negative size throws IllegalArgumentException.
   * Example: index 0, size 0 gives "index (0) must be less than size (0)".
   */
  public static int checkElementIndex(int index, int size, String desc) {
      if (index >= 0 && index < size) {
          return index;
      }
      String message;
      // Reaching here with a non-negative index means index >= size.
      if (index >= 0) {
          if (size < 0) {
              throw new IllegalArgumentException("negative size: " + size);
          }
          message = Formats.format("%s (%s) must be less than size (%s)", desc, index, size);
      } else {
          message = Formats.format("%s (%s) must not be negative", desc, index);
      }
      throw new IndexOutOfBoundsException(message);
  }

  /** Determines whether two possibly-null objects are equal. Returns:
   *
   * <ul>
   *   <li>{@code true} if {@code a} and {@code b} are both null.
   *   <li>{@code true} if {@code a} and {@code b} are both non-null and they are equal according to
   *       {@link Object#equals(Object)}.
   *   <li>{@code false} in all other situations.
   * </ul>
   *
   * <p>This assumes that any non-null objects passed to this function conform to the {@code
   * equals()} contract.
   */
  public static boolean equalsNullable(@CheckForNull Object a, @CheckForNull Object b) {
      // The a == b test covers two nulls and the same reference. equals is only called on a
      // non-null a.
      return (a == b) || (a != null && a.equals(b));
  }

  /**
   * Removes from this set all of its elements that are contained in the specified collection. If
   * the specified collection is also a set, this operation effectively modifies this set so that
   * its value is the <i>asymmetric set difference</i> of the two sets.
   *
   * <p>This is useful for implementing the {@code removeAll} method in custom implementations of
   * {@link Set}.
   */
  public static boolean removeAllFromSet(Set<?> set, Collection<?> collection) {
      Objects.requireNonNull(collection);
      // Unwrapping first means the size comparison and the contains calls use the backing
      // collection.
      if (collection instanceof CollectionView) {
          collection = ((CollectionView) collection).delegate();
      }
      // When the other collection is a larger set, walk this set and ask the other one instead.
      if (collection instanceof Set && collection.size() > set.size()) {
          boolean changed = false;
          for (Iterator<?> i = set.iterator(); i.hasNext(); ) {
              Object element = i.next();
              if (collection.contains(element)) {
                  i.remove();
                  changed = true;
              }
          }
          return changed;
      } else {
          // Duplicates in the collection are harmless because a repeated remove returns false.
          return removeAllFromIterator(set, collection.iterator());
      }
  }

  /**
   * Removes every element the iterator yields from the set and returns whether the set changed.
   */
  public static boolean removeAllFromIterator(
      Set<?> set, Iterator<?> iterator) {
      boolean changed = false;
      while (iterator.hasNext()) {
          // Using |= keeps an earlier true, and it does not short-circuit, so every element is
          // still removed.
          changed |= set.remove(iterator.next());
      }
      return changed;
  }

    /**
     * Passes only when 0 <= start <= end <= size. Example: start 2, end 5, size 4 gives "end index
     * (5) must not be greater than size (4)".
     */
    public static void checkFromToIndex(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            String message;
            // A bad start is reported first, even when end is also out of range.
            if (start < 0 || start > size) {
                message = badPositionMessage(start, size, "start index");
            } else if (end < 0 || end > size) {
                message = badPositionMessage(end, size, "end index");
            } else {
                // end < start
                message = Formats.format("end index (%s) must not be less than start index (%s)", end, start);
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Throws an {@link IllegalStateException} if the given expression is false.
     *
     * @param expression a Boolean expression
     * @param errorMessage the exception message to use if the check fails
     * @throws IllegalStateException if {@code expression} is false
     */
    public static void checkState(boolean expression, @CheckForNull Object errorMessage) {
        if (!expression) {
            // errorMessage must be a String or null, or the cast throws ClassCastException.
            throw new IllegalStateException((String) errorMessage);
        }
    }

  /**
   * Expects an index outside [0, size]. A non-negative index with a negative size throws instead
   * of returning a message.
   */
  public static String badPositionMessage(int index, int size, String desc) {
    if (index < 0) {
      return Formats.format("%s (%s) must not be negative", desc, index);
    } else if (size < 0) {
      throw new IllegalArgumentException("negative size: " + size);
    } else { // index > size
      return Formats.format("%s (%s) must not be greater than size (%s)", desc, index, size);
    }
  }

}
