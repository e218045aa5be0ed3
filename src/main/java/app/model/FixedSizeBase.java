/*
 * Abstract generic base whose constructor takes an element count but stores nothing from it.
 */
package app.model;

public abstract class FixedSizeBase<E> {

    public FixedSizeBase(int number_of_elements) {

    }


}
