package app.profile.viewmodel;

/**
 * Fields of the profile form that can have an error.
 *
 * @see ProfileEditViewModel#fieldErrors
 */
public enum ProfileFieldError {
    /**
     * Each constant names one form field; the SHIPPING_ ones belong to the separate shipping
     * address.
     */
    EMAIL_ERROR,
    PHONE_ERROR,
    ADDRESS_ERROR,
    CITY_ERROR,
    STATE_ERROR,
    ZIP_ERROR,
    SHIPPING_ADDRESS_ERROR,
    SHIPPING_CITY_ERROR,
    SHIPPING_STATE_ERROR,
    SHIPPING_ZIP_ERROR,
}
