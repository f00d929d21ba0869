/*
 * Checks that parseAndFormat turns one ISO timestamp into a Spanish weekday, day, month, year and
 * hour string that depends on the country code.
 */
package com.talnerex.krediapp

import com.talnerex.krediapp.api.Constants
import org.junit.Assert.assertEquals
import org.junit.Test

class DateFormatTest {

    @Test
    fun dueDateIsShownInTheCountrysZoneWithSpanishNames() {
        val due = "2027-01-10T05:00:00"
        val pattern = Constants.FORMAT_WEEKDAY_MONTH_YEAR_HOUR
        // From 05:00 on the 10th, the expected MX text is six hours earlier (11 PM on the 9th),
        // while CO is five hours earlier (midnight on the 10th).
        assertEquals("Sábado, 09 Enero, 2027, 11:00 PM", Constants.parseAndFormat(due, Constants.FORMAT_ISO_DATE_TIME, pattern, "MX"))
        assertEquals("Domingo, 10 Enero, 2027, 12:00 AM", Constants.parseAndFormat(due, Constants.FORMAT_ISO_DATE_TIME, pattern, "CO"))
    }
}
