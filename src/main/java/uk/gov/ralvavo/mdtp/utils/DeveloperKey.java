package uk.gov.ralvavo.mdtp.utils;

/**
 The DEVELOPER_KEY identifies your application.
 */

public class DeveloperKey {
    /**
     * The placeholder must be replaced with a real key before the key is used.
     */
    public static final String DEVELOPER_KEY = "YOUR_DEVELOPER_KEY";
}
