/*
 * Ways a verification code can be delivered, with NONE as the starting choice.
 */
package signup;

public enum DeliveryMethod2 {
    SMS,
    EMAIL,
    BOTH,
    NONE;
}
