// Stand-in for the Webtrends Android SDK (not served): thrown when an event parameter is not accepted.
package com.webtrends.mobile.analytics;

public class IllegalWebtrendsParameterValueException extends Exception {

    public IllegalWebtrendsParameterValueException(String message) {
        super(message);
    }
}
