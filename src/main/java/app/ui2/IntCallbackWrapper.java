package app.ui2;

public final class IntCallbackWrapper extends pb.j_2 implements ob.l_2 {
   public final ob.l_2<Integer, db.o_2> callback;

   public IntCallbackWrapper(ob.l_2<? super Integer, db.o_2> callback) {
      super(1);
      this.callback = (ob.l_2<Integer, db.o_2>)callback;
   }

   @Override
   public Object k(Object value) {
      // Any Number is accepted and truncated to int, e.g. 2.9 becomes 2.
      int it = ((Number)value).intValue();
      ob.l_2<Integer, db.o_2> listener = this.callback;
      // A null callback is allowed; the value is then dropped.
      if (listener != null) {
         listener.k(it);
      }

      return db.o_2.a;
   }
}
