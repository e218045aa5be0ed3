// Backend stand-in (test and development use only): a failed request, answered with the error body
// the app parses into ErrorResponse, {"Description": "...", "Code": <int>, "Id": <int>}, and a non-2xx
// status. The texts of the constructors below are the ones the app's ApiException checks look for.
// Most errors get a running Id; the few the app tells apart by their Id carry a fixed one
// (USER_EXISTS_ID: SignUpCredentialsFragment offers to sign in instead).
package backend;

final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    /** The Id of "a user already exists" (creating a user, finding an employee who has one). */
    static final int USER_EXISTS_ID = 12046;

    final int status;
    final int code;
    /** A fixed error Id, or null for a running one. */
    final Integer id;

    ApiError(int status, int code, String description) {
        this(status, code, description, null);
    }

    ApiError(int status, int code, String description, Integer id) {
        super(description);
        this.status = status;
        this.code = code;
        this.id = id;
    }

    ApiError(int status, String description) {
        this(status, status, description);
    }

    /** Id 12046: the online user (or the employee's online account) exists already. */
    static ApiError userExists(String description) {
        return new ApiError(400, 400, description, USER_EXISTS_ID);
    }

    static ApiError badRequest(String description) {
        return new ApiError(400, description);
    }

    static ApiError badField(String field) {
        return new ApiError(400, "Invalid value for field '" + field + "'.");
    }

    static ApiError missing(String field) {
        return new ApiError(400, "Missing required field '" + field + "'.");
    }

    static ApiError notFound(String what) {
        return new ApiError(404, what + " not found.");
    }

    static ApiError unauthorized() {
        return new ApiError(401, "Unauthorized");
    }

    static ApiError forbidden(String description) {
        return new ApiError(403, description);
    }

    /** isTimeOutException: the session or the handshake has run out (Reason Code 1203 or 1304). */
    static ApiError timeOut(int reasonCode) {
        return new ApiError(401, "Authentication time out (Reason Code: " + reasonCode + ").");
    }

    /** isUserLocked: Code 500, 401 or 403 and this text. */
    static ApiError locked(int status) {
        return new ApiError(status, "User account is locked out.");
    }

    /** isTooManyAttempts and isUserLocked at once: Code 403. */
    static ApiError tooManyAttempts() {
        return new ApiError(403, "Too many attempts. User account is locked out.");
    }

    /** isConfirmationCodeDoesntMatch: Code 500 and "OTP doesn't match" or "OTPEmail doesn't match". */
    static ApiError codeMismatch(boolean email) {
        return new ApiError(500, email ? "OTPEmail doesn't match." : "OTP doesn't match.");
    }

    /** isExceedNumber. */
    static ApiError exceedNumber() {
        return new ApiError(500, "Exceed number of one-time code requests. Try again later.");
    }
}
