// Stand-in for the AHViewPager library's AHViewPagerTabs: a strip of the page titles; a tap selects that page,
// and the current one is underlined.
package de.amberhome.viewpager;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AHViewPagerTabs extends AbsObjectWrapper<LinearLayout> {
	private ViewPager pager;
	private int lineHeight;

	public void Initialize(BA ba, AHViewPager viewPager) {
		pager = viewPager.getObject();
		final Paint linePaint = new Paint();
		linePaint.setColor(Color.rgb(0, 150, 136));
		LinearLayout strip = new LinearLayout(ba.context) {
			@Override
			protected void dispatchDraw(Canvas canvas) {
				super.dispatchDraw(canvas);
				View current = getChildAt(pager.getCurrentItem());
				canvas.drawRect(current.getLeft(), getHeight() - lineHeight, current.getRight(), getHeight(), linePaint);
			}
		};
		strip.setWillNotDraw(false);
		for (int i = 0; i < pager.getAdapter().getCount(); i++) {
			final int position = i;
			TextView title = new TextView(ba.context);
			title.setGravity(Gravity.CENTER);
			title.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					pager.setCurrentItem(position);
				}
			});
			strip.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
		}
		setObject(strip);
		viewPager.tabs = strip;
		setUpperCaseTitle(false);
	}

	public void setLineHeight(int height) {
		lineHeight = height;
		getObject().invalidate();
	}

	public void setUpperCaseTitle(boolean upperCase) {
		for (int i = 0; i < getObject().getChildCount(); i++) {
			String title = String.valueOf(pager.getAdapter().getPageTitle(i));
			((TextView) getObject().getChildAt(i)).setText(upperCase ? title.toUpperCase(BA.cul) : title);
		}
	}
}
