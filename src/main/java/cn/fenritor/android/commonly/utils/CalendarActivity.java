/*
 * Date-picker screen built in code. It reads the title, the date bounds and the initial day from
 * the intent. On confirm, it returns the picked day as an ISO yyyy-MM-dd string with RESULT_OK.
 * The intent must carry "minDate", "maxDate" and "DATE" as ISO dates, or parsing throws.
 */
package cn.fenritor.android.commonly.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.time.LocalDate;
import java.time.ZoneId;

/** Returns a day from "minDate" up to the day before "maxDate" under "CHOOSE_DATE". */
public class CalendarActivity extends Activity {

	DatePicker datePicker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		setTitle(intent.getStringExtra("TITEL_VALUE"));
		datePicker = new DatePicker(this);
		datePicker.setMinDate(getMillis(intent.getStringExtra("minDate")));
		// VeDate.getNextDay with "-1" shifts the day before it is converted to millis.
		datePicker.setMaxDate(getMillis(VeDate.getNextDay(intent.getStringExtra("maxDate"), "-1")));
		LocalDate date = LocalDate.parse(intent.getStringExtra("DATE"));
		// DatePicker months are 0-based while LocalDate months are 1-based. For example, month 3
		// in LocalDate becomes 2 here, and the confirm handler adds the 1 back.
		datePicker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
		Button button = new Button(this);
		button.setText("确定");
		button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				setResult(RESULT_OK, new Intent().putExtra("CHOOSE_DATE", LocalDate.of(
						datePicker.getYear(), datePicker.getMonth() + 1,
						datePicker.getDayOfMonth()).toString()));
				finish();
			}
		});
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(datePicker);
		layout.addView(button);
		setContentView(layout);
	}

	private long getMillis(String date) {
		// Gives the millis at local midnight of the day in the device's default time zone.
		return LocalDate.parse(date).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
	}
}
