package data;

import java.util.List;

/**
 * Holds the items a KeySetWrapper takes over.
 */
public final class WalletRequestWrapper {
    public final List<Object> items;

    public WalletRequestWrapper(List<Object> items) {
        this.items = items;
    }
}
