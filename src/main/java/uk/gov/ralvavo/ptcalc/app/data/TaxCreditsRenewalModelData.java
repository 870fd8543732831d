/*
 * Stored tax credits renewal record: a HashValue, a saved date, an identifier, a submitted flag
 * and an expiry date.
 */
package uk.gov.ralvavo.ptcalc.app.data;

import java.util.Date;

import uk.gov.ralvavo.ptcalc.app.common.util.security.HashValue;
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.Entity;

public class TaxCreditsRenewalModelData implements Entity<String> {

    public HashValue hashValue;
    public Date date;
    public String identifier;
    public boolean submitted;
    public Date expiryDate;

    /**
     * Full constructor: the hash and byte array go into the HashValue, and renewalIdentifier
     * becomes identifier.
     */
    public TaxCreditsRenewalModelData(final String hash, final byte[] identifier, Date date, String renewalIdentifier, boolean submitted, Date expiryDate) {
        this.hashValue = new HashValue(hash, identifier);
        this.date = date;
        this.identifier = renewalIdentifier;
        this.submitted = submitted;
        this.expiryDate = expiryDate;
    }

    public TaxCreditsRenewalModelData(String uri, String renewalIdentifier, Date date, String supportToken) {
        // The hash is uri followed directly by renewalIdentifier, so "a/b" and "42" give "a/b42".
        // Here identifier holds supportToken, submitted stays false and expiryDate stays null.
        String hash = uri + renewalIdentifier;
        this.hashValue = new HashValue(hash);
        this.date = date;
        this.identifier = supportToken;
    }

    /** The date the record was saved (date), as the web renewal names it. */
    public Date getSavedDate() {
        return date;
    }

    /**
     * Writes the same date field that getSavedDate reads.
     */
    public void setSavedDate(Date savedDate) {
        this.date = savedDate;
    }
}
