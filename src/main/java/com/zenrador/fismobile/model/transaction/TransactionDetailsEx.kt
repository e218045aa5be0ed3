/*
 * Holds one claim transaction's amounts, split into requested and reimbursed parts for each cost
 * category, and derives totals from them. The requested and reimbursed sums go through BigDecimal,
 * built from each Double's string form, and responsibility is their difference. Resubmit
 * eligibility combines a Double-based remaining amount with the claim line, the display type and
 * the status. Instances cross component boundaries as Parcelable, so writeToParcel and
 * CREATOR.createFromParcel must keep the same field order and encodings.
 */
package com.zenrador.fismobile.model.transaction

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date

data class TransactionDetailsEx(
        val amount: Double,
        val aboveRCAmtReimbursed: Double,
        val aboveRCAmtRequested: Double,
        val benefitMaxMetAmtReimbursed: Double,
        val benefitMaxMetAmtRequested: Double,
        val claimLine: Int?,
        val coinsuranceAmtReimbursed: Double,
        val coinsuranceAmtRequested: Double,
        val copayAmtRequested: Double,
        val copayAmtReimbursed: Double,
        val deductibleAmtRequested: Double,
        val deductibleAmtReimbursed: Double,
        val excessAmtReimbursed: Double,
        val excessAmtRequested: Double,
        val externalClaimID: String?,
        val fxClaimStatus: FXClaimStatusEnum,
        val fxClaimDisplayType: EFxClaimDisplayType,
        val outOfPocketAmt: Double,
        val notCoveredAmtReimbursed: Double,
        val notCoveredAmtRequested: Double,
        val serviceEndDate: Date?,
        val txnAmtOrig: Double) : Parcelable {

    /**
     * A null claim line and a claim line of 0 both count as absent.
     */
    val hasClaimLine: Boolean
        get() = (this.claimLine ?: 0) != 0

    /**
     * Building each BigDecimal from toString keeps the short decimal form, so 0.1 adds as exactly
     * 0.1 rather than its binary expansion; the sum covers the seven requested categories.
     */
    private val requested: BigDecimal
        get() = BigDecimal(this.deductibleAmtRequested.toString()).add(BigDecimal(this.coinsuranceAmtRequested.toString()))
                .add(BigDecimal(this.copayAmtRequested.toString()))
                .add(BigDecimal(this.benefitMaxMetAmtRequested.toString()))
                .add(BigDecimal(this.excessAmtRequested.toString()))
                .add(BigDecimal(this.aboveRCAmtRequested.toString()))
                .add(BigDecimal(this.notCoveredAmtRequested.toString()))

    val reimbursed: BigDecimal
        get() = BigDecimal(this.deductibleAmtReimbursed.toString()).add(BigDecimal(this.coinsuranceAmtReimbursed.toString()))
                .add(BigDecimal(this.copayAmtReimbursed.toString()))
                .add(BigDecimal(this.benefitMaxMetAmtReimbursed.toString()))
                .add(BigDecimal(this.excessAmtReimbursed.toString()))
                .add(BigDecimal(this.aboveRCAmtReimbursed.toString()))
                .add(BigDecimal(this.notCoveredAmtReimbursed.toString()))

    /**
     * Requested minus reimbursed, for example 100.00 - 80.50 = 19.50; it goes negative when the
     * reimbursed total exceeds the requested total.
     */
    val responsibility: BigDecimal
        get() = this.requested.subtract(this.reimbursed)

    /**
     * Plain Double arithmetic that can carry binary rounding, for example (150.0 - 100.0) - 20.0 =
     * 30.0.
     */
    val remainingResponsibility: Double
        get() = (this.txnAmtOrig - this.amount) - this.outOfPocketAmt

    /**
     * All four checks must pass: a positive remaining amount, a nonzero claim line, LINE display
     * and a status other than NONE.
     */
    fun isResubmitEligible(): Boolean {
        return this.remainingResponsibility > 0.0 &&
                this.hasClaimLine &&
                this.fxClaimDisplayType == EFxClaimDisplayType.LINE &&
                this.fxClaimStatus != FXClaimStatusEnum.NONE
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(amount)
        out.writeDouble(aboveRCAmtReimbursed)
        out.writeDouble(aboveRCAmtRequested)
        out.writeDouble(benefitMaxMetAmtReimbursed)
        out.writeDouble(benefitMaxMetAmtRequested)
        // A presence marker precedes the claim line value; only the marker is written when it is null
        if (claimLine == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(claimLine)
        }
        out.writeDouble(coinsuranceAmtReimbursed)
        out.writeDouble(coinsuranceAmtRequested)
        out.writeDouble(copayAmtRequested)
        out.writeDouble(copayAmtReimbursed)
        out.writeDouble(deductibleAmtRequested)
        out.writeDouble(deductibleAmtReimbursed)
        out.writeDouble(excessAmtReimbursed)
        out.writeDouble(excessAmtRequested)
        // The external claim ID may be null, and writeString and readString carry a null through.
        out.writeString(externalClaimID)
        // Enums are stored by name and restored with valueOf, which throws if the stored name
        // matches no constant.
        out.writeString(fxClaimStatus.name)
        out.writeString(fxClaimDisplayType.name)
        out.writeDouble(outOfPocketAmt)
        out.writeDouble(notCoveredAmtReimbursed)
        out.writeDouble(notCoveredAmtRequested)
        // Date is Serializable, and a null end date is written and read back as null.
        out.writeSerializable(serviceEndDate)
        out.writeDouble(txnAmtOrig)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionDetailsEx> {
        override fun createFromParcel(parcel: Parcel): TransactionDetailsEx {
            // A parcel holds no field names, so these reads must follow writeToParcel's exact
            // order; moving one read shifts every later value.
            return TransactionDetailsEx(
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    when (parcel.readInt()) {
                        // A marker of 0 means no claim line was written; any other marker means
                        // the next int is the claim line.
                        0 -> null
                        else -> parcel.readInt()
                    },
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString(),
                    FXClaimStatusEnum.valueOf(parcel.readString()!!),
                    EFxClaimDisplayType.valueOf(parcel.readString()!!),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readSerializable() as Date?,
                    parcel.readDouble()
            )
        }


        /**
         * Returns an array of nulls of the requested size, which the Parcelable machinery fills
         * when it reads arrays of this type.
         */
        override fun newArray(size: Int): Array<TransactionDetailsEx?> {
            return arrayOfNulls(size)
        }
    }
}
