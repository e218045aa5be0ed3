package accountactivity;

import com.bpc.fismobile.R;

import app.util.o_2;
import ob.l_2;
import app.util2.i_2;
import app.util2.j_2;

/**
 * Holds no state, so the single shared INSTANCE serves every caller. It writes the account
 * activity destination id into builder.b and false into builder.c.
 */
public final class OpenAccountActivityAction extends j_2 implements l_2
{
    public static final OpenAccountActivityAction INSTANCE = new OpenAccountActivityAction();

    public OpenAccountActivityAction() {
        super(1);
    }

    @Override
    public Object k(final Object o) {
        final androidx.navigation.r_2.a_2 builder = (androidx.navigation.r_2.a_2)o;
        i_2.e(builder, "it");
        builder.b = R.id.account_activity_fragment;
        builder.c = false;
        return o_2.a;
    }
}
