/*
 * Draws each drawer row by showing one of three layouts inside the same inflated view: the user
 * header, a section title or an entry. The header takes name and role from UserHome's static
 * fields and the picture path from the local database. The picture loads asynchronously, with the
 * default picture as placeholder. A holder tagged on each view keeps the child lookups, so
 * recycled rows only rebind.
 */
package com.velbezo.allsport.support;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.db.DatabaseHandler;

import java.util.List;

/**
 * The member drawer's rows. The header shows the user's picture, name and role (UserHome's
 * fields); a title row shows its icon and name; an entry row its name and, unless it is "0", its
 * count.
 */
public class Adapter_Drawer extends ArrayAdapter<Model_DrawerItem> {

	/**
	 * An Activity rather than a plain Context, because getView needs its layout inflater.
	 */
	Activity context;
	List<Model_DrawerItem> drawerItemList;
	int layoutResID;
	/**
	 * Created on the first header with a stored picture, then reused for later redraws.
	 */
	Support_AsyncImageDrawable asyncDrawable;

	public Adapter_Drawer(Activity context, int layoutResourceID, List<Model_DrawerItem> listItems) {
		super(context, layoutResourceID, listItems);
		this.context = context;
		this.drawerItemList = listItems;
		this.layoutResID = layoutResourceID;
	}

	private static class DrawerItemHolder {
		LinearLayout headerLayout, titleLayout, itemLayout;
		ImageView userImage, icon;
		TextView userName, userRole, title, itemName, count;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DrawerItemHolder drawerHolder;
		View view = convertView;

		// The child lookups run once per inflated view and are kept in the tag.
		if (view == null) {
			LayoutInflater inflater = context.getLayoutInflater();
			drawerHolder = new DrawerItemHolder();
			view = inflater.inflate(layoutResID, parent, false);
			drawerHolder.headerLayout = (LinearLayout) view.findViewById(R.id.drawer_header_layout);
			drawerHolder.titleLayout = (LinearLayout) view.findViewById(R.id.drawer_title_layout);
			drawerHolder.itemLayout = (LinearLayout) view.findViewById(R.id.drawer_item_layout);
			drawerHolder.userImage = (ImageView) view.findViewById(R.id.drawer_user_image);
			drawerHolder.userName = (TextView) view.findViewById(R.id.drawer_user_name);
			drawerHolder.userRole = (TextView) view.findViewById(R.id.drawer_user_role);
			drawerHolder.icon = (ImageView) view.findViewById(R.id.drawer_title_icon);
			drawerHolder.title = (TextView) view.findViewById(R.id.drawer_title_name);
			drawerHolder.itemName = (TextView) view.findViewById(R.id.drawer_item_name);
			drawerHolder.count = (TextView) view.findViewById(R.id.drawer_item_count);
			view.setTag(drawerHolder);
		} else {
			drawerHolder = (DrawerItemHolder) view.getTag();
		}

		Model_DrawerItem dItem = this.drawerItemList.get(position);

		// All three visibilities are set on every bind because a recycled view may have held
		// another kind of row. A header also flagged as a title shows only the header.
		drawerHolder.headerLayout.setVisibility(dItem.isHeader() ? View.VISIBLE : View.GONE);
		drawerHolder.titleLayout.setVisibility(!dItem.isHeader() && dItem.isTitle() ? View.VISIBLE : View.GONE);
		drawerHolder.itemLayout.setVisibility(!dItem.isHeader() && !dItem.isTitle() ? View.VISIBLE : View.GONE);

		if (dItem.isHeader()) {
			drawerHolder.userName.setText(UserHome.adminName == null ? "" : UserHome.adminName);
			drawerHolder.userRole.setText(UserHome.childName == null ? "" : UserHome.childName);
			String image = "";
			try {
				// Reads the picture path afresh on each header bind; a RuntimeException leaves the
				// path "", so the default picture is used.
				image = new DatabaseHandler(context.getApplicationContext()).getUserImage(UserHome.userId);
			} catch (RuntimeException e) {
				// no profile row yet: the default picture stays
			}
			if (image.isEmpty()) {
				drawerHolder.userImage.setImageResource(R.drawable.profile_pic);
			} else {
				if (asyncDrawable == null) {
					asyncDrawable = new Support_AsyncImageDrawable(context,
							BitmapFactory.decodeResource(context.getResources(), R.drawable.profile_pic));
				}
				asyncDrawable.loadBitmap(image, drawerHolder.userImage);
			}
		} else if (dItem.isTitle()) {
			drawerHolder.title.setText(dItem.getItemName());
			// An icon id of 0 means no icon. The drawable is cleared so a recycled title does not
			// keep another row's icon.
			if (dItem.getImgResID() != 0) {
				drawerHolder.icon.setImageResource(dItem.getImgResID());
			} else {
				drawerHolder.icon.setImageDrawable(null);
			}
		} else {
			drawerHolder.itemName.setText(dItem.getItemName());
			String count = dItem.getCount();
			// The null check comes first so the string tests never run on null; null, "0" and ""
			// all hide the count.
			if (count == null || count.equals("0") || count.isEmpty()) {
				drawerHolder.count.setVisibility(View.GONE);
			} else {
				drawerHolder.count.setText(count);
				drawerHolder.count.setVisibility(View.VISIBLE);
			}
		}
		return view;
	}
}
