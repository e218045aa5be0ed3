// Stand-in for the Google Pay Passes save request, whose library the registry does not serve: it
// only carries the loyalty object to save.
package com.google.android.gms.wallet;

public final class CreateWalletObjectsRequest {
    LoyaltyWalletObject loyaltyWalletObject;

    private CreateWalletObjectsRequest() {
    }

    public static Builder newBuilder() {
        return new CreateWalletObjectsRequest().new Builder();
    }

    public final class Builder {
        private Builder() {
        }

        public Builder setLoyaltyWalletObject(LoyaltyWalletObject loyaltyWalletObject) {
            CreateWalletObjectsRequest.this.loyaltyWalletObject = loyaltyWalletObject;
            return this;
        }

        public CreateWalletObjectsRequest build() {
            return CreateWalletObjectsRequest.this;
        }
    }
}
