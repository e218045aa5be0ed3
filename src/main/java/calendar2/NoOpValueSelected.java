package calendar2;

public final class NoOpValueSelected extends pb.j_2 implements ob.l_2 {
        public static final NoOpValueSelected INSTANCE = new NoOpValueSelected();

        public NoOpValueSelected() {
            super(1);
        }

        /**
         * The argument must be a Number: any other type fails the cast, and null fails unboxing.
         */
        @Override
        public Object k(Object p1) {
            invoke(((Number) (p1)).intValue());
            return db.o_2.a;
        }

        public final void invoke(int p1) { }
    }
