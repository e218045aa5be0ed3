/*
 * Immutable pair of a search-employee response and the flow type it goes with, with value-style
 * equals, hashCode and toString.
 */
package signup;

import com.zenrador.fismobile.model.signup.SearchEmployeeResponse;

public final class ParametrizedSearchEmployeeResponse {
    public final SearchEmployeeResponse response;
    public final FlowType flowType;

    public ParametrizedSearchEmployeeResponse(SearchEmployeeResponse response, FlowType flowType) {
        super();
        this.response = response;
        this.flowType = flowType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ParametrizedSearchEmployeeResponse)) {
            return false;
        } else {
            ParametrizedSearchEmployeeResponse that = (ParametrizedSearchEmployeeResponse)other;
            // areEqual handles null on either side, so two pairs with null responses can be equal;
            // the flow types are enum constants and compare by identity.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.response, that.response)) {
                return false;
            } else {
                return this.flowType == that.flowType;
            }
        }
    }

    @Override
    public int hashCode() {
        // A null response hashes as 0, so with a null response the result is just 0 * 31 plus the
        // flow type's hash.
        int result = this.response == null ? 0 : this.response.hashCode();
        result = result * 31 + this.flowType.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ParametrizedSearchEmployeeResponse(response=" + this.response + ", flowType=" + this.flowType + ")";
    }
}
