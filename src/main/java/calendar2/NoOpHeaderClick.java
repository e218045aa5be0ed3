package calendar2;

public final class NoOpHeaderClick extends pb.j_2 implements ob.a_2 {
        /**
         * Shared default for headerClick; calling b() has no effect besides returning db.o_2.a.
         */
        public static final NoOpHeaderClick INSTANCE = new NoOpHeaderClick();

        public NoOpHeaderClick() {
            super(0);
        }

        @Override
        public Object b() {
            return db.o_2.a;
        }
    }
