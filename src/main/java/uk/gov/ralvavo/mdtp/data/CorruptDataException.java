/*
 * Checked exception for data that cannot be read or parsed; its constructors pass any message and
 * cause straight to Exception.
 */
package uk.gov.ralvavo.mdtp.data;

public class CorruptDataException extends Exception {
	private static final long serialVersionUID = 1L;

	public CorruptDataException() {
		super();
	}

	public CorruptDataException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public CorruptDataException(String detailMessage) {
		super(detailMessage);
	}

	public CorruptDataException(Throwable throwable) {
		super(throwable);
	}

}
