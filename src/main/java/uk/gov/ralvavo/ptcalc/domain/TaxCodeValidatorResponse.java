package uk.gov.ralvavo.ptcalc.domain;

/**
 * The result of TaxCodeValidator: the gathered error text, empty when the code passed.
 */
public class TaxCodeValidatorResponse
{
    private String errorMessage;

    public TaxCodeValidatorResponse(final String errorMessage)
    {
        this.errorMessage = errorMessage;
    }

    public boolean isValid()
    {
        return (errorMessage == null) || (errorMessage.length() == 0);
    }
}
