/*
 * Shared do-nothing default for valueSelected. The generic entry point still unboxes its argument
 * before calling the empty int overload, so a non-Number argument throws.
 */
package calendar2;

public final class NoOpValueSelected extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public static final NoOpValueSelected INSTANCE = new NoOpValueSelected();

        public NoOpValueSelected() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            invoke(((Number) (p1)).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(int p1) { }
    }
