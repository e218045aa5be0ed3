/*
 * Abstract binder stub base for the BarcodeDetectorCreator interface, carrying a zero
 * DEFAULT_VALUE constant.
 */
package app.model;

public abstract class BarcodeConstants extends BinderStub implements BarcodeDetectorCreator {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }
}
