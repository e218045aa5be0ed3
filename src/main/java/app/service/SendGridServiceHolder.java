/*
 * Holds one ApiSendGridService, set at construction in a final field.
 */
package app.service;

import com.zenrador.fismobile.api.send_grid.ApiSendGridService;

public final class SendGridServiceHolder {

    public final ApiSendGridService sendGridService;

    public SendGridServiceHolder(ApiSendGridService sendGridService) {
        this.sendGridService = sendGridService;
    }
}
