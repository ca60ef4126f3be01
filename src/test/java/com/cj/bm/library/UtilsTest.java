/*
 * Pins the results of TimeUtil's conversions and wording and JsonUtil.optString. Each test sets
 * the JVM's default zone to Asia/Shanghai (UTC+8), which the expected dates assume, and the old
 * zone is restored afterwards.
 */
package com.cj.bm.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cj.bm.library.utils.JsonUtil;
import com.cj.bm.library.utils.TimeUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.ParseException;
import java.util.Calendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    /**
     * 2017-07-14 10:40 in Shanghai (02:40 UTC). It falls on a whole minute, so the
     * minute-precision round trip below is exact.
     */
    private static final long STAMP = 1500000000000L;
    private static final long HOUR = 3600000L;
    private TimeZone zone;

    @Before
    public void useShanghaiTime() {
        // setDefault is JVM-wide, so the old zone is kept and restored afterwards to avoid
        // changing the results of other tests.
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void restoreTime() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void stampsAndDatesConvert() throws Exception {
        assertEquals("2017-07-14", TimeUtil.stampToDate(String.valueOf(STAMP)));
        assertEquals("2017-07-14 10:40", TimeUtil.stampToDateString(STAMP));
        // Zero and negative stamps both give "--".
        assertEquals("--", TimeUtil.stampToDate(0));
        assertEquals("--", TimeUtil.stampToDateString(-1));
        // Midnight of 2017-07-14 in Shanghai, which is 16:00 UTC the day before.
        assertEquals(1499961600000L, TimeUtil.dateToStamp("2017-07-14"));
        assertEquals("1499961600000", TimeUtil.dateToStampString("2017-07-14"));
        assertEquals(STAMP, TimeUtil.dateToStampStr("2017-07-14 10:40"));
    }

    @Test(expected = ParseException.class)
    public void unparsableDateThrows() throws Exception {
        // The date must be in the dashed year-month-day form; a dotted date throws ParseException.
        TimeUtil.dateToStamp("14.07.2017");
    }

    @Test
    public void timeDifferenceIsWordedByDaysHoursAndOverdue() {
        // 25 hours gives 1 day 1 hour. 2 hours 1 minute drops the minute. One millisecond short of
        // an hour is under an hour. An end before the start is worded as overdue by the gap. A
        // zero start gives "--".
        assertEquals("1天1小时", TimeUtil.calculationTimeDiffForDay(STAMP, STAMP + 25 * HOUR));
        assertEquals("2小时", TimeUtil.calculationTimeDiffForDay(STAMP, STAMP + 2 * HOUR + 60000));
        assertEquals("不足1小时", TimeUtil.calculationTimeDiffForDay(STAMP, STAMP + HOUR - 1));
        assertEquals("已逾期2小时", TimeUtil.calculationTimeDiffForDay(STAMP + 2 * HOUR, STAMP));
        assertEquals("--", TimeUtil.calculationTimeDiffForDay(0, STAMP));
    }

    @Test
    public void weeksStartOnTheFirstFullMondayWeek() {
        // 1 January 2017 was a Sunday, so week 1 runs from Monday 2 January to Sunday 8 January;
        // day 32 of the year is 1 February.
        assertEquals("2017-01-02", TimeUtil.getYearWeekFirstDay1(2017, 1));
        assertEquals("2017-01-08", TimeUtil.getYearWeekEndDay1(2017, 1));
        assertEquals("2017-01-08", TimeUtil.getYearWeekDay(2017, 1, Calendar.SUNDAY));
        assertEquals("2017-02-01", TimeUtil.getYearDay(2017, 32));
    }

    @Test
    public void optStringGivesNullForJsonNullAndMissingKeys() throws Exception {
        JSONObject json = new JSONObject("{\"name\":\"小明\",\"url\":null}");
        assertEquals("小明", JsonUtil.optString(json, "name"));
        // A JSON null and a missing key both give null, unlike JSONObject.optString, which returns
        // "" for a missing key.
        assertNull(JsonUtil.optString(json, "url"));
        assertNull(JsonUtil.optString(json, "grade"));
    }
}
