/*
 * Inflates real app layouts through data binding and checks that the generated mapper returns the
 * matching binding class, attaches it to the root, handles merged layouts given as view arrays,
 * resolves qualified tags back to layout ids, and fails with a specific message when the tag is
 * absent or names another layout.
 */
package com.zenrador.fismobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TableLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import com.bpc.fismobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.databinding.SavingsSummaryBinding;
import databinding.CalendarDaysViewBinding;
import databinding.FragmentFaqBinding;

/** The app's mapper picks a layout's binding class by the root's tag, and rejects other tags. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataBinderMapperImplTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void taggedRootsGetTheBindingOfTheirLayout() {
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewDataBinding faq = DataBindingUtil.inflate(inflater, R.layout.fragment_faq, null, false);
        assertTrue(faq instanceof FragmentFaqBinding);
        // The binding stays attached to its root, so looking it up from the root returns the same
        // instance.
        assertSame(faq, DataBindingUtil.getBinding(faq.getRoot()));
        // The binding's class name need not follow the layout's name.
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.drug_order_savings_template, null, false)
                instanceof SavingsSummaryBinding);

        // A merged layout: its views go into the parent, and the first of them carries the tag.
        View days = ((ViewGroup) inflater.inflate(R.layout.calendar_days_view, new TableLayout(context))).getChildAt(0);
        // Passing just the tagged first view is enough for the mapper to choose the binding.
        ViewDataBinding fromArray = mapper.getDataBinder(null, new View[] {days}, R.layout.calendar_days_view);
        assertTrue(fromArray instanceof CalendarDaysViewBinding);
        assertSame(days, fromArray.getRoot());
        // A tag with a qualifier folder and the _0 suffix still maps back to the plain layout id.
        assertEquals(R.layout.fragment_sign_in, mapper.getLayoutId("layout-sw600dp/fragment_sign_in_0"));
    }

    @Test
    public void missingOrWrongTagIsRejected() {
        View view = new FrameLayout(context);
        // An untagged view fails with a plain RuntimeException.
        RuntimeException missing = assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, view, R.layout.fragment_faq));
        assertEquals("view must have a tag", missing.getMessage());

        view.setTag("layout/fragment_home_0");
        // A tag naming another layout fails differently, with a message giving both the expected
        // layout and the tag received.
        IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, view, R.layout.fragment_faq));
        assertEquals("The tag for fragment_faq is invalid. Received: layout/fragment_home_0", wrong.getMessage());
    }
}
