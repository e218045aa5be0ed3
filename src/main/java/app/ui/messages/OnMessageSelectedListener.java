package app.ui.messages;

import com.zenrador.fismobile.model.communications.CommunicationItem;

/**
 * Told when the user opens a message of a message list.
 */
public interface OnMessageSelectedListener {
    void onMessageSelected(CommunicationItem message);
}
