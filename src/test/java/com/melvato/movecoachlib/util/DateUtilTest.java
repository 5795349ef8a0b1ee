package com.melvato.movecoachlib.util;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormatter;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The calendar's date parsing on a day whose midnight a clock change skips. */
public class DateUtilTest {

    @Test
    public void aSkippedMidnightGivesTheFirstInstantOfThatDay() {
        // Beirut (east of UTC) moved its clocks from 00:00 to 01:00 on 1 May 1985.
        DateTimeZone beirut = DateTimeZone.forID("Asia/Beirut");
        DateTimeZone zone = DateTimeZone.getDefault();
        DateTimeFormatter formatter = DateUtil.commonDateTimeFormatter;
        DateTimeZone.setDefault(beirut);
        DateUtil.commonDateTimeFormatter = formatter.withZone(beirut);
        try {
            long start = new DateTime(1985, 5, 1, 1, 0, beirut).getMillis();
            assertEquals(start, DateUtil.parse("1985-05-01").getMillis());
            assertEquals(start, DateUtil.specialParseForCalendarMonthChange("May 1985").getMillis());
        } finally {
            DateTimeZone.setDefault(zone);
            DateUtil.commonDateTimeFormatter = formatter;
        }
    }
}
