// Stand-in for the game's utility library: no ad, purchase or notification service is here,
// so their calls do nothing and purchases stay unpaid. Its views lie over the activity's content.
package wj.utils;

import android.content.Intent;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsoluteLayout;

public class WJUtilsGoogle
{
	private AbsoluteLayout absLayout;

	public void start(WJUtilsInterface app) {
		absLayout = new AbsoluteLayout(app.getActivity());
		app.getActivity().addContentView(absLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}
	public AbsoluteLayout getAbsLayout() {
		return absLayout;
	}
	public void startChartBoost() {}
	public void startChartBoostVideo() {}
	public void startApplovin() {}
	public void startAdColony() {}
	public void registerIap() {}
	public void registerNotification() {}
	public void startVungle() {}
	public void startMMediaForAdmob() {}
	public void unRegisterIap() {}
	public void onStart() {}
	public void onResume(int splashId) {}
	public void onPause() {}
	public void onStop() {}
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {}
}
