/*
 * Supplies the rows of a settings-style list backed by parallel arrays, and inflates a new
 * list_single row on every getView call. Only row 0 shows its checkbox. Its state is read from the
 * "lock_enable_disable" default preference, and each change is written into the row's Model and
 * reported by position to the onClickHandler passed in as act.
 */
package com.fenviro.crystalclock.lock.theme;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Row i reads titles[i], imageId[i], list.get(i) and captions.get(i). All four must cover every
 * position the adapter reports, and the count comes from titles.
 */
public class Adapter extends ArrayAdapter<String> {

	private final Activity context;
	private final Integer[] imageId;
	private final String[] titles;
	onClickHandler click;
	/**
	 * Overwritten on every getView call, so it holds the checkbox of the row built most recently,
	 * not of any particular position.
	 */
	protected CheckBox checkbox;
	List<String> captions;
	private final List<Model> list;
	SharedPreferences preferences;
	SharedPreferences.Editor prefEditor;
	onClickHandler clickCheckBox;

	public Adapter(Activity context, String[] titles, Integer[] imageId, List<Model> list, ListClass act) {
		super(context, R.layout.list_single, titles);
		this.context = context;
		this.titles = titles;
		this.imageId = imageId;
		this.list = list;

		click = act;
		captions = new ArrayList<String>();
		captions.add("Set as screen lock");
		captions.add("Enable/Disable");
		captions.add("Share with Friends and Family Members");
		captions.add("Rate this Application");
		captions.add("Write us with your kind suggestions");
		// The blank entries pad captions to seven rows so that positions 5 and 6 still have a
		// sub-caption.
		captions.add(" ");
		captions.add(" ");

		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		prefEditor = preferences.edit();
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();
		// The recycled view argument is ignored, so each call inflates a fresh row and attaches a
		// new listener.
		View rowView = inflater.inflate(R.layout.list_single, null, true);
		TextView txtTitle = (TextView) rowView.findViewById(R.id.txt);

		ImageView imageView = (ImageView) rowView.findViewById(R.id.img);
		checkbox = (CheckBox) rowView.findViewById(R.id.check);
		TextView belowText = (TextView) rowView.findViewById(R.id.lowertext);

		checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// The tag is the Model for this position, set below. The listener reads it only
				// when the state changes, and that happens after setTag, even for the setChecked
				// call at the end.
				Model element = (Model) buttonView.getTag();
				element.setSelected(buttonView.isChecked());
				Log.e("", "" + position);
				if (element.isSelected()) {
					click.clicked_checked(position);
				} else {
					click.clicked_nonChecked(position);
				}
			}
		});

		belowText.setText(captions.get(position));
		
		txtTitle.setText(titles[position]);
		imageView.setImageResource(imageId[position]);
		checkbox.setTag(list.get(position));
		
		// Every row except position 0 keeps an invisible checkbox.
		checkbox.setVisibility(View.INVISIBLE);
		if(position==0)
		{
			checkbox.setVisibility(View.VISIBLE);
		}
		if(position==0)
		{
			// Only the exact value "Checked" ticks the box, and a missing key defaults to
			// "notChecked". If setChecked changes the state, the listener above fires and reports
			// position 0 to click.
			if(preferences.getString("lock_enable_disable", "notChecked").equals("Checked"))
			checkbox.setChecked(true);
			else
				checkbox.setChecked(false);
		}

		return rowView;
	}

}
