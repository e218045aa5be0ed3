/*
 * Adapts any Iterator to AbstractElementIterator by handing it to the superclass.
 */
package app.model;

import java.util.Iterator;

public final class IteratorWrapper extends AbstractElementIterator {
  public IteratorWrapper(Iterator wrapped) {
    super(wrapped);
  }
}
