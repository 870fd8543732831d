/*
 * Turns dates into Welsh text made of day, Welsh month name and year. It works from a Date, or by
 * first parsing a string in the dd MMMMM yyyy pattern with the default-locale formatter df.
 */
package uk.gov.ralvavo.mdtp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WelshDateFormat extends SimpleDateFormat {


    private static final long serialVersionUID = 2237040248093169115L;
    private String[] welshMonths={
            "Ionawr",
            "Chwefror",
            "Fawrth",
            "Ebrill",
            "Fai",
            "Fehefin",
            "Orffennaf",
            "Awst",
            "Fedi",
            "Hydref",
            "Dachwedd",
            "Ragfyr"
    };

    SimpleDateFormat df=new SimpleDateFormat("dd MMMMM yyyy");

    public WelshDateFormat(String pattern) {
        super(pattern);
    }

    public String formatWelsh(Date date){
        Calendar cal=Calendar.getInstance();
        cal.setTime(date);
        // Calendar.MONTH is zero-based, so index 0 is Ionawr and 11 is Ragfyr; the day is printed
        // without zero padding.
        String welshMonth=welshMonths[cal.get(Calendar.MONTH)];

        String result=cal.get(Calendar.DATE)+" "+welshMonth+" "+cal.get(Calendar.YEAR);
        return result;
    }

    public String formatWelsh(String dateStr){
        Date date;
        String result = "";
        try {
            // Unparseable input leaves result as the empty string.
            date=df.parse(dateStr);
            result=formatWelsh(date);
        } catch (ParseException e) {
        }
        return result;
    }
}
