package calendar2;

public final class NoOpNextClick extends pb.j_2 implements ob.a_2 {
        /**
         * Shared default for nextClick; calling b() has no effect besides returning db.o_2.a.
         */
        public static final NoOpNextClick INSTANCE = new NoOpNextClick();

        public NoOpNextClick() {
            super(0);
        }

        @Override
        public Object b() {
            return db.o_2.a;
        }
    }
