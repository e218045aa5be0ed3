/*
 * Shared do-nothing default for headerClick; it takes no arguments and returns Unit.
 */
package calendar2;

public final class NoOpHeaderClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public static final NoOpHeaderClick INSTANCE = new NoOpHeaderClick();

        public NoOpHeaderClick() {
            super(0);
        }

        @Override
        public Object invoke() {
            return kotlin.Unit.INSTANCE;
        }
    }
