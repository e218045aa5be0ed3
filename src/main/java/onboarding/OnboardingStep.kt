package onboarding

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IdRes
import com.bpc.fismobile.R

/**
 * A step of the first-run onboarding, with the destination of the onboarding graph that does it.
 * The home screen hands the remaining steps to the onboarding activity as parcels.
 */
enum class OnboardingStep(@IdRes val destinationId: Int) : Parcelable {
    SignUpForAlerts(R.id.message_settings_graph),
    AddMobilePhone(R.id.opportunity_add_mobile_phone_graph),
    AddEmailAddress(R.id.opportunity_add_email_address_graph),
    EnableLocationTracking(R.id.find_location_fragment),
    AttachInsuranceCarrier(R.id.insurance_carrier_graph),
    AddCondition(R.id.chronic_conditions_selector_fragment),
    SwitchToDirectDeposit(R.id.profile_withdrawal_account_fragment),
    SetUpMedicalCabinet(R.id.onboarding_medicine_cabinet_prompt_fragment),
    AlmostDone(R.id.almost_done_fragment);

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OnboardingStep> {
            override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<OnboardingStep>(size)
        }
    }
}
