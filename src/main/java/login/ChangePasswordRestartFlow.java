package login;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.fragment.login.ChangePasswordFragment;

import app.ui.support.CommonUtilsKt;
import app.ui.ViewExtensionsKt;
import app.utils.AppUtilsKt;

@jb.e_2(c = "com.zenrador.fismobile.fragment.login.ChangePasswordFragment$restartFlow$1", f = "ChangePasswordFragment.kt", l = {}, m = "invokeSuspend")
public final class ChangePasswordRestartFlow extends jb.h_2 implements ob.p_2 {
    public final ChangePasswordFragment fragment;

    public ChangePasswordRestartFlow(ChangePasswordFragment changePasswordFragment, hb.d_2<? super ChangePasswordRestartFlow> continuation) {
        super(2, (hb.d_2) continuation);
        this.fragment = changePasswordFragment;
    }

    @Override
    public final hb.d_2<db.o_2> m(Object obj, hb.d_2<?> continuation) {
        // Each call builds a new instance bound to the given continuation; the fragment is the
        // only state carried over.
        return (hb.d_2<db.o_2>) (hb.d_2) new ChangePasswordRestartFlow(this.fragment, (hb.d_2) continuation);
    }

    @Override
    public Object i(Object obj, Object continuation) {
        db.o_2 unit = db.o_2.a;
        new ChangePasswordRestartFlow(this.fragment, (hb.d_2) continuation).p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        e7.j_2.q(obj);
        // Sent before any back-stack change. The "MFA" result carries restartMfaFlow = true.
        AppUtilsKt.sendFragmentResult(this.fragment, "MFA", CommonUtilsKt.toBundle(new db.g_2[]{new db.g_2<>("restartMfaFlow", Boolean.TRUE)}));
        // Sign-up is tried before sign-in, and each pop keeps the target on the stack. If neither
        // is found, only one entry is popped.
        if (ViewExtensionsKt.tryNavigate(this.fragment, R.id.sign_up_fragment)) {
            ViewExtensionsKt.popBackStackTo(this.fragment, R.id.sign_up_fragment, false);
        } else {
            if (ViewExtensionsKt.tryNavigate(this.fragment, R.id.sign_in_fragment)) {
                ViewExtensionsKt.popBackStackTo(this.fragment, R.id.sign_in_fragment, false);
            } else {
                ViewExtensionsKt.popBackStack(this.fragment);
                return db.o_2.a;
            }
        }
        return db.o_2.a;
    }
}
