package validator;

import java.net.IDN;

/**
 * Checks how the runtime's IDN support treats a trailing dot.
 */
public abstract class IdnSupport {

	/**
	 * <code>true</code> if {@link IDN#toASCII(String)} keeps the trailing dot of a name.
	 */
	public static final boolean idnSupported;

	static {
		// Runtimes that strip the trailing dot return "a" here instead.
		idnSupported = "a.".equals(IDN.toASCII("a."));
	}
}
