package com.velbezo.allsport.support;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.velbezo.allsport.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of names with a check box each. The names ticked are kept, in list order, in the static
 * selectedItem, which the screens read when their dialog or save button is pressed. A new adapter
 * starts selectedItem from the rows passed in already ticked.
 */
public class Adapter_MultipleSelectList extends ArrayAdapter<Model_Cmn_MultipleSelectList> {

	public static List<String> selectedItem = new ArrayList<String>();
	/**
	 * Set when the list stands in a screen of its own rather than in a dialog: a tap anywhere on
	 * the row then ticks or unticks its box, as a tap on the box does.
	 */
	public static boolean checkDisable = false;

	private final List<Model_Cmn_MultipleSelectList> list;
	private final Activity context;

	public Adapter_MultipleSelectList(Activity context, List<Model_Cmn_MultipleSelectList> list) {
		super(context, R.layout.adapter_multiple_select_list_row, list);
		this.context = context;
		this.list = list;
		checkDisable = false;
		refreshSelected();
	}

	static class ViewHolder {
		protected TextView text;
		protected CheckBox checkbox;
	}

	/** Rebuilds selectedItem from the ticked rows, in list order. */
	private void refreshSelected() {
		List<String> items = new ArrayList<String>();
		for (Model_Cmn_MultipleSelectList item : list) {
			if (item.isSelected()) {
				items.add(item.getName());
			}
		}
		selectedItem = items;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		if (convertView == null) {
			LayoutInflater inflator = context.getLayoutInflater();
			view = inflator.inflate(R.layout.adapter_multiple_select_list_row, parent, false);
			final ViewHolder viewHolder = new ViewHolder();
			viewHolder.text = (TextView) view.findViewById(R.id.multiple_select_label);
			viewHolder.checkbox = (CheckBox) view.findViewById(R.id.multiple_select_check);
			viewHolder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					Model_Cmn_MultipleSelectList element = (Model_Cmn_MultipleSelectList) viewHolder.checkbox.getTag();
					element.setSelected(buttonView.isChecked());
					refreshSelected();
				}
			});
			view.setTag(viewHolder);
		} else {
			view = convertView;
		}
		final ViewHolder holder = (ViewHolder) view.getTag();
		// The tag must be set before setChecked, so the listener updates this row's item and not
		// the one the recycled view showed before.
		holder.checkbox.setTag(list.get(position));
		holder.text.setText(list.get(position).getName());
		holder.checkbox.setChecked(list.get(position).isSelected());
		if (checkDisable) {
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					holder.checkbox.toggle();
				}
			});
		} else {
			view.setOnClickListener(null);
			view.setClickable(false);
		}
		return view;
	}
}
