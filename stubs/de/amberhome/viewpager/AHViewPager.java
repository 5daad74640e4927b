// Stand-in for the AHViewPager library's AHViewPager: support-v4's ViewPager raising eventName_pagechanged(position).
package de.amberhome.viewpager;

import android.support.v4.view.ViewPager;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AHViewPager extends AbsObjectWrapper<ViewPager> {
	/** The tab strip bound to this pager, redrawn when the page changes. */
	View tabs;

	public void Initialize(final BA ba, AHPageContainer container, String eventName) {
		final String event = eventName.toLowerCase(BA.cul) + "_pagechanged";
		setObject(new ViewPager(ba.context));
		getObject().setAdapter(container.getObject());
		getObject().setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				if (tabs != null)
					tabs.invalidate();
				ba.raiseEvent(getObject(), event, position);
			}
		});
	}
}
