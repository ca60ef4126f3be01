/*
 * Converts between epoch-millisecond timestamps and "yyyy-MM-dd" or "yyyy-MM-dd HH:mm" strings. It
 * also writes the gap between two timestamps in days and hours using the application's string
 * resources, reads fields of the current date, and finds dates for a given year and week number.
 * Each method builds its own SimpleDateFormat or Calendar, so calls share no state, and all of
 * them use the device's default time zone and locale. getYearWeekEndDay1 builds on
 * getYearWeekFirstDay1 by formatting and reparsing its Monday.
 */
package com.cj.bm.library.utils;

import com.cj.bm.library.R;
import com.cj.bm.library.base.JApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {
    /**
     * 时间戳转时间
     */
    public static String stampToDate(String stamp) {
        // The string must be a decimal millisecond count, or a NumberFormatException is thrown.
        long lt = new Long(stamp);
        return stampToDate(lt);
    }

    /**
     * 时间戳转时间
     */
    public static String stampToDate(long stamp) {
        String res;
        // Zero or negative stamps print "--" instead of a date near the epoch.
        if (stamp <= 0) {
            res = "--";
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date(stamp);
            res = simpleDateFormat.format(date);
        }
        return res;
    }

    /**
     * 时间戳转时间
     */
    public static String stampToDateString(long stamp) {
        String res;
        if (stamp <= 0) {
            res = "--";
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = new Date(stamp);
            res = simpleDateFormat.format(date);
        }
        return res;
    }

    /**
     * 时间转时间戳字符串
     */
    public static String dateToStampString(String time) throws ParseException {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Parsing gives local midnight of that day, and parse throws ParseException if the text
        // does not start with that pattern.
        Date date = simpleDateFormat.parse(time);
        long ts = date.getTime();
        res = String.valueOf(ts);
        return res;
    }

    /**
     * 时间转时间戳
     */
    public static long dateToStamp(String time) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = simpleDateFormat.parse(time);
        long ts = date.getTime();
        return ts;
    }

    /**
     * 时间转时间戳
     */
    public static long dateToStampStr(String time) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = simpleDateFormat.parse(time);
        long ts = date.getTime();
        return ts;
    }

    /**
     * 计算时间差
     */
    public static String calculationTimeDiffForDay(long startTime, long endTime) {
        String time = "";
        boolean isOverdue;
        // A non-positive start or end yields "--", matching the formatters above.
        if (startTime <= 0 || endTime <= 0) {
            return "--";
        }
        if (endTime - startTime < 0) {
            isOverdue = true;
        } else {
            isOverdue = false;
        }
        // Integer division truncates toward whole hours. For example, a gap of 26 h 59 min gives
        // hour 26, then day 1 and hour 2, so the result is 1 + day text + 2 + hour text.
        long hour = Math.abs(endTime - startTime) / 1000 / 60 / 60;
        long day = hour / 24;
        hour = hour % 24;
        // Because the gap is an absolute value, day is never negative, so a gap under one hour
        // falls to the less_than_1_hours text.
        if (day >= 1) {
            time = day + JApplication.getApplication().getString(R.string.day) + hour + JApplication.getApplication().getString(R.string.hour);
        } else if (day >= 0 && hour >= 1) {
            time = hour + JApplication.getApplication().getString(R.string.hour);
        } else if (day >= 0 && hour < 1) {
            time = JApplication.getApplication().getString(R.string.less_than_1_hours);
        }

        // A negative gap (end before start) gets the be_overdue text in front of the same
        // duration.
        if (isOverdue) {
            time = JApplication.getApplication().getString(R.string.be_overdue) + time;
        }
        return time;
    }

    public static int getWeek() {
        Date currentTime = new Date(System.currentTimeMillis());
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(currentTime);
        //获得星期数，1--7分别是周日、周一到周六
        int mWeek = mCalendar.get(Calendar.DAY_OF_WEEK);
        // The switch only prints the weekday name to standard output and does not change the
        // returned value.
        switch (mWeek) {
            case Calendar.SUNDAY:
                System.out.println("星期日");
                break;
            case Calendar.MONDAY:
                System.out.println("星期一");
                break;
            case Calendar.TUESDAY:
                System.out.println("星期二");
                break;
            case Calendar.WEDNESDAY:
                System.out.println("星期三");
                break;
            case Calendar.THURSDAY:
                System.out.println("星期四");
                break;
            case Calendar.FRIDAY:
                System.out.println("星期五");
                break;
            case Calendar.SATURDAY:
                System.out.println("星期六");
                break;
        }
        return mWeek;
    }

    public static int getWeekOfYear() {
        Date currentTime = new Date(System.currentTimeMillis());
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(currentTime);

        // The week number follows the default locale's first weekday and first-week rules, not the
        // Monday rules used by the week helpers below.
        int weekOfYear = mCalendar.get(Calendar.WEEK_OF_YEAR);
        return weekOfYear;
    }

    public static int getYear() {
        Date currentTime = new Date(System.currentTimeMillis());
        Calendar c = Calendar.getInstance();
        c.setTime(currentTime);
        int year = c.get(Calendar.YEAR);
        return year;
    }

    public static int getMonth() {
        Date currentTime = new Date(System.currentTimeMillis());
        Calendar c = Calendar.getInstance();
        c.setTime(currentTime);
        // Calendar.MONTH is zero-based, so January returns 0.
        int month = c.get(Calendar.MONTH);
        return month;
    }

    public static int getDay() {
        Date currentTime = new Date(System.currentTimeMillis());
        Calendar c = Calendar.getInstance();
        c.setTime(currentTime);
        // Calendar.DATE is the day of the month, from 1.
        int day = c.get(Calendar.DATE);
        return day;
    }

    /**
     * 某年某周的周一，格式 yyyy-MM-dd
     */
    public static String getYearWeekFirstDay1(int year, int week) {
        SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        // Weeks start on Monday. A minimum of 7 days makes week 1 the first full
        // Monday-to-Sunday week of the year, and earlier days belong to the previous year's last
        // week.
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        cal.setMinimalDaysInFirstWeek(7);
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.WEEK_OF_YEAR, week);
        // Calendar resolves the set fields only at getTime, so the chosen rules decide the date.
        // Week numbers outside the year roll into the neighbouring year because the calendar is
        // lenient.
        return dateFormater.format(cal.getTime());
    }

    /**
     * 某年某周中指定星期的日期，格式 yyyy-MM-dd
     */
    public static String getYearWeekDay(int year, int week, int day) {
        SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        // day takes Calendar weekday constants. With Monday-first weeks, Calendar.SUNDAY gives the
        // Sunday that ends the week.
        cal.set(Calendar.DAY_OF_WEEK, day);
        cal.setMinimalDaysInFirstWeek(7);
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.WEEK_OF_YEAR, week);

        return dateFormater.format(cal.getTime());
    }

    public static String getYearWeekEndDay1(int year, int week) {
        String time = getYearWeekFirstDay1(year, week);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        // Adds six calendar days to that Monday to reach the Sunday of the same week, so a
        // daylight-saving change within the week does not shift the date.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, 6);
        return simpleDateFormat.format(cal.getTime());
    }

    /**
     * 某年第几天的日期，格式 yyyy-MM-dd
     */
    public static String getYearDay(int year, int day) {
        SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.SUNDAY);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        cal.setMinimalDaysInFirstWeek(7);
        cal.set(Calendar.YEAR, year);
        // YEAR and DAY_OF_YEAR are set last, so they decide the date and the week settings above
        // have no effect. Day 1 is the first of the year, and out-of-range days roll over
        // leniently.
        cal.set(Calendar.DAY_OF_YEAR, day);
        return dateFormater.format(cal.getTime());
    }
}
