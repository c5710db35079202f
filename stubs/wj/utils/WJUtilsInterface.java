// Stand-in for the game's utility library: what it asks of the activity that starts it.
package wj.utils;

import android.app.Activity;
import android.net.Uri;
import android.os.Message;
import android.widget.AbsoluteLayout;

public interface WJUtilsInterface
{
	void iapSuccess(String productID);
	void moregameDialogOpened();
	void moregameAppClicked(String appKey);
	Activity getActivity();
	AbsoluteLayout getLayout();
	boolean onShowARCameraDialog(Uri uri, String key);
	boolean onBeforeShowARDialogPrompt(String key);
	boolean isUnity();
	void unityCallback(int what, String str, int resultCode);
	boolean onBeforeHandleMessage(Message msg);
}
