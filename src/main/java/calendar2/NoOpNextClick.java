/*
 * Shared do-nothing default for nextClick; invoking it just returns Unit.
 */
package calendar2;

public final class NoOpNextClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public static final NoOpNextClick INSTANCE = new NoOpNextClick();

        public NoOpNextClick() {
            super(0);
        }

        @Override
        public Object invoke() {
            return kotlin.Unit.INSTANCE;
        }
    }
