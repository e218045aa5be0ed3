package app.exceptions;

import android.os.RemoteException;

public class OperationCanceledException extends RuntimeException {

    public OperationCanceledException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * kind is ignored here, and the exception carries no message and no cause.
     */
    public OperationCanceledException(int kind) {
        super();
    }

    // Every kind except 2 falls back to a default message when none is given.
    public OperationCanceledException(String message, int kind) {
        super(kind != 2 && message == null ? "The operation has been canceled." : message);
    }

    public OperationCanceledException(RemoteException cause) {
        super(cause);
    }
}
