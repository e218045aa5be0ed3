// Stand-in for the Google Pay Passes loyalty object, whose library the registry does not serve: it
// only holds the fields the Rx savings card sets, because the stand-in wallet saves nothing.
package com.google.android.gms.wallet;

/**
 * Unlike the Play services class, which has a getter for each field, this one has none: the fields
 * are package-private, so nothing outside this package reads them back.
 */
public final class LoyaltyWalletObject {
    String classId;
    String id;
    int state;
    String accountId;
    String issuerName;
    String programName;
    String barcodeType;
    String barcodeValue;

    private LoyaltyWalletObject() {
    }

    public static Builder newBuilder() {
        return new LoyaltyWalletObject().new Builder();
    }

    public final class Builder {
        private Builder() {
        }

        public Builder setClassId(String classId) {
            LoyaltyWalletObject.this.classId = classId;
            return this;
        }

        public Builder setId(String id) {
            LoyaltyWalletObject.this.id = id;
            return this;
        }

        public Builder setState(int state) {
            LoyaltyWalletObject.this.state = state;
            return this;
        }

        public Builder setAccountId(String accountId) {
            LoyaltyWalletObject.this.accountId = accountId;
            return this;
        }

        public Builder setIssuerName(String issuerName) {
            LoyaltyWalletObject.this.issuerName = issuerName;
            return this;
        }

        public Builder setProgramName(String programName) {
            LoyaltyWalletObject.this.programName = programName;
            return this;
        }

        public Builder setBarcodeType(String barcodeType) {
            LoyaltyWalletObject.this.barcodeType = barcodeType;
            return this;
        }

        public Builder setBarcodeValue(String barcodeValue) {
            LoyaltyWalletObject.this.barcodeValue = barcodeValue;
            return this;
        }

        public LoyaltyWalletObject build() {
            return LoyaltyWalletObject.this;
        }
    }
}
