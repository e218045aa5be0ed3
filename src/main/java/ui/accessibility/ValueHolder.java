/*
 * Final reference to one value of any type, null allowed.
 */
package ui.accessibility;

public class ValueHolder {
   public final Object value;

   public ValueHolder(Object value) {
      this.value = value;
   }
}
