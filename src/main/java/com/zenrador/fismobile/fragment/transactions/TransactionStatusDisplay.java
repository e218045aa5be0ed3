/*
 * Maps a transaction's status and its claim status to one of six display entries, each holding
 * four Android resource ids: a status caption, a filter caption, an icon and a sticker color.
 * Companion.fromStatuses picks the entry, and callers then read the ids through the getters.
 * getCaptionText turns the filter caption into text through the application singleton.
 */
package com.zenrador.fismobile.fragment.transactions;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.SmartHsaApplication;
import com.zenrador.fismobile.model.transaction.FXClaimStatusEnum;
import com.zenrador.fismobile.model.transaction.TransactionStatus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Constructor argument order is status caption, filter caption, icon, sticker color, so swapping
 * the first two changes what lists and filters show.
 */
public enum TransactionStatusDisplay {
    /**
     * APPROVED shows the posted caption but shares its filter caption, icon and color with
     * AUTHORIZED.
     */
    APPROVED(R.string.posted, R.string.approved_posted, R.drawable.ic_approved, R.color.status_approved),
    AUTHORIZED(R.string.authorized, R.string.approved_posted, R.drawable.ic_approved, R.color.status_approved),
    DENIED(R.string.denied, R.string.denied, R.drawable.ic_denied, R.color.status_denied),
    PENDING(R.string.processing, R.string.processing, R.drawable.ic_pending, R.color.status_pending),
    UNKNOWN(R.string.unknown, R.string.unknown, R.drawable.ic_warning, R.color.status_action_required),
    /**
     * fromStatuses never returns this entry, so it is reached only by naming it directly.
     */
    ACTION_REQUIRED(R.string.action_required, R.string.action_required, R.drawable.ic_warning, R.color.status_action_required);
    
    /**
     * Holds the factory method as the static entry point; the constructor argument is ignored, so
     * null is passed.
     */
    public static final Companion Companion = new Companion(null);
    private final int statusCaption;
    private final int filterCaption;
    private final int statusIcon;
    private final int stickerColor;

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
        }

        // The claim status decides first; the transaction status is used only when it gives UNKNOWN.
        public final TransactionStatusDisplay fromStatuses(TransactionStatus status, FXClaimStatusEnum fxClaimStatus) {
            Intrinsics.checkNotNullParameter(status, "status");
            Intrinsics.checkNotNullParameter(fxClaimStatus, "fxClaimStatus");
            // UNKNOWN is both the start value and the signal that the claim status decided
            // nothing.
            TransactionStatusDisplay statusDisplay = TransactionStatusDisplay.UNKNOWN;
            // NONE skips the claim switch, and any claim status not listed below also leaves
            // UNKNOWN in place.
            if (fxClaimStatus != FXClaimStatusEnum.NONE) {
                switch (fxClaimStatus) {
                    case APPROVED:
                    case APPLIED_TO_DEDUCTIBLE:
                    case REVERSED:
                    case OVERPAID:
                    case PARTIALLY_APPROVED:
                    case PARTIALLY_PAID:
                    case PAID:
                        statusDisplay = TransactionStatusDisplay.APPROVED;
                        break;
                    case ELIGIBLE_FOR_REIMBURSEMENT:
                        statusDisplay = TransactionStatusDisplay.PENDING;
                        break;
                    case DENIED:
                        statusDisplay = TransactionStatusDisplay.DENIED;
                        break;
                }
            }
            // Example: claim DENIED with status POSTED returns DENIED, because the claim match
            // ends the method here.
            if (statusDisplay != TransactionStatusDisplay.UNKNOWN) {
                return statusDisplay;
            }
            // Several statuses with negative-sounding names map to PENDING (INSUFFICIENT,
            // INELIGIBLE), and ONHOLD maps to APPROVED.
            switch (status) {
                case PENDING:
                case PROCESSING:
                case NEW:
                case INSUFFICIENT:
                case INSUFFICIENT_DOCUMENTATION:
                case INELIGIBLE:
                case PENDED:
                case ELIGIBLE_FOR_REIMBURSEMENT:
                    return TransactionStatusDisplay.PENDING;
                case APPROVED:
                case POSTED:
                case ONHOLD:
                case OFFSET:
                case RESOLVED:
                case RESOLVED_EMPLOYEE_PAY:
                case DEDUCTIBLE:
                case APPLIED_TO_DEDUCTIBLE:
                case OVERPAID:
                case PARTIALLY_APPROVED:
                case PARTIALLY_PAID:
                case REVERSED:
                case PAID:
                    return TransactionStatusDisplay.APPROVED;
                case INELIGIBLE_PARTIALLY_OFFSET:
                case OVERPAYMENT:
                case DENIED:
                    return TransactionStatusDisplay.DENIED;
                case AUTHORIZED:
                    return TransactionStatusDisplay.AUTHORIZED;
                // statusDisplay is still UNKNOWN here, so an unlisted status with claim NONE
                // yields UNKNOWN.
                default:
                    return statusDisplay;
            }
        }
    }

    private TransactionStatusDisplay(int statusCaption, int filterCaption, int statusIcon, int stickerColor) {
        this.statusCaption = statusCaption;
        this.filterCaption = filterCaption;
        this.statusIcon = statusIcon;
        this.stickerColor = stickerColor;
    }

    public final int getFilterCaption() {
        return this.filterCaption;
    }

    public final int getStatusCaption() {
        return this.statusCaption;
    }

    public final int getStatusIcon() {
        return this.statusIcon;
    }

    public final int getStickerColor() {
        return this.stickerColor;
    }

    /**
     * The filter caption as text, so statuses that share a filter caption group under one entry.
     */
    public final String getCaptionText() {
        // Needs the application instance to exist; APPROVED and AUTHORIZED both give the
        // approved_posted text.
        return SmartHsaApplication.getInstance().getString(this.filterCaption);
    }
}
