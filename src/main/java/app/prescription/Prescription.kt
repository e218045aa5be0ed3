/*
 * Holds one prescription's editable values as observable fields for data binding and converts them
 * to an ApiPrescription. isSubmitEnabled is derived from price and days, while toApiPrescription
 * reads all current values each time it is called.
 */
package app.prescription

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import com.zenrador.fismobile.api.ApiDrug
import com.zenrador.fismobile.api.ApiPrescription

data class Prescription(
    @JvmField var actionMode: ActionMode = ActionMode.ADD,
    @JvmField var prescriptionId: String? = null,
    @JvmField val prescriptionDrug: ObservableField<ApiDrug> = ObservableField(),
    @JvmField val prescriptionPrice: ObservableDouble = ObservableDouble(),
    @JvmField val prescriptionDays: ObservableField<String> = ObservableField(),
    @JvmField val isGenericDrug: ObservableBoolean = ObservableBoolean(),
    val isSubmitEnabled: ObservableBoolean = object : ObservableBoolean(
        prescriptionPrice,
        prescriptionDays,
    ) {
        /**
         * True only when price is above zero and days is neither null nor empty; the dependencies
         * passed to the constructor make bindings re-read it when either changes.
         */
        override fun get(): Boolean {
            return prescriptionPrice.get() > 0 && !prescriptionDays.get()
                .isNullOrEmpty()
        }
    },
) {
    // Returns null when no drug is set; otherwise the drug copy is typed Generic or Brand from
    // isGenericDrug, and days text that is not an integer, such as "5d", becomes 0.
    fun toApiPrescription(): ApiPrescription? {
        return prescriptionDrug.get()
            ?.copy(
                type = if (isGenericDrug.get()) {
                    "Generic"
                } else {
                    "Brand"
                },
            )
            ?.let { drug ->
                ApiPrescription(
                    price = prescriptionPrice.get(),
                    days = prescriptionDays.get()
                        ?.let { it.toIntOrNull() }
                        ?: 0,
                    drug = drug,
                    id = prescriptionId,
                )
            }
    }
}
