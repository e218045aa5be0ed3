package calendar2;

public final class NoOpPrevClick extends pb.j_2 implements ob.a_2 {
        /**
         * Shared default for prevClick; calling b() has no effect besides returning db.o_2.a.
         */
        public static final NoOpPrevClick INSTANCE = new NoOpPrevClick();

        public NoOpPrevClick() {
            super(0);
        }

        @Override
        public Object b() {
            return db.o_2.a;
        }
    }
