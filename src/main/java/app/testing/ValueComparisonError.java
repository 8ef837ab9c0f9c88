package app.testing;

/**
 * An assertion error for a failed comparison that holds the expected and actual values.
 */
public abstract class ValueComparisonError extends AssertionError {

	private static final long serialVersionUID= 1L;
	
	private static final int MAX_CONTEXT_LENGTH = 20;
	
	/**
	 * Creates a new comparison error.
	 */
	public ValueComparisonError(String message, String expected, String actual) {
		// Expected and actual are stored as given and may be null; the getters return them
		// unchanged.
		super(message);
		this.fExpected= expected;
		this.fActual= actual;
	}
	
	private String fExpected, fActual;
	
	/**
	 * Returns the actual value.
	 */
	public String getActual() {
		return fActual;
	}
	
	/**
	 * Returns the expected value.
	 */
	public String getExpected() {
		return fExpected;
	}

}
