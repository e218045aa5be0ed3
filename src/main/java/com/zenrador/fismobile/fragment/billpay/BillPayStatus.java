/*
 * Maps each bill pay status to the three resources used to display it: a caption string, an icon
 * drawable and a sticker color.
 */
package com.zenrador.fismobile.fragment.billpay;

import com.bpc.fismobile.R;

public enum BillPayStatus {
    /**
     * The constructor argument order is caption, icon, color.
     */
    SCHEDULED(R.string.scheduled, R.drawable.ic_pending, R.color.status_pending),
    /**
     * FAILED uses the denied icon and the denied status color.
     */
    FAILED(R.string.failed, R.drawable.ic_denied, R.color.status_denied);

    private final int statusCaption;
    private final int statusIcon;
    private final int stickerColor;

    private BillPayStatus(int statusCaption, int statusIcon, int stickerColor) {
        this.statusCaption = statusCaption;
        this.statusIcon = statusIcon;
        this.stickerColor = stickerColor;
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
}
