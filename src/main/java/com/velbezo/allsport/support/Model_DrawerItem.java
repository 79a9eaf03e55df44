package com.velbezo.allsport.support;

/**
 * One row of the member drawer: the user header, a section title with its icon, or an entry of a
 * section with a count (shown when it isn't "0").
 */
public class Model_DrawerItem {

	String itemName;
	int imgResID;
	String count;
	boolean isHeader;
	boolean isTitle;

	/** The user header row at the top of the drawer. */
	public Model_DrawerItem(boolean isHeader) {
		this.isHeader = isHeader;
	}

	/** A section title with its icon. */
	public Model_DrawerItem(String itemName, int imgResID, boolean isTitle) {
		this.itemName = itemName;
		this.imgResID = imgResID;
		this.isTitle = isTitle;
	}

	/** An entry of a section, with a count. */
	public Model_DrawerItem(String itemName, String count, boolean isTitle) {
		this.itemName = itemName;
		this.count = count;
		this.isTitle = isTitle;
	}

	public String getItemName() {
		return itemName;
	}

	public int getImgResID() {
		return imgResID;
	}

	public String getCount() {
		return count;
	}

	public boolean isHeader() {
		return isHeader;
	}

	public boolean isTitle() {
		return isTitle;
	}
}
