// Replacement for the runtime's ListViewWrapper: a ListView whose rows follow the TwoLinesAndBitmap template.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

public class ListViewWrapper extends ViewWrapper<ListView> {
	/** Each item: first text, second text, bitmap, value. */
	private final ArrayList<Object[]> items = new ArrayList<Object[]>();
	private final TwoLinesAndBitmapLayout twoLinesAndBitmap = new TwoLinesAndBitmapLayout();
	private final BaseAdapter adapter = new BaseAdapter() {
		public int getCount() {
			return items.size();
		}

		public Object getItem(int position) {
			return items.get(position)[3];
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			Object[] item = items.get(position);
			TwoLinesAndBitmapLayout t = twoLinesAndBitmap;
			BALayout row = new BALayout(parent.getContext());
			row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, t.itemHeight));
			row.addView(copy(t.Label.getObject(), (CharSequence) item[0]), copy(t.Label));
			row.addView(copy(t.SecondLabel.getObject(), (CharSequence) item[1]), copy(t.SecondLabel));
			ImageView image = new ImageView(parent.getContext());
			image.setScaleType(t.ImageView.getObject().getScaleType());
			image.setImageBitmap((Bitmap) item[2]);
			row.addView(image, copy(t.ImageView));
			return row;
		}
	};

	public static class TwoLinesAndBitmapLayout {
		public LabelWrapper Label = new LabelWrapper();
		public LabelWrapper SecondLabel = new LabelWrapper();
		public ImageViewWrapper ImageView = new ImageViewWrapper();
		int itemHeight = Common.DipToCurrent(60);

		public void setItemHeight(int height) {
			itemHeight = height;
		}
	}

	/** The template's views start with no room: the module places them. */
	public void Initialize(final BA ba, String eventName) {
		this.ba = ba;
		setObject(new ListView(ba.context));
		// The template views get zero size and position, so a row shows nothing until the module
		// places each of them, unlike the runtime's ListView, which gives its TwoLinesAndBitmap
		// views a default layout.
		twoLinesAndBitmap.Label.setObject(template(new TextView(ba.context)));
		twoLinesAndBitmap.SecondLabel.setObject(template(new TextView(ba.context)));
		twoLinesAndBitmap.ImageView.setObject(template(new ImageView(ba.context)));
		obj.setAdapter(adapter);
		final String itemClick = eventName.toLowerCase(BA.cul) + "_itemclick";
		obj.setOnItemClickListener((parent, view, position, id) -> ba.raiseEvent(obj, itemClick, position, adapter.getItem(position)));
	}

	private static <V extends View> V template(V view) {
		view.setLayoutParams(new BALayout.LayoutParams(0, 0, 0, 0));
		return view;
	}

	/** Adds a row; its value is the first text. */
	public void AddTwoLinesAndBitmap(CharSequence text1, CharSequence text2, Bitmap bitmap) {
		items.add(new Object[] { text1, text2, bitmap, text1 });
		adapter.notifyDataSetChanged();
	}

	public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
		return twoLinesAndBitmap;
	}

	public void setFastScrollEnabled(boolean enabled) {
		obj.setFastScrollEnabled(enabled);
	}

	private static TextView copy(TextView template, CharSequence text) {
		TextView t = new TextView(template.getContext());
		t.setText(text);
		t.setTextSize(TypedValue.COMPLEX_UNIT_PX, template.getTextSize());
		t.setTextColor(template.getTextColors());
		t.setGravity(template.getGravity());
		return t;
	}

	private static BALayout.LayoutParams copy(ViewWrapper<?> template) {
		BALayout.LayoutParams lp = template.layoutParams();
		return new BALayout.LayoutParams(lp.left, lp.top, lp.width, lp.height);
	}
}
