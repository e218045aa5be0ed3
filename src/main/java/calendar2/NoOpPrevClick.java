/*
 * Shared do-nothing default for prevClick; invoking it just returns Unit.
 */
package calendar2;

public final class NoOpPrevClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public static final NoOpPrevClick INSTANCE = new NoOpPrevClick();

        public NoOpPrevClick() {
            super(0);
        }

        @Override
        public Object invoke() {
            return kotlin.Unit.INSTANCE;
        }
    }
