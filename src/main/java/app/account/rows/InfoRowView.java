/*
 * Shows one label/value pair taken from a DisplayableField in a horizontal row. When the field has
 * a thumb drawable, it is placed left of the label text. If the label is also empty, the value is
 * changed to wrap its content and align to the start with half a margin of left padding.
 * getFieldInfo turns the two current texts back into a DisplayableField whose other four parts are
 * null.
 */
package app.account.rows;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import databinding.AccountInfoRowBinding;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.model.account.DisplayableField;

import kotlin.jvm.internal.Intrinsics;

public final class InfoRowView 
extends LinearLayout {

    public final AccountInfoRowBinding binding;

    public InfoRowView(Context context, DisplayableField fieldInfo) {
        super(context, null, 0, 0);
        Intrinsics.checkNotNullParameter(fieldInfo, "fieldInfo");
        AccountInfoRowBinding inflate = AccountInfoRowBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");
        // The binding must be stored before setFieldInfo runs, because that method writes through
        // this.binding.
        this.binding = inflate;
        this.setFieldInfo(fieldInfo);
        Drawable thumb = fieldInfo.getThumb(context);
        if (thumb != null) {
            inflate.infoField.setCompoundDrawablesWithIntrinsicBounds(thumb, null, null, null);
            boolean labelEmpty = fieldInfo.getLabel().length() == 0;
            if (labelEmpty) {
                TextView infoValue = inflate.infoValue;
                // -2 is WRAP_CONTENT. A weightSum of 0 makes LinearLayout use the sum of its
                // children's weights, and alignment 2 is TEXT_START.
                infoValue.getLayoutParams().width = -2;
                this.setWeightSum(0.0f);
                infoValue.setTextAlignment(2);
                Resources resources = infoValue.getResources();
                int halfMargin = resources.getDimensionPixelSize(R.dimen.half_margin);
                infoValue.setPadding(halfMargin, 0, 0, 0);
            }
        }
    }

    private final DisplayableField getFieldInfo() {
        CharSequence charSequence = this.binding.infoField.getText();
        Intrinsics.checkNotNullExpressionValue(charSequence, "binding.infoField.text");
        CharSequence charSequence2 = this.binding.infoValue.getText();
        Intrinsics.checkNotNullExpressionValue(charSequence2, "binding.infoValue.text");
        return new DisplayableField(charSequence, charSequence2, null, null, null, null);
    }

    private final void setFieldInfo(DisplayableField displayableField) {
        this.binding.infoField.setText(displayableField.getLabel());
        this.binding.infoValue.setText(displayableField.getValue());
    }
}
