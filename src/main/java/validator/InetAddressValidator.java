package validator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <p>Validates inet addresses (versions four and six).</p>
 *
 * <p>An IPv6 address is validated with the following rules applied: </p>
 *
 * <ul>
 *   <li>An IPv6 address of the form <i>X1:X2:X3:X4:X5:X6:X7:X8</i> must
 *       have eight hexadecimal
 *       sections separated by singular colons.</li>
 *   <li>At most one <code>::</code> may stand for omitted sections.</li>
 *   <li>The last section may be a valid IPv4 address, which counts as two
 *       sections.</li>
 *   <li>Each hexadecimal section must be in the range [ 0x0000 - 0xFFFF ]
 *       and have at most four digits.</li>
 *   <li>The number of sections must not exceed 8.</li>
 * </ul>
 *
 * <p>An IPv4 address is validated to be in dotted decimal form. Octets
 * must not exceed 255 and must not have leading zeroes.</p>
 */
public final class InetAddressValidator implements Serializable {

    /** Singleton instance of this validator. */
    public static final InetAddressValidator INSTANCE = new InetAddressValidator();

    /**
     * Largest value an IPv4 octet may have.
     */
    private static final int IPV4_MAX_OCTET_VALUE = 255;

    /**
     * Four groups of one to three ASCII digits; the octet range and leading zeroes are checked
     * afterwards.
     */
    public final RegexValidator ipv4Validator = new RegexValidator("^(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})$");

    /**
     * Validate an IPv4 address with regular expressions
     *
     * @param inet4Address the IP address to validate
     * @return <code>true</code> if the argument contains a valid inet4 address
     */
    public final boolean isValidInet4Address(String inet4Address)
    {
        // verify that address conforms to generic IPv4 format
        String[] groups = ipv4Validator.match(inet4Address);

        // A null address or a failed match ends here.
        if (groups == null) {
            return false;
        }

        // verify that address subgroups are legal
        for (String ipSegment : groups) {
            if (ipSegment == null || ipSegment.length() == 0) {
                return false;
            }

            int iIpSegment=0;

            try {
                // At most three digits, so parsing cannot overflow; "999" still parses and is
                // caught by the range check.
                iIpSegment = Integer.parseInt(ipSegment);
            }
            catch(NumberFormatException e) {
                return false;
            }

            if (iIpSegment > IPV4_MAX_OCTET_VALUE) {
                return false;
            }

            // A lone "0" is allowed, but "01" or "00" is rejected.
            if (ipSegment.length() > 1 && ipSegment.startsWith("0")) {
                return false;
            }

        }

        return true;
    }

    /**
     * <p>
     * Checks if an IPv6 address is valid.
     * </p>
     *
     * @param inet6Address the IPv6 address to validate.
     * @return <code>true</code> if the argument contains a valid IPv6 address.
     */
    @SuppressWarnings("fallthrough")
	public final boolean isValidInet6Address(String inet6Address) {
        boolean containsCompressedZeroes = inet6Address.contains("::");
        // More than one "::" would leave the number of omitted sections ambiguous, e.g. "1::2::3".
        if (containsCompressedZeroes
                && inet6Address.indexOf("::") != inet6Address.lastIndexOf("::")) {
            return false;
        }
        // A single leading or trailing colon is an empty section that no "::" covers, e.g.
        // ":1:2:3:4:5:6:7".
        if ((inet6Address.startsWith(":") && !inet6Address.startsWith("::"))
                || (inet6Address.endsWith(":") && !inet6Address.endsWith("::"))) {
            return false;
        }
        String[] octets = inet6Address.split(":");
        if (containsCompressedZeroes) {
            List<String> octetList = new ArrayList<String>(Arrays.asList(octets));
            if (inet6Address.endsWith("::")) {
                // String.split() drops ending empty segments
                octetList.add("");
            } else if (inet6Address.startsWith("::") && !octetList.isEmpty()) {
                // A leading "::" splits into two empty strings; dropping one leaves a single empty
                // entry, e.g. "::1" gives ["", "1"].
                octetList.remove(0);
            }
            octets = (String[]) octetList.toArray(new String[octetList.size()]);
        }
        // Even with "::", nine entries would mean nine sections.
        if (octets.length > 8) {
            return false;
        }
        int validOctets = 0;
        int emptyOctets = 0; // consecutive empty chunks
        for (int index = 0; index < octets.length; index++) {
            String octet = octets[index];
            // The empty entry stands for the "::"; two in a row are not allowed.
            if (octet.length() == 0) {
                emptyOctets++;
                if (emptyOctets > 1) {
                    return false;
                }
            } else {
                emptyOctets = 0;
                // Is last chunk an IPv4 address?
                if (index == octets.length - 1 && octet.contains(".")) {
                    if (!isValidInet4Address(octet)) {
                        return false;
                    }
                    validOctets += 2;
                    continue;
                }
                // Five or more digits fail even for a small value, e.g. "00001".
                if (octet.length() > 4) {
                    return false;
                }
                int octetInt = 0;
                try {
                    octetInt = Integer.parseInt(octet, 16);
                } catch (NumberFormatException e) {
                    return false;
                }
                // A leading minus sign parses, e.g. "-1", and is rejected here as below zero.
                if (octetInt < 0 || octetInt > 0xffff) {
                    return false;
                }
            }
            // Empty entries count too, so "::" always stands for at least one section.
            validOctets++;
        }
        // Without "::" exactly eight sections are needed; with it, fewer are allowed.
        if (validOctets > 8 || (validOctets < 8 && !containsCompressedZeroes)) {
            return false;
        }
        return true;
    }
}
