/*
 * Shows the user's schedule as a day, week or month calendar and lists the events stored for one
 * selected date. onViewCreated binds the views, wires the mode tabs and prev/next arrows, then
 * starts LoadScheduleList, which downloads events into the local DatabaseHandler table and redraws
 * the current mode when it finishes. Each mode redraws its header and ends in showEventsList with
 * a "dd-MMM-yyyy" string from sdf, which is the key used for every database query here. The three
 * mode flags are static, so every instance of this fragment shares them and reopens in the last
 * mode used. Tapping an event opens a detail dialog whose edit button hands the event's fields to
 * ScheduleManager_AddEvent.
 */
package com.velbezo.allsport.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_ScheduleManager;
import com.velbezo.allsport.sub.ScheduleManager_AddEvent;
import com.velbezo.allsport.support.Adapter_EventList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragScheduleManager_All extends Fragment {

    private TextView dayView, weekView, monthView, currentDate, selectedDayMonthYearText, noEvents;
    private LinearLayout weekDays, currentWeek;
    private GridView calendarView;
    private ListView eventList;
    private ImageView prevDate, nextDate, addEvent;
    private TextView day1, day2, day3, day4, day5, day6, day7;


    /**
     * Exactly one flag is true at a time; each show*View method sets all three, and the click,
     * resume and save handlers branch on them in day, week, month order.
     */
    private static boolean day_view = true, week_view = false, month_view = false;

    /**
     * month is 1-based (1 to 12), unlike Calendar.MONTH; the month arrows wrap it and carry into
     * year.
     */
    private int month, year;
    private GridCellAdapter adapter;
    /**
     * Captured once in onViewCreated and never advanced, so the day view's "today" and
     * getCurrentDayDate stay on the day the view was created.
     */
    private Calendar _calendar;
    private final DateFormat dateFormatter = new DateFormat();
    private static final String dateTemplate = "MMMM yyyy";


    /**
     * Week index within the current month, taken from _calendar and then moved by the week arrows;
     * it keeps counting past the month's ends instead of resetting.
     */
    private int weekNumber;
    /**
     * Weekday of _calendar (Calendar.SUNDAY is 1), used to pick which of the seven week slots is
     * listed when a week is drawn.
     */
    private int currentDayNoOfWeek;

    /**
     * Seven sdf strings for the displayed week, slot 0 being the locale's first weekday; the day1
     * to day7 click listeners read this array when clicked.
     */
    private String[] date;
    private String firstDayOfWeek, lastDayOfWeek, currentDayOfWeek;

    DatabaseHandler db;
    /**
     * Locale.ENGLISH fixes the month abbreviation, so the same day always yields the same database
     * key whatever the device language.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
    /**
     * Uses the default locale and is only used for the day view's header text, never as a database
     * key.
     */
    private SimpleDateFormat sdf1 = new SimpleDateFormat("EEEE dd-MMM-yyyy");

    private TextView loader;
    /**
     * Cursor for the day view's arrows; it is created only by calendarDayView's reset branch.
     */
    private Calendar todayCal;

    public static final String ITEM_NAME = "itemName";
    public static final String IMAGE_RESOURCE_ID = "iconResourceID";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_schedule_manager, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Opened here and closed in onDestroy; all event counts and lists in this fragment read
        // from it.
        db = new DatabaseHandler(getActivity());

        loader = (TextView) view.findViewById(R.id.header);

        _calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so one is added to match the 1-based month field.
        month = _calendar.get(Calendar.MONTH) + 1;
        year = _calendar.get(Calendar.YEAR);

        dayView = (TextView) view.findViewById(R.id.dayView);
        weekView = (TextView) view.findViewById(R.id.weekView);
        monthView = (TextView) view.findViewById(R.id.monthView);
        noEvents = (TextView) view.findViewById(R.id.event_empty);
        selectedDayMonthYearText = (TextView) view.findViewById(R.id.selectedDayMonthYear);

        prevDate = (ImageView) view.findViewById(R.id.prevMonth);
        currentDate = (TextView) view.findViewById(R.id.currentMonth);
        nextDate = (ImageView) view.findViewById(R.id.nextMonth);
        weekDays = (LinearLayout) view.findViewById(R.id.weekDays);
        currentWeek = (LinearLayout) view.findViewById(R.id.week);
        calendarView = (GridView) view.findViewById(R.id.calendar);
        addEvent = (ImageView) view.findViewById(R.id.event_add);
        eventList = (ListView) view.findViewById(R.id.eventList);
        day1 = (TextView) view.findViewById(R.id.day1);
        day2 = (TextView) view.findViewById(R.id.day2);
        day3 = (TextView) view.findViewById(R.id.day3);
        day4 = (TextView) view.findViewById(R.id.day4);
        day5 = (TextView) view.findViewById(R.id.day5);
        day6 = (TextView) view.findViewById(R.id.day6);
        day7 = (TextView) view.findViewById(R.id.day7);

        dayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCalendarDayView();
            }
        });

        weekView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCalendarWeekView();
            }
        });

        monthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCalendarMonthView();
            }
        });

        prevDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Day and week arrows move their own cursors; only the month view steps the month
                // and year fields here.
                if (day_view) {
                    calendarDayView(true, false);
                } else if (week_view) {
                    calendarWeekView(true, false);
                } else if (month_view) {
                    // Going back from January (1) sets month to 12 and decrements year.
                    if (month <= 1) {
                        month = 12;
                        year--;
                    } else {
                        month--;
                    }
                    setGridCellAdapterToDate(month, year);
                }
            }
        });

        nextDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (day_view) {
                    calendarDayView(false, true);
                } else if (week_view) {
                    calendarWeekView(false, true);
                } else if (month_view) {
                    // Going forward from December (12) sets month to 1 and increments year.
                    if (month > 11) {
                        month = 1;
                        year++;
                    } else {
                        month++;
                    }
                    setGridCellAdapterToDate(month, year);
                }
            }
        });


        addEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the label of the currently selected day to choose which date to prefill in
                // the add-event screen.
                String date = selectedDayMonthYearText.getText().toString();
                Intent i = new Intent(getActivity(), ScheduleManager_AddEvent.class);
                i.putExtra("event", "add");

                // A label containing Today, Yesterday or Tomorrow is replaced by the matching
                // dd-MMM-yyyy date; any other text is passed on unchanged as the date extra.
                if (date.contains("Today")) {
                    i.putExtra("date", getCurrentDayDate());
                } else if (date.contains("Yesterday")) {
                    i.putExtra("date", getPrevDayDate());
                } else if (date.contains("Tomorrow")) {
                    i.putExtra("date", getNextDayDate());
                } else {
                    i.putExtra("date", date);
                }

                startActivity(i);
            }
        });

        // The fetch runs in the background; until it finishes, the views show whatever events are
        // already cached in the database.
        new LoadScheduleList().execute(Welcome.urlHead + "schedule");
    }

    @Override
    public void onResume() {
        // Redraws the current mode on each resume, so every return to this screen reads the event
        // lists and marker colours from the database again.
        resumeSelectedView();
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only one of the three keys is true, mirroring the static mode flags.
        if (day_view) {
            outState.putBoolean("day", true);
            outState.putBoolean("week", false);
            outState.putBoolean("month", false);
        } else if (week_view) {
            outState.putBoolean("day", false);
            outState.putBoolean("week", true);
            outState.putBoolean("month", false);
        } else if (month_view) {
            outState.putBoolean("day", false);
            outState.putBoolean("week", false);
            outState.putBoolean("month", true);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restores just the visibility of the weekday row, week strip and month grid;
        // resumeSelectedView later redraws their contents from the static flags.
        if (savedInstanceState != null) {
            if (savedInstanceState.getBoolean("day")) {
                weekDays.setVisibility(View.GONE);
                currentWeek.setVisibility(View.GONE);
                calendarView.setVisibility(View.GONE);
            } else if (savedInstanceState.getBoolean("week")) {
                weekDays.setVisibility(View.VISIBLE);
                currentWeek.setVisibility(View.VISIBLE);
                calendarView.setVisibility(View.GONE);
            } else if (savedInstanceState.getBoolean("month")) {
                weekDays.setVisibility(View.VISIBLE);
                currentWeek.setVisibility(View.GONE);
                calendarView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        db.close();
    }

    /**
     * Shared by onResume and LoadScheduleList.onPostExecute so both redraw whichever mode is
     * active.
     */
    public void resumeSelectedView() {
        if (day_view) {
            showCalendarDayView();
        } else if (week_view) {
            showCalendarWeekView();
        } else if (month_view) {
            showCalendarMonthView();
        }
    }

    public void showCalendarDayView() {
        day_view = true;
        week_view = false;
        month_view = false;

        dayView.setBackgroundColor(getResources().getColor(R.color.text_dark_blue));
        dayView.setTextColor(Color.WHITE);
        weekView.setBackgroundColor(Color.WHITE);
        weekView.setTextColor(Color.BLACK);
        monthView.setBackgroundColor(Color.WHITE);
        monthView.setTextColor(Color.BLACK);

        // The day view uses none of the week or month widgets, only the header, the selected-date
        // label and the event list.
        weekDays.setVisibility(View.GONE);
        currentWeek.setVisibility(View.GONE);
        calendarView.setVisibility(View.GONE);
        // Passing neither prev nor next resets the day cursor to the present.
        calendarDayView(false, false);
    }


    public void calendarDayView(boolean prev, boolean next) {

        // Header and label first show _calendar's day; the prev and next branches overwrite them
        // with the cursor's day.
        String today = sdf.format(_calendar.getTime());
        currentDate.setText(sdf1.format(_calendar.getTime()));
        selectedDayMonthYearText.setText(today);

        // Relies on todayCal having been created by an earlier call without prev or next, which
        // showCalendarDayView always makes first.
        if (prev) {
            // Each arrow tap moves the cursor one day, and Calendar.add rolls across month and
            // year ends.
            todayCal.add(Calendar.DATE, -1);
            String prevDate = sdf.format(todayCal.getTime());

            currentDate.setText(sdf1.format(todayCal.getTime()));
            selectedDayMonthYearText.setText(prevDate);
            showEventsList(prevDate);
        } else if (next) {
            todayCal.add(Calendar.DATE, +1);
            String nextDate = sdf.format(todayCal.getTime());

            currentDate.setText(sdf1.format(todayCal.getTime()));
            selectedDayMonthYearText.setText(nextDate);
            showEventsList(nextDate);
        } else {
            // A fresh instance resets the cursor to the present, so reopening the day view forgets
            // earlier arrow steps.
            todayCal = Calendar.getInstance();
            showEventsList(today);

        }

    }

    public void showCalendarWeekView() {
        week_view = true;
        month_view = false;
        day_view = false;

        dayView.setBackgroundColor(Color.WHITE);
        dayView.setTextColor(Color.BLACK);
        weekView.setBackgroundColor(getResources().getColor(R.color.text_dark_blue));
        weekView.setTextColor(Color.WHITE);
        monthView.setBackgroundColor(Color.WHITE);
        monthView.setTextColor(Color.BLACK);

        weekDays.setVisibility(View.VISIBLE);
        currentWeek.setVisibility(View.VISIBLE);
        calendarView.setVisibility(View.GONE);

        // Week position and weekday are read from _calendar, so they stay tied to the day the view
        // was created.
        weekNumber = _calendar.get(Calendar.WEEK_OF_MONTH);
        currentDayNoOfWeek = _calendar.get(Calendar.DAY_OF_WEEK);
        // A new array each time; calendarWeekView fills it and the day1 to day7 listeners read it
        // through the field.
        date = new String[7];

        calendarWeekView(false, false);
    }

    public void calendarWeekView(boolean prev, boolean next) {
        // Starts from the present; without an arrow tap this is the current week, otherwise
        // WEEK_OF_MONTH is replaced by the stepped weekNumber.
        Calendar cal = Calendar.getInstance();
        if (prev) {
            weekNumber--;
            // Calendar is lenient by default, so a weekNumber of 0 or past the month's last week
            // resolves into the neighbouring month.
            cal.set(Calendar.WEEK_OF_MONTH, weekNumber);
        } else if (next) {
            weekNumber++;
            cal.set(Calendar.WEEK_OF_MONTH, weekNumber);
        }

        // Moves back to the first weekday of the locale so slot 0 is the start of the row.
        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
        for (int i = 0; i < 7; i++) {
            date[i] = sdf.format(cal.getTime());
            if (i == 0) {
                firstDayOfWeek = sdf.format(cal.getTime());
            } else if (i == 6) {
                lastDayOfWeek = sdf.format(cal.getTime());
            }
            // Slot i holds the day i days after the locale's first weekday. For example, Wednesday
            // (4) lands in slot 3 when weeks start on Sunday (1), and in slot 2 from Monday (2).
            if (i == (currentDayNoOfWeek - cal.getFirstDayOfWeek() + 7) % 7) {
                currentDayOfWeek = sdf.format(cal.getTime());
            }
            // Steps one day per slot, so a week spanning two months still yields seven consecutive
            // dates.
            cal.add(Calendar.DAY_OF_WEEK, 1);
        }

        // Draws the strip and lists the slot matching today's weekday, so stepping weeks keeps the
        // same weekday selected.
        setWeekDays(date);
    }

    public void setWeekDays(String[] day) {

        // substring(0, 6) keeps the "dd-MMM" part of an sdf string, giving a header like "day-Mon
        // to  day-Mon" without years.
        currentDate.setText(firstDayOfWeek.substring(0, 6) + "  to  " + lastDayOfWeek.substring(0, 6));

        // The first two characters of an sdf string are the zero-padded day of month.
        day1.setText(day[0].substring(0, 2));
        // The string is parsed by the legacy Date.parse to milliseconds and formatted back through
        // sdf, so the count query uses the same key as showEventsList; a non-zero count gives an
        // orange circle.
        if (db.getScheduleCount(sdf.format((Date.parse(day[0])))) != 0) {
            day1.setTextColor(Color.WHITE);
            day1.setBackgroundResource(R.drawable.circle_orange);
        } else {
            day1.setTextColor(Color.BLACK);
            day1.setBackgroundResource(R.drawable.circle_selection_color);
        }

        day2.setText(day[1].substring(0, 2));
        if (db.getScheduleCount(sdf.format((Date.parse(day[1])))) != 0) {
            day2.setTextColor(Color.WHITE);
            day2.setBackgroundResource(R.drawable.circle_orange);
        } else {
            day2.setTextColor(Color.BLACK);
            day2.setBackgroundResource(R.drawable.circle_selection_color);
        }
        day3.setText(day[2].substring(0, 2));
        if (db.getScheduleCount(sdf.format((Date.parse(day[2])))) != 0) {
            day3.setTextColor(Color.WHITE);
            day3.setBackgroundResource(R.drawable.circle_orange);
        } else {
            day3.setTextColor(Color.BLACK);
            day3.setBackgroundResource(R.drawable.circle_selection_color);
        }
        day4.setText(day[3].substring(0, 2));
        if (db.getScheduleCount(sdf.format((Date.parse(day[3])))) != 0) {
            day4.setTextColor(Color.WHITE);
            day4.setBackgroundResource(R.drawable.circle_orange);
        } else {
            day4.setTextColor(Color.BLACK);
            day4.setBackgroundResource(R.drawable.circle_selection_color);
        }
        day5.setText(day[4].substring(0, 2));
        if (db.getScheduleCount(sdf.format((Date.parse(day[4])))) != 0) {
            day5.setTextColor(Color.WHITE);
            day5.setBackgroundResource(R.drawable.circle_orange);
        } else {
            day5.setTextColor(Color.BLACK);
            day5.setBackgroundResource(R.drawable.circle_selection_color);
        }
        day6.setText(day[5].substring(0, 2));
        if (db.getScheduleCount(sdf.format((Date.parse(day[5])))) != 0) {
            day6.setTextColor(Color.WHITE);
            day6.setBackgroundResource(R.drawable.circle_orange);
        } else {
            day6.setTextColor(Color.BLACK);
            day6.setBackgroundResource(R.drawable.circle_selection_color);
        }
        day7.setText(day[6].substring(0, 2));
        if (db.getScheduleCount(sdf.format((Date.parse(day[6])))) != 0) {
            day7.setTextColor(Color.WHITE);
            day7.setBackgroundResource(R.drawable.circle_orange);
        } else {
            day7.setTextColor(Color.BLACK);
            day7.setBackgroundResource(R.drawable.circle_selection_color);
        }

        // Lists the events for the slot chosen in calendarWeekView, while selectedDayMonthYearText
        // keeps its earlier text until a day is tapped.
        showEventsList(currentDayOfWeek);

        // Listeners are set again on every redraw; each reads date at click time, so it always
        // matches the week now shown.
        day1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedDayMonthYearText.setText(date[0]);
                showEventsList(date[0]);
            }
        });

        day2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedDayMonthYearText.setText(date[1]);
                showEventsList(date[1]);
            }
        });

        day3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedDayMonthYearText.setText(date[2]);
                showEventsList(date[2]);
            }
        });

        day4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedDayMonthYearText.setText(date[3]);
                showEventsList(date[3]);
            }
        });

        day5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedDayMonthYearText.setText(date[4]);
                showEventsList(date[4]);
            }
        });

        day6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedDayMonthYearText.setText(date[5]);
                showEventsList(date[5]);
            }
        });

        day7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedDayMonthYearText.setText(date[6]);
                showEventsList(date[6]);
            }
        });
    }


    /**
     * Always reopens on the current month, and next and prev step on from it.
     */
    public void showCalendarMonthView() {
        month_view = true;
        day_view = false;
        week_view = false;

        dayView.setBackgroundColor(Color.WHITE);
        dayView.setTextColor(Color.BLACK);
        weekView.setBackgroundColor(Color.WHITE);
        weekView.setTextColor(Color.BLACK);
        monthView.setBackgroundColor(getResources().getColor(R.color.text_dark_blue));
        monthView.setTextColor(Color.WHITE);

        weekDays.setVisibility(View.VISIBLE);
        currentWeek.setVisibility(View.GONE);
        calendarView.setVisibility(View.VISIBLE);

        // Reopening the month view resets month and year to the present, discarding earlier month
        // arrow steps.
        Calendar cal = Calendar.getInstance();
        month = cal.get(Calendar.MONTH) + 1;
        year = cal.get(Calendar.YEAR);

        setGridCellAdapterToDate(month, year);
    }

    private void setGridCellAdapterToDate(int month, int year) {

        Calendar cal = Calendar.getInstance();
        // Day 1 of the chosen month, with month converted back to Calendar's zero-based form.
        cal.set(year, month - 1, 1);
        currentDate.setText(DateFormat.format(dateTemplate, cal.getTime()));

        // A new adapter is built per month; its constructor computes all grid entries, and
        // calendar_day_gridcell is passed in but not stored.
        adapter = new GridCellAdapter(getActivity().getApplicationContext(), R.id.calendar_day_gridcell, month, year);
        adapter.notifyDataSetChanged();
        calendarView.setAdapter(adapter);

        // Lists the events for _calendar's day, whichever month the grid is showing.
        showEventsList(getCurrentDayDate());
    }


    /**
     * Backs the month GridView with a flat list of day entries, seven per row starting on Sunday,
     * and handles taps on any day cell.
     */
    public class GridCellAdapter extends BaseAdapter implements View.OnClickListener {
        private static final String tag = "GridCellAdapter";
        private final Context _context;

        // Each entry is encoded as "day-COLOR-MonthName-year"
        private final List<String> list;
        /**
         * Added to the first leading day, so the leading days end exactly on the previous month's
         * last day.
         */
        private static final int DAY_OFFSET = 1;
        private final String[] weekdays = new String[]{"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
        private final String[] months = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
        /**
         * Month lengths for a non-leap year, indexed from 0; printMonth adds February's leap day
         * itself.
         */
        private final int[] daysOfMonth = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        private final int month, year;
        private int daysInMonth, prevDateDays;
        private int currentDayOfMonth;
        private int currentWeekDay;
        private TextView gridcell;
        private TextView num_events_per_day;
        private final SimpleDateFormat dateFormatter = new SimpleDateFormat("dd-MMM-yyyy");


        /**
         * All entries are computed once here, so the grid never changes while this adapter is
         * attached.
         */
        public GridCellAdapter(Context context, int textViewResourceId, int month, int year) {
            super();
            this._context = context;
            this.list = new ArrayList<>();
            this.month = month;
            this.year = year;

            Log.d(tag, "==> Passed in Date FOR Month: " + month + " Year: " + year);
            Calendar calendar = Calendar.getInstance();
            // Day of month of the present moment; printMonth marks the entry with this number in
            // BLUE.
            setCurrentDayOfMonth(calendar.get(Calendar.DAY_OF_MONTH));
            setCurrentWeekDay(calendar.get(Calendar.DAY_OF_WEEK));
            Log.d(tag, "New Calendar:= " + calendar.getTime().toString());
            Log.d(tag, "CurrentDayOfWeek :" + getCurrentWeekDay());
            Log.d(tag, "CurrentDayOfMonth :" + getCurrentDayOfMonth());

            printMonth(month, year);
        }

        @Override
        public int getCount() {
            return this.list.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public String getItem(int position) {
            return this.list.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View row = convertView;

            if (row == null) {
                LayoutInflater inflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row = inflater.inflate(R.layout.adapter_schedule_calender_grid, parent, false);
            }

            gridcell = (TextView) row.findViewById(R.id.calendar_day_gridcell);
            gridcell.setOnClickListener(this);

            Log.d(tag, "Current Day: " + getCurrentDayOfMonth());
            // Entries split on "-" into day, colour, month name and year.
            String[] day_color = list.get(position).split("-");
            String theday = day_color[0];
            String themonth = day_color[2];
            String theyear = day_color[3];

            gridcell.setText(theday);
            // The tag drops the colour, leaving "day-MonthName-year" for the event-count lookup
            // and onClick.
            gridcell.setTag(theday + "-" + themonth + "-" + theyear);
            Log.d(tag, "Setting GridCell " + theday + "-" + themonth + "-" + theyear);

            // GREY entries belong to the neighbouring months: light grey text when empty, a grey
            // circle when events exist.
            if (day_color[1].equals("GREY")) {
                if (db.getScheduleCount(sdf.format((Date.parse((String) gridcell.getTag())))) == 0) {
                    gridcell.setTextColor(Color.LTGRAY);
                } else {
                    gridcell.setBackgroundResource(R.drawable.circle_gray);
                    gridcell.setTextColor(Color.WHITE);
                }
            }
            // BLACK and BLUE entries are drawn the same way: black text when empty, an orange
            // circle with white text when events exist.
            if (day_color[1].equals("BLACK")) {
                if (db.getScheduleCount(sdf.format((Date.parse((String) gridcell.getTag())))) == 0) {
                    gridcell.setTextColor(Color.BLACK);
                } else {
                    gridcell.setBackgroundResource(R.drawable.circle_orange);
                    gridcell.setTextColor(Color.WHITE);
                }
            }
            if (day_color[1].equals("BLUE")) {
                if (db.getScheduleCount(sdf.format((Date.parse((String) gridcell.getTag())))) == 0) {
                    gridcell.setTextColor(Color.BLACK);
                } else {
                    gridcell.setBackgroundResource(R.drawable.circle_orange);
                    gridcell.setTextColor(Color.WHITE);
                }
            }
            return row;
        }

        @Override
        public void onClick(View view) {
            String date_month_year = (String) view.getTag();

            // Converts the cell tag to the dd-MMM-yyyy key, then updates the label and event list
            // exactly as a week-strip tap does.
            String selectedDate = sdf.format((Date.parse(date_month_year)));
            selectedDayMonthYearText.setText(selectedDate);
            showEventsList(selectedDate);

            // This second parse only feeds the log and changes nothing shown.
            try {
                Date parsedDate = dateFormatter.parse(date_month_year);
                Log.d(tag, "Parsed Date: " + parsedDate.toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        /**
         * Builds the month's grid in three runs: leading days of the previous month, each day of
         * this month, then trailing days of the next month up to a full row.
         */
        private void printMonth(int mm, int yy) {
            Log.d(tag, "==> printMonth: mm: " + mm + " yy: " + yy);
            int trailingSpaces;
            int daysInPrevMonth;
            int prevMonth;
            int prevYear;
            int nextMonth;
            int nextYear;

            // mm is 1-based and converted once; all table lookups below use the zero-based value.
            int currentMonth = mm - 1;
            String currentMonthName = getMonthAsString(currentMonth);
            daysInMonth = getNumberOfDaysOfMonth(currentMonth);

            Log.d(tag, "Current Month:  " + currentMonthName + " having " + daysInMonth + " days.");

            GregorianCalendar cal = new GregorianCalendar(yy, currentMonth, 1);
            Log.d(tag, "Gregorian Calendar:= " + cal.getTime().toString());

            // December's next month is January of the following year.
            if (currentMonth == 11) {
                prevMonth = currentMonth - 1;
                daysInPrevMonth = getNumberOfDaysOfMonth(prevMonth);
                nextMonth = 0;
                prevYear = yy;
                nextYear = yy + 1;
                Log.d(tag, "*->PrevYear: " + prevYear + " prevDate:" + prevMonth + " nextDate: " + nextMonth + " NextYear: " + nextYear);
            } else if (currentMonth == 0) {
                prevMonth = 11;
                prevYear = yy - 1;
                nextYear = yy;
                daysInPrevMonth = getNumberOfDaysOfMonth(prevMonth);
                nextMonth = 1;
                Log.d(tag, "**--> PrevYear: " + prevYear + " prevDate:" + prevMonth + " nextDate: " + nextMonth + " NextYear: " + nextYear);
            } else {
                prevMonth = currentMonth - 1;
                nextMonth = currentMonth + 1;
                nextYear = yy;
                prevYear = yy;
                daysInPrevMonth = getNumberOfDaysOfMonth(prevMonth);
                Log.d(tag, "***---> PrevYear: " + prevYear + " prevDate:" + prevMonth + " nextDate: " + nextMonth + " NextYear: " + nextYear);
            }

            // DAY_OF_WEEK runs from Sunday (1) to Saturday (7), so subtracting one gives how many
            // cells precede the 1st in a Sunday-first row: a month starting on Wednesday (4) gets
            // 3.
            int currentWeekDay = cal.get(Calendar.DAY_OF_WEEK) - 1;
            trailingSpaces = currentWeekDay;

            Log.d(tag, "Week Day:" + currentWeekDay + " is " + getWeekDayAsString(currentWeekDay));
            Log.d(tag, "No. Trailing space to Add: " + trailingSpaces);
            Log.d(tag, "No. of Days in Previous Month: " + daysInPrevMonth);

            // February gains a 29th day whenever the year is divisible by 4.
            if (cal.get(Calendar.YEAR) % 4 == 0 && mm == 2)
                ++daysInMonth;

            for (int i = 0; i < trailingSpaces; i++) {
                Log.d(tag, "PREV MONTH:= " + prevMonth + " => " + getMonthAsString(prevMonth) + " " + String.valueOf((daysInPrevMonth - trailingSpaces + DAY_OFFSET) + i));
                // With 3 leading cells and a previous month of 31 days, the entries read 29, 30
                // and 31.
                list.add(String.valueOf(((daysInPrevMonth - trailingSpaces) + DAY_OFFSET) + i) + "-GREY-" + getMonthAsString(prevMonth) + "-" + prevYear);
            }

            for (int i = 1; i <= daysInMonth; i++) {
                Log.d(currentMonthName, String.valueOf(i) + " " + getMonthAsString(currentMonth) + " " + yy);
                // Only the day number is compared, so the entry with today's day of month is BLUE
                // in whichever month is shown.
                if (i == getCurrentDayOfMonth()) {
                    list.add(String.valueOf(i) + "-BLUE-" + getMonthAsString(currentMonth) + "-" + yy);
                } else {
                    list.add(String.valueOf(i) + "-BLACK-" + getMonthAsString(currentMonth) + "-" + yy);
                }
            }

            // Pad with days of the next month; the bound moves as the list grows, filling the last row
            for (int i = 0; i < list.size() % 7; i++) {
                Log.d(tag, "NEXT MONTH:= " + getMonthAsString(nextMonth));
                // The condition holds while i is below the growing remainder; for example 30
                // entries leave remainder 2, so days 1 to 5 are added and the loop ends once the
                // list reaches 35.
                list.add(String.valueOf(i + 1) + "-GREY-" + getMonthAsString(nextMonth) + "-" + nextYear);
            }
        }

        private String getMonthAsString(int i) {
            return months[i];
        }

        private String getWeekDayAsString(int i) {
            return weekdays[i];
        }

        private int getNumberOfDaysOfMonth(int i) {
            return daysOfMonth[i];
        }

        public int getCurrentDayOfMonth() {
            return currentDayOfMonth;
        }

        private void setCurrentDayOfMonth(int currentDayOfMonth) {
            this.currentDayOfMonth = currentDayOfMonth;
        }

        public void setCurrentWeekDay(int currentWeekDay) {
            this.currentWeekDay = currentWeekDay;
        }

        public int getCurrentWeekDay() {
            return currentWeekDay;
        }
    }

    /**
     * Reads the events for one dd-MMM-yyyy key; the list and the empty-state text are shown in
     * turn, never both.
     */
    public void showEventsList(String date) {
        String selectedDate = date;

        final List<Model_DB_ScheduleManager> events = db.getAllEvents(selectedDate);
        if (events.size() == 0) {
            eventList.setVisibility(View.GONE);
            noEvents.setVisibility(View.VISIBLE);
        } else {
            ArrayAdapter<Model_DB_ScheduleManager> adapter = new Adapter_EventList(getActivity(), events);
            // The list height is fixed in pixels at 275 per event, so 3 events give 825; the list
            // itself never scrolls.
            eventList.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, events.size() * 275));
            noEvents.setVisibility(View.GONE);
            eventList.setVisibility(View.VISIBLE);
            eventList.setAdapter(adapter);
            // The dialog is filled from the tapped row's own TextViews rather than from the events
            // list.
            eventList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    TextView ids = (TextView) view.findViewById(R.id.event_id);
                    TextView title = (TextView) view.findViewById(R.id.event_sub);
                    TextView desc = (TextView) view.findViewById(R.id.event_desc);
                    TextView dateF = (TextView) view.findViewById(R.id.event_dfrom);
                    TextView dateT = (TextView) view.findViewById(R.id.event_dto);
                    TextView timeF = (TextView) view.findViewById(R.id.event_tfrom);
                    TextView timeT = (TextView) view.findViewById(R.id.event_tto);
                    TextView AllD = (TextView) view.findViewById(R.id.event_all_day);
                    TextView right=(TextView) view.findViewById(R.id.event_right);

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    LayoutInflater inflater = getActivity().getLayoutInflater();
                    View pass = inflater.inflate(R.layout.sub_schedule_event_view, null);
                    ImageView edit = (ImageView) pass.findViewById(R.id.event_view_edit);

                    // A rights value of "0" hides the edit button and "1" shows it; any other
                    // value leaves the layout's default.
                    if(right.getText().toString().equals("0")){
                        edit.setVisibility(View.GONE);
                    } else if(right.getText().toString().equals("1")){
                        edit.setVisibility(View.VISIBLE);
                    }

                    final TextView sub = (TextView) pass.findViewById(R.id.event_view_sub);
                    final TextView time = (TextView) pass.findViewById(R.id.event_view_time);
                    final TextView descr = (TextView) pass.findViewById(R.id.event_view_desc);
                    final TextView idss = (TextView) pass.findViewById(R.id.event_view_id);
                    final TextView dF = (TextView) pass.findViewById(R.id.event_view_dateF);
                    final TextView dT = (TextView) pass.findViewById(R.id.event_view_dateT);
                    final TextView tF = (TextView) pass.findViewById(R.id.event_view_timeF);
                    final TextView tT = (TextView) pass.findViewById(R.id.event_view_timeT);
                    final TextView allD = (TextView) pass.findViewById(R.id.event_view_all_day);

                    String ald = AllD.getText().toString();

                    sub.setText(title.getText());

                    // Boolean.parseBoolean is true only for "true" in any case; anything else
                    // shows the start and end times.
                    if (Boolean.parseBoolean(ald)) {
                        time.setText("All day event");
                    } else {
                        time.setText(timeF.getText() + " to " + timeT.getText());
                    }

                    descr.setText(desc.getText());
                    idss.setText(ids.getText());
                    dF.setText(dateF.getText());
                    dT.setText(dateT.getText());
                    tF.setText(timeF.getText());
                    tT.setText(timeT.getText());
                    allD.setText(ald);

                    builder.setView(pass);
                    final AlertDialog dialog = builder.create();
                    dialog.show();

                    // Passes every shown field to ScheduleManager_AddEvent in edit mode and closes
                    // the dialog.
                    edit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Intent i = new Intent(getActivity(), ScheduleManager_AddEvent.class);
                            i.putExtra("event", "edit");
                            i.putExtra("id", idss.getText());
                            i.putExtra("sub", sub.getText());
                            i.putExtra("dF", dF.getText());
                            i.putExtra("dT", dT.getText());
                            i.putExtra("tF", tF.getText());
                            i.putExtra("tT", tT.getText());
                            i.putExtra("desc", descr.getText());
                            i.putExtra("allDay", allD.getText());
                            startActivity(i);
                            dialog.dismiss();
                        }
                    });

                }
            });
        }
    }

    /**
     * Downloads the event list, swaps it into the local table off the main thread, then redraws
     * the active view.
     */
    private class LoadScheduleList extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The loader stays visible until onPostExecute hides it.
            loader.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            // Stays empty on an exception or an empty JSON object, which is what triggers the
            // failure toast.
            String result = "";

            String uri = params[0];
            try {
                JSONObject jsonRes = new JSONObject(UserHome.userJSONFeed(uri));
                if (jsonRes.length() != 0) {
                    // optString gives an empty string when the key is missing, which also leads to
                    // the toast.
                    result = jsonRes.optString("result").toString();
                    // Any value but "Success" is returned unchanged, so the table is untouched and
                    // no toast is shown.
                    if (result.equals("Success")) {
                        JSONArray jsonArray = jsonRes.getJSONArray("eventList");
                        // An empty eventList leaves result as "Success" and keeps the cached rows.
                        if (jsonArray.length() != 0) {

                            // Old rows are deleted only once every event has been read, so an
                            // empty list or a missing field keeps the cached schedule.
                            List<Model_DB_ScheduleManager> parsed = new ArrayList<Model_DB_ScheduleManager>();

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jobject = jsonArray.getJSONObject(i);

                                String post_creator = jobject.getString("userId");
                                String subject = jobject.getString("title");

                                String dateF = jobject.getString("start");
                                String timeF = jobject.getString("startTime");
                                String dateT = jobject.getString("end");
                                String timeT = jobject.getString("endTime");
                                String desc = jobject.getString("desc");
                                String allDay = jobject.getString("allDay");
                                String eventId = jobject.getString("post_id");
                                String right = jobject.getString("rights");
                                String inviter = jobject.getString("author");
                                String inviterType = jobject.getString("type");

                                parsed.add(new Model_DB_ScheduleManager(post_creator,
                                        eventId, subject, dateF, dateT, timeF, timeT, allDay, desc,right,inviter,inviterType));
                            }
                            db.deleteTableDetails("Schedule_Manager");
                            for (Model_DB_ScheduleManager event : parsed) {
                                db.addEvent(event);
                            }
                            // Marks a completed swap of the cached events.
                            result = "Retrieved";
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                result = "";
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            loader.setVisibility(View.GONE);
            // The fragment may be detached when the download ends; then no toast or redraw is
            // attempted.
            if (getActivity() == null) {
                return;
            }
            if (result.isEmpty()) {
                Toast.makeText(getActivity(), "Schedule List couldn't be retrieved !!", Toast.LENGTH_SHORT).show();
            }
            // Redraws after every outcome so the current view reflects the database as it now
            // stands.
            resumeSelectedView();
        }
    }

    /**
     * Uses the present moment, unlike getCurrentDayDate, which uses _calendar.
     */
    public String getPrevDayDate() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);

        String prevDate = sdf.format(cal.getTime());
        return prevDate;
    }

    /**
     * Formats the day fixed in _calendar, the default date for the month view's event list and for
     * "Today" labels.
     */
    public String getCurrentDayDate() {
        String todayDate = sdf.format(_calendar.getTime());
        return todayDate;
    }

    /**
     * One day after the present moment, rolling over month and year ends.
     */
    public String getNextDayDate() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, +1);

        String nextDate = sdf.format(cal.getTime());
        return nextDate;
    }
}
