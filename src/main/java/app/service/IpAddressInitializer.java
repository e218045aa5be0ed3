/*
 * Finds a local IP address string for DeviceParametersProvider. It scans the network interfaces
 * for the first one that has a non-loopback address, then takes that interface's first
 * non-loopback address as text and strips any IPv6 zone suffix. When no interface qualifies it
 * returns an empty string. Any exception is rethrown unchanged through sneakyThrow.
 */
package app.service;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Iterator;

public final class IpAddressInitializer extends Lambda implements Function0 {
    /**
     * Holds no state, so one shared instance serves the lazy holder.
     */
    public static final IpAddressInitializer INSTANCE = new IpAddressInitializer();

    public IpAddressInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            Intrinsics.checkNotNullExpressionValue(networkInterfaces, "getNetworkInterfaces()");
            // The enumeration is wrapped as a Kotlin sequence only to obtain a plain Iterator.
            // Interfaces are visited in the order the platform lists them, and their up or down
            // state is not checked.
            Iterator interfaceIterator = kotlin.sequences.SequencesKt.asSequence(kotlin.collections.CollectionsKt.iterator(networkInterfaces)).iterator();

            // First interface that has a non-loopback address
            Object selected;
            // The loop ends either with the first qualifying interface in selected, or with null
            // once every interface has been rejected. The continue below moves on when an
            // interface has no addresses or only loopback ones.
            while (true) {
                if (interfaceIterator.hasNext()) {
                    Object candidate = interfaceIterator.next();
                    Enumeration<InetAddress> addresses = ((NetworkInterface) candidate).getInetAddresses();
                    Intrinsics.checkNotNullExpressionValue(addresses, "addresses");
                    Iterator addressIterator = kotlin.sequences.SequencesKt.asSequence(kotlin.collections.CollectionsKt.iterator(addresses)).iterator();

                    Object nonLoopbackAddress;
                    do {
                        // If the addresses run out before any non-loopback entry,
                        // nonLoopbackAddress stays null and marks this interface as unusable.
                        if (!addressIterator.hasNext()) {
                            nonLoopbackAddress = null;
                            break;
                        }

                        Object address = addressIterator.next();
                        if (((InetAddress) address).isLoopbackAddress()) {
                            continue;
                        }

                        nonLoopbackAddress = address;
                        break;
                    } while (true);

                    if (nonLoopbackAddress == null) {
                        continue;
                    }

                    selected = candidate;
                    break;
                }

                // Reached only after the iterator is exhausted without a match.
                selected = null;
                break;
            }

            NetworkInterface networkInterface = (NetworkInterface) selected;
            if (networkInterface != null) {
                // Reads the chosen interface's addresses a second time and takes the first one
                // that passes the same loopback test used in the scan.
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                Intrinsics.checkNotNullExpressionValue(inetAddresses, "nInterface.inetAddresses");
                Iterator addressIterator = kotlin.sequences.SequencesKt.asSequence(kotlin.collections.CollectionsKt.iterator(inetAddresses)).iterator();

                Object firstAddress;
                while (true) {
                    if (addressIterator.hasNext()) {
                        Object address = addressIterator.next();
                        if (((InetAddress) address).isLoopbackAddress()) {
                            continue;
                        }

                        firstAddress = address;
                        break;
                    }

                    firstAddress = null;
                    break;
                }

                InetAddress address = (InetAddress) firstAddress;
                String hostAddress;
                // If this second read finds no non-loopback address, hostAddress stays null and
                // the method falls through to the empty-string result.
                if (address == null) {
                    hostAddress = null;
                } else {
                    hostAddress = address.getHostAddress();
                }

                // Drops the zone index of an IPv6 address
                if (hostAddress != null && kotlin.text.StringsKt.contains(hostAddress, '%', false)) {
                    // A value of the form address%interface keeps only the text before the first
                    // percent sign.
                    String trimmed = hostAddress.substring(0, kotlin.text.StringsKt.indexOf(hostAddress, '%', 0, false));
                    Intrinsics.checkNotNullExpressionValue(trimmed, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                    return trimmed;
                }

                if (hostAddress != null) {
                    return hostAddress;
                }
            }

            // An empty string, never null, is returned when no interface or address qualifies.
            return "";
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the original throwable, checked exceptions included, without
            // wrapping it. Its RuntimeException return type only lets it stand after throw; it
            // never actually returns.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
