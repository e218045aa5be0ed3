/*
 * Lists phone numbers as tappable rows. Each row shows its number formatted for display, and a tap
 * hands the raw string to the callback given at construction through an ActionClickListener.
 * phones is a plain field that may be null; getItemCount then reports no rows, and binding
 * tolerates positions past the end.
 */
package app.quanotix.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.text.StringsKt;

import com.bpc.fismobile.R;

import databinding.ViewQuanoTixPhonesAdapterItemBinding;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.ActionClickListener;

public final class PhonesAdapter extends RecyclerView.Adapter {

    public List<String> phones;
    public final Function1<String, Unit> onPhoneClicked;

    public static final class PhoneViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE;
        public final ViewQuanoTixPhonesAdapterItemBinding binding;

        static {
            DEFAULT_VALUE = 0;
        }

        public PhoneViewHolder(ViewQuanoTixPhonesAdapterItemBinding viewQuanoTixPhonesAdapterItemBinding) {
            super(viewQuanoTixPhonesAdapterItemBinding.getRoot());
            this.binding = viewQuanoTixPhonesAdapterItemBinding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewQuanoTixPhonesAdapterItemBinding inflate = (ViewQuanoTixPhonesAdapterItemBinding) DataBindingUtil.inflate(
                inflater, R.layout.view_find_care_phones_adapter_item, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay…          false\n        )");
        return new PhoneViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PhoneViewHolder holder = (PhoneViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getOrNull yields null for a position past the end, and a null list yields null directly.
        final String rawPhone = this.phones == null ? null : CollectionsKt.getOrNull(this.phones, position);
        final Function1<String, Unit> onClick = this.onPhoneClicked;
        // The callback is checked for null on every bind; a null callback throws here.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        
        // A null or whitespace-only number leaves the displayed text null.
        boolean isBlank = rawPhone == null || StringsKt.isBlank(rawPhone);
        String phone = null;
        if (!isBlank) {
            // Ten-digit numbers are shown as (XXX) XXX-XXXX
            if (rawPhone.length() == 10) {
                // For example, 5551234567 splits into 555, 123 and 4567 and shows as (555)
                // 123-4567. The check counts characters, not digits, so any ten-character string
                // is split this way.
                String substring = rawPhone.substring(0, 3);
                Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                String substring2 = rawPhone.substring(3, 6);
                Intrinsics.checkNotNullExpressionValue(substring2, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                String substring3 = rawPhone.substring(6);
                Intrinsics.checkNotNullExpressionValue(substring3, "(this as java.lang.String).substring(startIndex)");
                phone = "(" + substring + ") " + substring2 + "-" + substring3;
            }else {
                // Other lengths, such as 7 or 11 characters, are shown unchanged.
                phone = rawPhone;
            }
            
        }
        TextView textView = holder.binding.phoneText;
        textView.setText(phone);
        // The tap passes the raw string, not the formatted one, so a blank or null number still
        // reaches the callback.
        holder.binding.phoneText.setOnClickListener(new ActionClickListener(onClick, rawPhone, 1));
    }

    public PhonesAdapter(Function1<? super String, Unit> function1) {
        this.onPhoneClicked = (Function1<String, Unit>) function1;
    }

    @Override
    public int getItemCount() {
        // No rows while phones is null.
        return this.phones == null ? 0 : this.phones.size();
    }
}
