// Stand-in for the utility library's bridge to the native game, which is not here: a run sets
// the game's back reply (null: no answer) and reads what was handed to it, in order.
package wj.utils;

import java.util.ArrayList;
import java.util.List;

public class WJUtils
{
	public static String backPressedReply;
	public static final List<String> cppReceived = new ArrayList<String>();

	public static String onBackPressed() {
		return backPressedReply;
	}
	public static void call_cpp_back(String str) {
		cppReceived.add(str);
	}
}
