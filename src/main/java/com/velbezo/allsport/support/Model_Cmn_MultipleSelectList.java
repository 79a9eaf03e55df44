package com.velbezo.allsport.support;

/**
 * One row of a multiple-choice list: the name shown and whether it is ticked. New rows start
 * unticked.
 */
public class Model_Cmn_MultipleSelectList {

	private String name;
	private boolean selected;

	public Model_Cmn_MultipleSelectList(String name) {
		this.name = name;
		selected = false;
	}

	public String getName() {
		return name;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
