package uk.gov.ralvavo.ptcalc.presentation.main.belravel;

/**
 * Targets a form-tracking flow can send the user to.
 */
public enum Destination {
	
	/** The customer satisfaction survey */
	CUSTOMER_SATISFACTION_SURVEY;
	
	/**
	 * Enum constructors are implicitly private; this adds nothing.
	 */
	private Destination(){}

}
