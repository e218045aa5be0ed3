/*
 * CoroutineRunner subclass whose constructor rejects a null DeviceParametersProvider and then
 * passes it, with the flag true, to the superclass constructor.
 */
package app.quanotix.detail;

import app.service.DeviceParametersProvider;

import kotlin.jvm.internal.Intrinsics;

public class ParametersViewModel<T> extends CoroutineRunner<T> {
   public ParametersViewModel(DeviceParametersProvider parametersProvider) {
      super(requireParametersProvider(parametersProvider), true);
   }

   // Checks the argument before the superclass constructor runs
   private static DeviceParametersProvider requireParametersProvider(DeviceParametersProvider parametersProvider) {
      Intrinsics.checkNotNullParameter(parametersProvider, "parametersProvider");
      return parametersProvider;
   }
}
