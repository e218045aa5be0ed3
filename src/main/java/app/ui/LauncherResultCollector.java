package app.ui;

import app.ui2.ActivityResultParams;

@jb.e_2(c = "com.zenrador.fismobile.util.ViewUtilsKt$registerLauncher$1$1", f = "ViewUtils.kt", l = {}, m = "invokeSuspend")
public final class LauncherResultCollector extends jb.h_2 implements ob.p_2 {
    public final ActivityResultParams result;
    public final ob.l_2 callback;

    @Override
    public Object i(Object p1, Object p2) {
        return ((LauncherResultCollector) m(p1, (hb.d_2<?>) p2)).p(db.o_2.a);
    }

    @Override
    public final Object p(Object result1) {
        e7.j_2.q(result1);
        ActivityResultParams result = this.result;
        // Unsuccessful results are dropped; the callback only ever receives the value of a
        // successful result.
        if (result.success) {
            callback.k(result.value);
        }
        return db.o_2.a;
    }

    public LauncherResultCollector(ActivityResultParams result, ob.l_2 callback, hb.d_2 completion) {
        super(2, completion);
        this.result = result;
        this.callback = callback;
    }

    // Each call builds a new collector around the same result and callback, bound to the given
    // completion.
    @Override
    public final hb.d_2<db.o_2> m(Object value, hb.d_2<?> completion) {
        return (hb.d_2<db.o_2>) (hb.d_2) new LauncherResultCollector(result, callback, completion);
    }
}
